/*
 * Lists tip strings from string-array resources in a vertical RecyclerView, one text row each. The
 * "type" argument chooses which arrays are used.
 */
package com.elrevo.twelve.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.ActivityMediaShowBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DianFragment extends BaseFragment<ActivityMediaShowBinding, BasePresenter> {

    /**
     * The only place that sets "type". A fragment built any other way has no arguments, and
     * initView then throws NullPointerException.
     */
    public static DianFragment newInstance(int type) {
        DianFragment fragment = new DianFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.activity_media_show;
    }

    @Override
    public void initView() {
        // Type 0 lists the entries of both types.
        int type = getArguments().getInt("type");
        List<String> list = new ArrayList<>();
        // Index i holds the array for type i + 1. Type 2 skips dian_1 and takes dian_2, type 0
        // takes both, and any other value yields an empty list.
        int[] entries = {R.array.dian_1, R.array.dian_2};
        for (int i = 0; i < entries.length; i++) {
            if (type == 0 || type == i + 1) {
                list.addAll(Arrays.asList(getResources().getStringArray(entries[i])));
            }
        }
        binding.ryMedia.setLayoutManager(new LinearLayoutManager(mContext));
        // simple_list_item_1 is a single TextView, so the row view itself is cast and filled.
        binding.ryMedia.setAdapter(new BaseRecylerAdapter<String>(mContext, list, android.R.layout.simple_list_item_1) {
            @Override
            public void convert(View view, String item) {
                ((TextView) view).setText(item);
            }
        });
    }

    /**
     * Both hooks stay empty because the list only displays text.
     */
    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
