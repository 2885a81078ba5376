/*
 * Runs the first home tab, where each button opens a video editor screen after a video is picked.
 * A click maps the button to one of the editor codes and calls start, which checks the all-files
 * storage permission. If it is missing, start first shows a confirm dialog and then a permission
 * request. Once access is granted, startAlbum opens a video-only picker, and its callback sends
 * the first chosen video's path to the editor that matches the code. The code and limit travel
 * through these nested callbacks as captured values, not as fields.
 */
package com.elrevo.twelve.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.FraMainOneBinding;
import com.elrevo.twelve.ui.mime.crop.CropDurationActivity;
import com.elrevo.twelve.ui.mime.crop.CropSizeActivity;
import com.elrevo.twelve.ui.mime.filter.FilterActivity;
import com.elrevo.twelve.ui.mime.tags.EmojiActivity;
import com.elrevo.twelve.ui.mime.tags.SubtitleActivity;
import com.elrevo.twelve.ui.mime.upend.UpendActivity;
import com.elrevo.twelve.utils.GlideEngine;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.ArrayList;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    /**
     * These codes are only compared inside startAlbum to choose the editor screen. They are never
     * handed to Android as request codes, so each one just has to differ from the others.
     */
    public static final int VIDEO_CROP = 1001;              //视频量身裁剪
    public static final int VIDEO_CROP_DURATION = 1002;     //视频时长裁剪
    public static final int VIDEO_TRANSFER = 1004;          //视频格式转换
    public static final int VIDEO_PAINT = 1006;
    public static final int VIDEO_SUBTITLE = 1008;           //编辑字幕
    public static final int VIDEO_UPEND = 10011;             //翻转视频
    public static final int VIDEO_FILTER = 10015;           //添加滤镜


    private String[] permissions = null;

    /**
     * Registered while the field is initialized, so registration happens before the fragment
     * starts, as the Activity Result API requires; the callback reacts only to RESULT_OK.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        // start hands this array to the permission request, so it must be filled before a button
        // click can reach that path.
        permissions = new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        VTBEventMgr.getInstance().statEventExpress(getActivity(),binding.container5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this tab is reported again as tab 1.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Each button passes a limit of 1. Ids not listed fall through and do nothing, and
        // VIDEO_TRANSFER has no button here.
        switch(view.getId()){
            case R.id.bt_one3_fun1:         //过滤处理
                start(VIDEO_FILTER,1);
                break;
            case R.id.bt_one3_fun2:
                start(VIDEO_PAINT,1);
                break;
            case R.id.bt_one3_fun3:        //翻转视频
                start(VIDEO_UPEND,1);
                break;
            case R.id.bt_one3_fun4:        //视频量身裁剪
                start(VIDEO_CROP,1);
                break;
            case R.id.bt_one2_fun1:
                start(VIDEO_SUBTITLE,1);
                break;
            case R.id.bt_one2_fun2:          //视频时长裁剪
                start(VIDEO_CROP_DURATION,1);
                break;

        }
    }

    /**
     * With permission already granted, the album opens at once. Otherwise nothing opens unless the
     * user confirms the dialog and the request then succeeds. A cancelled dialog or a denied
     * request ends silently.
     */
    private void start(int code,int limit){
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            startAlbum(code, limit);
        } else {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "此功能需要获取文件存储权限,点击确定开始获取", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, true, false, new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean success) {
                            if (success) {
                                startAlbum(code, limit);
                            }
                        }
                    }, permissions);
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    private void startAlbum(int code,int limit){
        // The picker shows only videos, with a minimum length of 3 seconds, and allows at most
        // limit selections.
        EasyPhotos.createAlbum(mContext, false,true, new GlideEngine())
                .onlyVideo().setVideoMinSecond(3).setCount(limit)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginalImage) {
                        // An empty result leaves the screen as it is. Only the first item is used,
                        // even if limit allowed more.
                        if(photos.size() > 0){
                            String path = photos.get(0).path;
                            // The size check applies only to VIDEO_CROP. A 60 MB video (62,914,560
                            // bytes) exceeds 52,428,800, so no editor opens and no message is
                            // shown.
                            if(code == VIDEO_CROP){
                                // only videos up to 50 MB are cropped
                                if(photos.get(0).size <= 50 * 1024 * 1024){
                                    CropSizeActivity.startActivity(mContext, path);
                                }
                            }else if(code == VIDEO_CROP_DURATION) {
                                CropDurationActivity.startActivity(mContext, path);
                            }else if(code == VIDEO_PAINT){
                                EmojiActivity.startActivity(mContext, path);
                            }else if(code == VIDEO_SUBTITLE){
                                SubtitleActivity.startActivity(mContext, path);
                            }
                            else if(code == VIDEO_UPEND) {
                                UpendActivity.startActivity(mContext, path);
                            }
                            else if(code == VIDEO_FILTER) {
                                FilterActivity.startActivity(mContext, path);
                            }
                        }
                    }

                    // Closing the picker without a choice does nothing.
                    @Override
                    public void onCancel() {
                    }
                });
    }
}
