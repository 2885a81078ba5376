/*
 * Opens the VideoEditActivity player as this screen with the given video path.
 */
package com.elrevo.twelve.ui.mime.tags;

import android.content.Context;

import com.elrevo.twelve.ui.mime.VideoEditActivity;

public class SubtitleActivity extends VideoEditActivity {

    public static void startActivity(Context context, String path) {
        start(context, SubtitleActivity.class, path);
    }
}
