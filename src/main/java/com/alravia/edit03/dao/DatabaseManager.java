/*
 * Lazily creates one Room database, named wallpaper.db, shared by the whole process, and hands out
 * its three DAOs. Queries may run on the main thread, and a missing migration drops and rebuilds
 * the tables.
 */
package com.alravia.edit03.dao;

import android.content.Context;

import androidx.room.Room;

import com.ixrotra.wallpaper.dao.LikeImageDao;
import com.ixrotra.wallpaper.dao.RecordImageDao;

public class DatabaseManager {
    private static DatabaseManager instance;
    private final WallpaperDatabase database;

    private DatabaseManager(Context context) {
        // The application context is used so that the database, which lives as long as the
        // singleton, does not keep an activity alive.
        database = Room.databaseBuilder(context.getApplicationContext(), WallpaperDatabase.class, "wallpaper.db")
                .allowMainThreadQueries()
                // version 1 held only the wallpaper cache, which the feed fills again
                .fallbackToDestructiveMigration(true)
                .build();
    }

    /**
     * Synchronized so that concurrent first calls build only one database. The context passed on
     * any later call is ignored.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    public WallpaperDao getWallpaperDao() {
        return database.wallpaperDao();
    }

    public LikeImageDao getLikeImageDao() {
        return database.likeImageDao();
    }

    public RecordImageDao getRecordImageDao() {
        return database.recordImageDao();
    }
}
