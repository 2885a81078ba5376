/*
 * A video tool screen whose only addition is a starter passing the path to VideoEditActivity.
 */
package com.elrevo.twelve.ui.mime.tags;

import android.content.Context;

import com.elrevo.twelve.ui.mime.VideoEditActivity;

public class EmojiActivity extends VideoEditActivity {

    public static void startActivity(Context context, String path) {
        start(context, EmojiActivity.class, path);
    }
}
