/*
 * Shared base of the video tool screens. A subclass's static starter passes a file path as the
 * "path" extra, and onCreate plays that file in a VideoView that fills the content.
 */
package com.elrevo.twelve.ui.mime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class VideoEditActivity extends AppCompatActivity {

    /**
     * The key "path" must match the one onCreate reads, or the player receives a null path.
     */
    protected static void start(Context context, Class<?> cls, String path) {
        context.startActivity(new Intent(context, cls).putExtra("path", path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No video engine is at hand: the tools play the video and edit nothing.
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        videoView.start();
    }
}
