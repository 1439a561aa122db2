/*
 * Room queries over WallpaperEntity rows, filtered by kind and optionally by classes, with a LIMIT
 * variant of each filter. When nothing matches, a query returns an empty list.
 */
package com.alravia.edit03.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.alravia.edit03.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperDao {
    @Query("SELECT COUNT(*) FROM WallpaperEntity")
    int count();

    /**
     * Uses Room's default conflict strategy, ABORT, so a row whose primary key already exists
     * makes the insert throw.
     */
    @Insert
    void insert(List<WallpaperEntity> list);

    @Query("SELECT * FROM WallpaperEntity WHERE kind = :kind LIMIT :limit")
    List<WallpaperEntity> queryByType(String kind, int limit);

    @Query("SELECT * FROM WallpaperEntity WHERE kind = :kind")
    List<WallpaperEntity> findByKind(String kind);

    @Query("SELECT * FROM WallpaperEntity WHERE kind = :kind AND classes = :classes")
    List<WallpaperEntity> findByKindAndType(String kind, String classes);

    @Query("SELECT * FROM WallpaperEntity WHERE kind = :kind AND classes = :classes LIMIT :limit")
    List<WallpaperEntity> queryList(String kind, String classes, int limit);

    /**
     * isSc is stored as an integer, so passing true matches the rows stored as 1.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE isSc = :collected")
    List<WallpaperEntity> queryCollected(boolean collected);

    /**
     * Matches rows by primary key; list items with no stored row are skipped.
     */
    @Update
    void update(List<WallpaperEntity> list);
}
