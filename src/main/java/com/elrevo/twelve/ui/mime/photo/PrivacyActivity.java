/*
 * Sets the private album's password. On confirm, a non-empty password and its hint go into
 * SharedPreferences, then the private album opens and this screen closes.
 */
package com.elrevo.twelve.ui.mime.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.ActivityPrivacyBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

public class PrivacyActivity extends WrapperBaseActivity<ActivityPrivacyBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_privacy);
    }

    @Override
    public void initView() {
        initToolBar("设置密码");
    }

    @Override
    public void bindEvent() {
        binding.btOk.setOnClickListener(this);
    }

    /**
     * An empty password only shows a toast. The hint may be empty and is stored as it is.
     */
    @Override
    public void onClickCallback(View v) {
        String pwd = binding.etPwd.getText().toString();
        if (pwd.isEmpty()) {
            showToast("请输入密码");
            return;
        }
        // Mode 0 is MODE_PRIVATE. apply() writes to disk later but updates the in-memory
        // preferences at once, so later reads already see the new password.
        getSharedPreferences("pwd", 0).edit().putString("pwd", pwd)
                .putString("tishi", binding.etTishi.getText().toString()).apply();
        openAlbum();
    }

    /**
     * Shared with PrivacyPhotoActivity. finish() removes this screen, so Back from the album skips
     * it.
     */
    protected void openAlbum() {
        startActivity(new Intent(this, PhotoShowActivity.class).putExtra("type", "privacy"));
        finish();
    }
}
