/*
 * Runs the second home tab, with three entry points. The video list opens MediaShowActivity with
 * type 1. The privacy album opens either a password setup screen or the protected photo screen,
 * based on SharedPreferences. The public photo screen opens PhotoShowActivity with type "public".
 * Both media entries need the all-files storage permission; when it is missing, they show a
 * confirm dialog and then a permission request, and open the screen only on success.
 */
package com.elrevo.twelve.ui.mime.main.fra;

import static android.Manifest.permission.MANAGE_EXTERNAL_STORAGE;
import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.FraMainTwoBinding;
import com.elrevo.twelve.ui.mime.media.MediaShowActivity;
import com.elrevo.twelve.ui.mime.photo.PhotoShowActivity;
import com.elrevo.twelve.ui.mime.photo.PrivacyActivity;
import com.elrevo.twelve.ui.mime.photo.PrivacyPhotoActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    /**
     * Assigned only in the privacy branch and fetched again on each tap, so it always reads the
     * latest stored password.
     */
    private SharedPreferences sp;


    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        // Hands the container5 view to the event manager, as the first tab does.
        VTBEventMgr.getInstance().statEventExpress(getActivity(),binding.container5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this tab is reported again as tab 2.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.bt_video_all:
                startMedia(1);
                break;
            case R.id.bt_two_fun2:
                // An empty "pwd" value means no password has been set yet,
                // which opens the setup screen. Otherwise the stored hint goes along as "tishi".
                sp = getBaseActivity().getSharedPreferences("pwd", MODE_PRIVATE);
                if(sp.getString("pwd", "").equals("")){
                    skipAct(PrivacyActivity.class);
                }else {
                    Bundle bundle = new Bundle();
                    // If no hint was stored, an empty string is passed.
                    bundle.putString("tishi",sp.getString("tishi", ""));
                    skipAct(PrivacyPhotoActivity.class,bundle);
                }
                break;
            case R.id.bt_two_fun3:
                // Uses the same grant-or-ask flow as startMedia, but a denied request here shows
                // no toast.
                if (XXPermissionManager.isGranted(mContext, MANAGE_EXTERNAL_STORAGE)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type","public");
                    skipAct(PhotoShowActivity.class,bundle);
                } else {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "此功能需要获取文件存储权限,点击确定开始获取", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, true, false, new XXPermissionManager.PermissionListener() {
                                @Override
                                public void requestResult(boolean success) {
                                    if(success){
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type","public");
                                        skipAct(PhotoShowActivity.class,bundle);
                                    }
                                }
                            }, MANAGE_EXTERNAL_STORAGE);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                break;
        }
    }

    /**
     * mediaType is forwarded unchanged; the only caller passes 1. Unlike the public photo branch,
     * a denied request shows a short toast, while a cancelled dialog shows nothing.
     */
    private void startMedia(int mediaType) {
        if (XXPermissionManager.isGranted(mContext, MANAGE_EXTERNAL_STORAGE)) {
            MediaShowActivity.startActivity(mContext,mediaType);
        } else {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "此功能需要获取文件存储权限,点击确定开始获取", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, true, false, new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean success) {
                            if(success){
                                MediaShowActivity.startActivity(mContext,mediaType);
                            }else {
                                ToastUtils.showShort("请打开权限");
                            }
                        }
                    }, MANAGE_EXTERNAL_STORAGE);
                }

                @Override
                public void cancel() {

                }
            });
        }
    }
}
