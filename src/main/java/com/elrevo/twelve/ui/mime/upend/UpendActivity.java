/*
 * Its only addition is a typed starter that hands the video path to VideoEditActivity.
 */
package com.elrevo.twelve.ui.mime.upend;

import android.content.Context;

import com.elrevo.twelve.ui.mime.VideoEditActivity;

public class UpendActivity extends VideoEditActivity {

    public static void startActivity(Context context, String path) {
        start(context, UpendActivity.class, path);
    }
}
