/*
 * Video tool screen that adds only a typed starter; the playback comes from VideoEditActivity.
 */
package com.elrevo.twelve.ui.mime.crop;

import android.content.Context;

import com.elrevo.twelve.ui.mime.VideoEditActivity;

public class CropDurationActivity extends VideoEditActivity {

    public static void startActivity(Context context, String path) {
        start(context, CropDurationActivity.class, path);
    }
}
