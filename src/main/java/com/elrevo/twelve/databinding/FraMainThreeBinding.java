/*
 * Holds the tips page's container, tab strip and pager, looked up once from the inflated root. It
 * also wires a click listener to the tv_three_more_all view.
 */
package com.elrevo.twelve.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrevo.twelve.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of fra_main_three, written by hand as data binding would. */
public final class FraMainThreeBinding implements ViewBinding {

    private final View rootView;
    public final FrameLayout container;
    public final TabLayout tabLayout;
    public final ViewPager2 viewpager;

    /**
     * An id that is absent from the layout leaves its field null rather than failing here.
     */
    public FraMainThreeBinding(View rootView) {
        this.rootView = rootView;
        this.container = rootView.findViewById(R.id.container);
        this.tabLayout = rootView.findViewById(R.id.tab_layout);
        this.viewpager = rootView.findViewById(R.id.viewpager);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Only this one view gets the listener. It is looked up at call time and must be in the
     * layout, or the call throws NullPointerException.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        rootView.findViewById(R.id.tv_three_more_all).setOnClickListener(listener);
    }
}
