/*
 * Reads the file paths of one media kind from MediaStore and passes them to the view as
 * FilesEntity rows tagged with that kind.
 */
package com.elrevo.twelve.ui.mime.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.elrevo.twelve.entitys.FilesEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaShowPresenter implements MediaShowContract.Presenter {

    // Indexed by type: 0 images, 1 videos, 2 audio.
    private static final Uri[] URIS = {MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI};

    private final MediaShowContract.View view;
    private final Context context;

    public MediaShowPresenter(MediaShowContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void getMediaAll(int type) {
        List<FilesEntity> list = new ArrayList<>();
        // A type outside 0 to 2 throws ArrayIndexOutOfBoundsException before any query. Only the
        // DATA column is requested, so column 0 is the path.
        try (Cursor cursor = context.getContentResolver().query(URIS[type], new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // A null cursor leaves the list empty. Try-with-resources closes the cursor and skips
            // closing a null one.
            while (cursor != null && cursor.moveToNext()) {
                list.add(new FilesEntity(cursor.getString(0), type));
            }
        }
        // Delivered on the calling thread. Rows come in the provider's default order, since no
        // sort order is passed.
        view.showAll(list);
    }
}
