/*
 * Turns a Uri into a filesystem path: a file Uri gives its path directly, and any other Uri is
 * looked up in its DATA column.
 */
package com.elrevo.twelve.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class SDCardUtil {

    public static String getFilePathByUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // Returns null when the provider gives no cursor or no row.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
