/*
 * Immutable pair of a media file path and its kind, where the kind is MediaShowPresenter's 0, 1 or
 * 2 index.
 */
package com.elrevo.twelve.entitys;

public class FilesEntity {

    private final String path;
    private final int type;

    public FilesEntity(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
