/*
 * Asks for the private album password. The hint comes read-only from the intent extra, and a typed
 * password equal to the stored one opens the album.
 */
package com.elrevo.twelve.ui.mime.photo;

import android.view.View;

public class PrivacyPhotoActivity extends PrivacyActivity {

    @Override
    public void initView() {
        initToolBar("私密相册");
        binding.etTishi.setText(getIntent().getStringExtra("tishi"));
        binding.etTishi.setEnabled(false);
    }

    @Override
    public void onClickCallback(View v) {
        if (binding.etPwd.getText().toString().equals(getSharedPreferences("pwd", 0).getString("pwd", ""))) {
            openAlbum();
        } else {
            showToast("密码错误");
        }
    }
}
