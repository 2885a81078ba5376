/*
 * Binds each FilesEntity row: Glide draws the file at its path into R.id.iv, and R.id.tv_name
 * shows the file's name.
 */
package com.elrevo.twelve.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elrevo.twelve.R;
import com.elrevo.twelve.entitys.FilesEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.io.File;
import java.util.List;

public class MediaAdapter extends BaseRecylerAdapter<FilesEntity> {

    public MediaAdapter(Context context, List<FilesEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(View view, FilesEntity item) {
        // Glide loads asynchronously. The name is the last path segment, e.g. /sdcard/DCIM/a.mp4
        // shows a.mp4.
        Glide.with(context).load(item.getPath()).into((ImageView) view.findViewById(R.id.iv));
        ((TextView) view.findViewById(R.id.tv_name)).setText(new File(item.getPath()).getName());
    }
}
