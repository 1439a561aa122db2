/*
 * Room data access for liked images: counts rows, loads every row, and inserts or deletes one
 * entity per call.
 */
package com.ixrotra.wallpaper.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.wallpaper.entitys.LikeImageEntity;

import java.util.List;

@Dao
public interface LikeImageDao {
    @Query("SELECT COUNT(*) FROM LikeImageEntity")
    int count();

    @Query("SELECT * FROM LikeImageEntity")
    List<LikeImageEntity> queryAll();

    @Insert
    void insert(LikeImageEntity entity);

    /**
     * Room finds the row to delete by the entity's primary key.
     */
    @Delete
    void delete(LikeImageEntity entity);
}
