package com.huantansheng.easyphotos;

import android.app.AlertDialog;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** Stand-in for the EasyPhotos picker: lists the device's videos in a dialog; a tap picks one. */
public class EasyPhotos {

    private final FragmentActivity activity;
    private final ImageEngine engine;
    private int minSecond;

    private EasyPhotos(FragmentActivity activity, ImageEngine engine) {
        this.activity = activity;
        this.engine = engine;
    }

    /**
     * isShowCamera and useWidth are ignored, so no camera entry appears, unlike EasyPhotos, which
     * offers one when isShowCamera is true.
     */
    public static EasyPhotos createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        return new EasyPhotos(activity, engine);
    }

    // This stand-in lists videos only.
    public EasyPhotos onlyVideo() {
        return this;
    }

    public EasyPhotos setVideoMinSecond(int second) {
        minSecond = second;
        return this;
    }

    // One tap picks one video, which any count allows.
    public EasyPhotos setCount(int count) {
        return this;
    }

    public void start(SelectCallback callback) {
        ArrayList<Photo> photos = new ArrayList<>();
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE},
                MediaStore.Video.Media.DURATION + " >= ?", new String[]{String.valueOf(minSecond * 1000L)}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                photos.add(new Photo(cursor.getString(0), cursor.getLong(1)));
            }
        }
        ArrayAdapter<Photo> adapter = new ArrayAdapter<Photo>(activity, android.R.layout.activity_list_item, android.R.id.text1, photos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                engine.loadPhoto(activity, photos.get(position).path, view.findViewById(android.R.id.icon));
                return view;
            }
        };
        // A tap ends the pick at once with that single video and isOriginalImage always false.
        new AlertDialog.Builder(activity)
                .setAdapter(adapter, (dialog, which) -> callback.onResult(new ArrayList<>(photos.subList(which, which + 1)), false))
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }
}
