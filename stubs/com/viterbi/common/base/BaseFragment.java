package com.viterbi.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/** Stand-in for the maker's base library: inflates, binds, then initView and bindEvent. */
public abstract class BaseFragment<VB extends ViewBinding, P> extends Fragment {

    protected VB binding;
    protected FragmentActivity mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = requireActivity();
        View view = inflater.inflate(onSetLayoutId(), container, false);
        binding = BaseActivity.bind(getClass(), view);
        initView();
        bindEvent();
        return view;
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    protected FragmentActivity getBaseActivity() {
        return mContext;
    }

    protected void skipAct(Class<?> cls) {
        skipAct(cls, new Bundle());
    }

    protected void skipAct(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(mContext, cls).putExtras(bundle));
    }
}
