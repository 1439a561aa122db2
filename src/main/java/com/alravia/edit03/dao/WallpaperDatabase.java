package com.alravia.edit03.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.alravia.edit03.entitys.WallpaperEntity;

@Database(entities = {WallpaperEntity.class}, version = 1, exportSchema = false)
public abstract class WallpaperDatabase extends RoomDatabase {
    public abstract WallpaperDao wallpaperDao();
}
