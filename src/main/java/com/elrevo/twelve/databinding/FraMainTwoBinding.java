/*
 * Holds the second main page's container and attaches one listener to its three buttons, so that
 * listener has to tell them apart by view id.
 */
package com.elrevo.twelve.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.elrevo.twelve.R;

/** Binding of fra_main_two, written by hand as data binding would. */
public final class FraMainTwoBinding implements ViewBinding {

    private final View rootView;
    public final FrameLayout container5;

    public FraMainTwoBinding(View rootView) {
        this.rootView = rootView;
        this.container5 = rootView.findViewById(R.id.container5);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The ids are looked up on each call. A button missing from the layout makes this throw
     * NullPointerException.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : new int[]{R.id.bt_video_all, R.id.bt_two_fun2, R.id.bt_two_fun3}) {
            rootView.findViewById(id).setOnClickListener(listener);
        }
    }
}
