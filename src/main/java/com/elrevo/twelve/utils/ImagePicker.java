/*
 * Opens the Matisse image picker with fixed settings. The calling activity gets the chosen URIs in
 * onActivityResult under REQUEST_CODE_CHOOSE, which is 23, and reads them with
 * Matisse.obtainResult.
 */
package com.elrevo.twelve.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.elrevo.twelve.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class ImagePicker {


    /**
     * maxSelect caps how many images can be picked, and capture turns on the camera entry.
     * Captured photos are saved through the FileProvider authority given to CaptureStrategy. The
     * activity both launches the picker and receives its result.
     */
    public static void getImagesPath(Activity activity, int maxSelect, boolean capture) {
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .theme(R.style.image_picker)
                .countable(true)
                .capture(capture)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, "com.wpfrjm.rtnbga.fileProvider"))
                .maxSelectable(maxSelect)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .originalEnable(false)
                .maxOriginalSize(10)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    public static final int REQUEST_CODE_CHOOSE_25 = 25;
    public static final int REQUEST_CODE_CHOOSE_26 = 26;
    public static final int REQUEST_CODE_CHOOSE_27 = 27;
    public static final int REQUEST_CODE_CHOOSE_46 = 46;

    /**
     * getImagesPath always launches with this code; PhotoShowActivity keeps its own copy of 23, so
     * the two values must change together.
     */
    public final static int REQUEST_CODE_CHOOSE = 23;
}
