/*
 * Holds the password screen's hint field, password field and confirm view, each looked up once
 * from the inflated root.
 */
package com.elrevo.twelve.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.elrevo.twelve.R;

/** Binding of activity_privacy, written by hand as data binding would. */
public final class ActivityPrivacyBinding implements ViewBinding {

    private final View rootView;
    public final EditText etTishi;
    public final EditText etPwd;
    /**
     * Kept as a plain View: callers here only attach a click listener to it, so any widget in the
     * layout fits.
     */
    public final View btOk;

    public ActivityPrivacyBinding(View rootView) {
        this.rootView = rootView;
        this.etTishi = rootView.findViewById(R.id.et_tishi);
        this.etPwd = rootView.findViewById(R.id.et_pwd);
        this.btOk = rootView.findViewById(R.id.bt_ok);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
