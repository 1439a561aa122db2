/*
 * Room data access that only inserts one RecordImageEntity row per call.
 */
package com.ixrotra.wallpaper.dao;

import androidx.room.Dao;
import androidx.room.Insert;

import com.ixrotra.wallpaper.entitys.RecordImageEntity;

@Dao
public interface RecordImageDao {
    @Insert
    void insert(RecordImageEntity entity);
}
