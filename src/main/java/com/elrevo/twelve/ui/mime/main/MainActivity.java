/*
 * Home screen: a ViewPager2 holds the three main fragments, and a TabLayout shows one titled tab
 * per page, kept in step with the pager.
 */
package com.elrevo.twelve.ui.mime.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.elrevo.twelve.R;
import com.elrevo.twelve.ui.mime.main.fra.OneMainFragment;
import com.elrevo.twelve.ui.mime.main.fra.ThreeMainFragment;
import com.elrevo.twelve.ui.mime.main.fra.TwoMainFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

public class MainActivity extends AppCompatActivity {

    /**
     * Indexed by page position, so it needs one title per fragment added below, in the same order.
     */
    private static final String[] TITLES = {"视频工具", "相册", "技巧"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        adapter.addFragment(OneMainFragment.newInstance());
        adapter.addFragment(TwoMainFragment.newInstance());
        adapter.addFragment(ThreeMainFragment.newInstance());
        ViewPager2 viewpager = findViewById(R.id.viewpager);
        // All three pages stay, so no tab makes its view twice.
        viewpager.setOffscreenPageLimit(2);
        // The adapter must be set before attach(), which throws IllegalStateException when the
        // pager has no adapter.
        viewpager.setAdapter(adapter);
        // The mediator keeps tab and page in step. For example, selecting tab 2 moves to
        // ThreeMainFragment, and that tab shows TITLES[2].
        new TabLayoutMediator(findViewById(R.id.tab_layout), viewpager, (tab, position) -> tab.setText(TITLES[position])).attach();
    }
}
