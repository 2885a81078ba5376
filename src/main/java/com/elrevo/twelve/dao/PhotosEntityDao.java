/*
 * Room generates the implementation: insert one photo row, or fetch every row whose type equals
 * the given string.
 */
package com.elrevo.twelve.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.elrevo.twelve.entitys.PhotosEntity;

import java.util.List;

@Dao
public interface PhotosEntityDao {

    @Insert
    void insert(PhotosEntity entity);

    @Query("SELECT * FROM PhotosEntity WHERE type = :type")
    List<PhotosEntity> getByType(String type);
}
