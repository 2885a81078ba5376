/*
 * Runs the third home tab: a two-page ViewPager2 linked to a TabLayout by a TabLayoutMediator. The
 * pages are DianFragment instances built with 1 and 2, and their titles come from a local list.
 * Each tab uses a TextView as its custom view, and a selection listener recolors it. A tap on the
 * "more" view opens ReviewShowActivity.
 */
package com.elrevo.twelve.ui.mime.main.fra;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.FraMainThreeBinding;
import com.elrevo.twelve.ui.mime.review.ReviewShowActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    private ViewPager2Adapter v2Adapter;
    //第一个
    private DianFragment dian;
    private DianFragment dian2;
    private TabLayoutMediator mMediator;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void initView() {
        initTabs();
        // Hands the container view to the event manager as the banner area.
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch(view.getId()){
            case R.id.tv_three_more_all:
                skipAct(ReviewShowActivity.class);
                break;
        }
    }

    private void initTabs() {
        // The adapter, the tab listener and the pager binding are created only on the first call,
        // so a later call does not stack a second listener. The page setup after this block runs
        // on every call.
        if(v2Adapter == null){
            v2Adapter = new ViewPager2Adapter(mContext);
            // A limit of 3 is more than the two pages, so neither page is destroyed when the user
            // swipes away.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast assumes onConfigureTab has given every tab a TextView. A tab
                    // without one would make tv null here.
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextColor(getResources().getColor(R.color.colorOrange_c5b,null));
                    tv.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextColor(getResources().getColor(R.color.color99c,null));
                    tv.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Clearing first keeps the pager at exactly two pages when initTabs runs again.
        v2Adapter.clearAllFragment();
        List<String> list = new ArrayList<>();
        // Titles line up with the order the fragments are added: position 0 gets the first title
        // and dian, position 1 gets the second title and dian2.
        list.add("经典");
        list.add("最新");
        dian = DianFragment.newInstance(1);
        dian2 = DianFragment.newInstance(2);
        v2Adapter.addFragment(dian);
        v2Adapter.addFragment(dian2);
        // The old mediator is detached so that only one mediator keeps the tabs in step with the
        // pager.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        TextView tv = new TextView(mContext);
                        tv.setText(list.get(position));
                        // Every tab starts in the unselected color; the listener above switches
                        // colors as selection changes.
                        tv.setTextColor(getResources().getColor(R.color.color99c,null));
                        tv.setGravity(Gravity.CENTER);
                        tab.setCustomView(tv);
                    }
                });
        mMediator.attach();
        // Tells the pager the fragment list was rebuilt so it shows the new pages.
        v2Adapter.notifyDataSetChanged();
    }
}
