/*
 * Looks up the album screen's back icon, title, list and add view once from an inflated root, and
 * keeps them for direct field access.
 */
package com.elrevo.twelve.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrevo.twelve.R;

/** Binding of activity_photo_show, written by hand as data binding would. */
public final class ActivityPhotoShowBinding implements ViewBinding {

    private final View rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final RecyclerView ry;
    public final View layoutAdd;

    /**
     * Each lookup runs once, here. An id that is absent from the layout leaves its field null,
     * which fails only when that field is used.
     */
    public ActivityPhotoShowBinding(View rootView) {
        this.rootView = rootView;
        this.ivBack = rootView.findViewById(R.id.iv_back);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.ry = rootView.findViewById(R.id.ry);
        this.layoutAdd = rootView.findViewById(R.id.layout_add);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
