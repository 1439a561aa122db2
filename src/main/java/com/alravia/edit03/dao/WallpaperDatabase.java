/*
 * Room schema at version 2, combining the wallpaper cache table with the tables of the other
 * package's liked-image and record-image entities. It exposes one DAO for each.
 */
package com.alravia.edit03.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.alravia.edit03.entitys.WallpaperEntity;
import com.ixrotra.wallpaper.dao.LikeImageDao;
import com.ixrotra.wallpaper.dao.RecordImageDao;
import com.ixrotra.wallpaper.entitys.LikeImageEntity;
import com.ixrotra.wallpaper.entitys.RecordImageEntity;

/**
 * With exportSchema off, no schema file is written, and DatabaseManager relies on destructive
 * fallback rather than migrations.
 */
@Database(entities = {WallpaperEntity.class, LikeImageEntity.class, RecordImageEntity.class}, version = 2, exportSchema = false)
public abstract class WallpaperDatabase extends RoomDatabase {
    public abstract WallpaperDao wallpaperDao();

    public abstract LikeImageDao likeImageDao();

    public abstract RecordImageDao recordImageDao();
}
