/*
 * Room database keeping PhotosEntity rows in "photo.db". Callers reach it through one shared
 * instance that is built the first time it is needed.
 */
package com.elrevo.twelve.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elrevo.twelve.entitys.PhotosEntity;

@Database(entities = {PhotosEntity.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    private static MyDatabase photoDatabase;

    public abstract PhotosEntityDao photosEntityDao();

    // Synchronized so that concurrent first calls build only one instance. The application context
    // keeps the singleton from holding on to the caller's activity.
    public static synchronized MyDatabase getPhotoDatabase(Context context) {
        if (photoDatabase == null) {
            photoDatabase = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "photo.db")
                    .allowMainThreadQueries().build();
        }
        return photoDatabase;
    }
}
