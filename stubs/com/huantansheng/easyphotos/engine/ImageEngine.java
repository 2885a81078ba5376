package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for the EasyPhotos picker. */
public interface ImageEngine {
    void loadPhoto(Context context, String path, ImageView imageView);
}
