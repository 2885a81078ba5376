/*
 * Shows each PhotosEntity's image by letting Glide load its path straight into the row view.
 */
package com.elrevo.twelve.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elrevo.twelve.entitys.PhotosEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class PhotoAdapter extends BaseRecylerAdapter<PhotosEntity> {

    public PhotoAdapter(Context context, List<PhotosEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(View view, PhotosEntity item) {
        // The cast requires the item layout's root to be an ImageView; any other root throws
        // ClassCastException here.
        Glide.with(context).load(item.getPath()).into((ImageView) view);
    }
}
