package com.viterbi.common.base;

import androidx.viewbinding.ViewBinding;

/** Stand-in for the maker's base library. */
public abstract class WrapperBaseActivity<VB extends ViewBinding, P> extends BaseActivity<VB, P> {

    protected void initToolBar(String title) {
        setTitle(title);
    }
}
