/*
 * Opens the VideoEditActivity player as this screen, handing it the video path.
 */
package com.elrevo.twelve.ui.mime.filter;

import android.content.Context;

import com.elrevo.twelve.ui.mime.VideoEditActivity;

public class FilterActivity extends VideoEditActivity {

    public static void startActivity(Context context, String path) {
        start(context, FilterActivity.class, path);
    }
}
