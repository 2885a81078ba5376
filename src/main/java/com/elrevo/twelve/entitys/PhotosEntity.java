/*
 * Room row for one album photo: a path plus the type string that PhotosEntityDao.getByType filters
 * on.
 */
package com.elrevo.twelve.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PhotosEntity {

    /**
     * Leave it at 0 when inserting and Room assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    private String type;
    private String path;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
