/*
 * Exposes the first main page's container and wires one shared click listener to its six tool
 * buttons.
 */
package com.elrevo.twelve.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.elrevo.twelve.R;

/** Binding of fra_main_one, written by hand as data binding would. */
public final class FraMainOneBinding implements ViewBinding {

    private final View rootView;
    public final FrameLayout container5;

    public FraMainOneBinding(View rootView) {
        this.rootView = rootView;
        this.container5 = rootView.findViewById(R.id.container5);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The ids are looked up again on every call. All six must exist in the layout, or a null
     * lookup throws NullPointerException here.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : new int[]{R.id.bt_one3_fun1, R.id.bt_one3_fun2, R.id.bt_one3_fun3, R.id.bt_one3_fun4, R.id.bt_one2_fun1, R.id.bt_one2_fun2}) {
            rootView.findViewById(id).setOnClickListener(listener);
        }
    }
}
