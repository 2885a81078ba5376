/*
 * Picker filter that refuses GIFs outside the size bounds, judged by their MediaStore width,
 * height and byte-size columns; every other file passes.
 */
package com.elrevo.twelve.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zhihu.matisse.filter.Filter;

public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public boolean accept(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.SIZE}, null, null, null)) {
            // && binds tighter than ||, so the bounds apply only to a found GIF row. With a 320 x
            // 320 minimum, a 100 x 100 GIF fails, and a 400 x 400 one passes if its size is within
            // mMaxSize.
            return cursor == null || !cursor.moveToFirst() || !"image/gif".equals(cursor.getString(0))
                    || cursor.getInt(1) >= mMinWidth && cursor.getInt(2) >= mMinHeight && cursor.getLong(3) <= mMaxSize;
        }
    }
}
