package com.elrevo.twelve.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_media_show, written by hand as data binding would. */
public final class ActivityMediaShowBinding implements ViewBinding {

    public final RecyclerView ryMedia;

    /**
     * The layout's root must be the RecyclerView itself; any other root makes this cast throw
     * ClassCastException.
     */
    public ActivityMediaShowBinding(View rootView) {
        this.ryMedia = (RecyclerView) rootView;
    }

    @Override
    public RecyclerView getRoot() {
        return ryMedia;
    }
}
