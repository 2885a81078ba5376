package com.huantansheng.easyphotos.models.album.entity;

import java.io.File;

/** Stand-in for the EasyPhotos picker. */
public class Photo {

    public String path;
    public long size;

    public Photo(String path, long size) {
        this.path = path;
        this.size = size;
    }

    @Override
    public String toString() {
        return new File(path).getName();
    }
}
