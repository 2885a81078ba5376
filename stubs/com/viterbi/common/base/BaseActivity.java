package com.viterbi.common.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/** Stand-in for the maker's base library: inflates, binds, then initView and bindEvent. */
public abstract class BaseActivity<VB extends ViewBinding, P> extends AppCompatActivity implements View.OnClickListener {

    protected VB binding;
    protected P presenter;
    protected FragmentActivity mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public void setDataBindingLayout(int layoutId) {
        View view = getLayoutInflater().inflate(layoutId, null);
        binding = bind(getClass(), view);
        setContentView(view);
        initView();
        bindEvent();
    }

    static <VB> VB bind(Class<?> owner, View view) {
        while (!(owner.getGenericSuperclass() instanceof ParameterizedType)) {
            owner = owner.getSuperclass();
        }
        Class<?> type = (Class<?>) ((ParameterizedType) owner.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (VB) type.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void showLoadingDialog() {
        loadingDialog = ProgressDialog.show(this, "", "");
    }

    protected void hideLoadingDialog() {
        loadingDialog.dismiss();
    }
}
