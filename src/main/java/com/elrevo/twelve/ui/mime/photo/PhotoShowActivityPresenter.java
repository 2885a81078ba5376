/*
 * Loads an album's PhotosEntity rows by type from MyDatabase and passes them to the view.
 */
package com.elrevo.twelve.ui.mime.photo;

import android.content.Context;

import com.elrevo.twelve.dao.MyDatabase;

public class PhotoShowActivityPresenter implements PhotoShowActivityContract.Presenter {

    private final PhotoShowActivityContract.View view;
    private final Context context;

    public PhotoShowActivityPresenter(PhotoShowActivityContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void getPhotoList(String type) {
        // Runs synchronously on the caller's thread. Room permits this on the UI thread because
        // MyDatabase allows main-thread queries.
        view.showList(MyDatabase.getPhotoDatabase(context).photosEntityDao().getByType(type));
    }
}
