package com.elrevo.twelve.utils;

import android.net.Uri;

import java.io.File;

public class ImageUtils {

    /**
     * Gives a file Uri for path; the file is not checked to exist.
     */
    public static Uri getUriFromPath(String path) {
        return Uri.fromFile(new File(path));
    }
}
