/*
 * Shows either a public or a private photo album kept in a local database, and lets the user add
 * images from a gallery picker. The "type" extra sets the title and chooses which album the
 * presenter loads on every onResume. showList swaps the adapter contents and keeps the list that
 * the tap handler uses to open a full-screen viewer. Adding an image first checks the all-files
 * storage permission, then opens the picker through ImagePicker. The picker result arrives in
 * onActivityResult under request code 23. insertImagesSync then turns each picked URI into a file
 * path on an io thread and, on the main thread, stores it as a PhotosEntity tagged with the album
 * before reloading the list.
 */
package com.elrevo.twelve.ui.mime.photo;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.elrevo.twelve.R;
import com.elrevo.twelve.dao.MyDatabase;
import com.elrevo.twelve.dao.PhotosEntityDao;
import com.elrevo.twelve.databinding.ActivityPhotoShowBinding;
import com.elrevo.twelve.entitys.PhotosEntity;
import com.elrevo.twelve.ui.adapter.PhotoAdapter;
import com.elrevo.twelve.utils.GlideSimpleLoader;
import com.elrevo.twelve.utils.ImagePicker;
import com.elrevo.twelve.utils.ImageUtils;
import com.elrevo.twelve.utils.SDCardUtil;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.zhihu.matisse.Matisse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PhotoShowActivity extends BaseActivity<ActivityPhotoShowBinding, PhotoShowActivityContract.Presenter> implements PhotoShowActivityContract.View {

    /**
     * "public" selects the public album; any other value is treated as the private album.
     */
    private String type;

    private PhotoAdapter adapter;
    private PhotosEntityDao dao;
    private ImageWatcherHelper iwHelper;

    /**
     * At first this is the same object that backs the adapter; showList later replaces it so the
     * viewer uses the latest loaded rows.
     */
    private List<PhotosEntity> list;

    /**
     * Must equal ImagePicker.REQUEST_CODE_CHOOSE, both 23, because the picker is launched with
     * that code.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo_show);
    }

    @Override
    public void initView() {
        // The viewer helper loads images with Glide and is used when a grid cell is tapped.
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());
        type = getIntent().getStringExtra("type");
        if (type.equals("public")){
            binding.tvTitle.setText("公开相册");
        }else {
            binding.tvTitle.setText("私密相册");
        }
        createPresenter(new PhotoShowActivityPresenter(this, mContext));
        // The dao is used here only for inserting picked images; loading the album goes through
        // the presenter.
        dao = MyDatabase.getPhotoDatabase(mContext).photosEntityDao();
        list = new ArrayList<>();
        adapter = new PhotoAdapter(mContext, list, R.layout.photo_item);
        binding.ry.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(5));
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.layoutAdd.setOnClickListener(this);
        // The URI list is built from the current list in the same order, so the tapped position
        // points to the same image in the viewer; for example, tapping the third cell opens index
        // 2.
        adapter.setOnItemClickLitener((view, position, item) -> {
            List<Uri> uriList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                uriList.add(ImageUtils.getUriFromPath(list.get(i).getPath()));
            }
            iwHelper.show(uriList, position);
        });
    }

    /**
     * Reloads each time the screen comes back to the front, so rows added while it was hidden show
     * up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (type.equals("public")){
            presenter.getPhotoList("public");
        }else {
            presenter.getPhotoList("privacy");
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_add:
                // With the permission already granted the picker opens at once. Otherwise a dialog
                // explains why it is needed, the permission is requested only after the user
                // confirms, and the picker opens only if the request succeeds. Cancel does
                // nothing.
                if (XXPermissionManager.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    callGallery();
                } else {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "此功能需要获取文件存储权限,点击确定开始获取", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, true, false, new XXPermissionManager.PermissionListener() {
                                @Override
                                public void requestResult(boolean success) {
                                    if (success) {
                                        callGallery();
                                    }
                                }
                            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                break;
        }
    }

    private void callGallery() {
        // Allows up to 9 images with camera capture off; mContext is passed where an Activity is
        // required.
        ImagePicker.getImagesPath(mContext, 9, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (resultCode != RESULT_OK || data == null) return;
        // Results with request code 1 are dropped before the switch.
        if (requestCode == 1) return;
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE:
                insertImagesSync(data);
                break;
        }
    }

    private void insertImagesSync(final Intent data) {
        showLoadingDialog();
        // Path lookup runs on the io scheduler, and each path is emitted on its own so each image
        // is inserted as soon as its path arrives.
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {
                        try {
                            // Any exception ends the stream through onError, and the remaining
                            // URIs are skipped; images already emitted stay inserted.
                            for (Uri uri : Matisse.obtainResult(data)) {
                                emitter.onNext(SDCardUtil.getFilePathByUri(mContext, uri));
                            }
                            emitter.onComplete();
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onError(e);
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String imagePath) {
                        // Runs on the main thread because of observeOn, so the insert and the
                        // reload happen there.
                        PhotosEntity entity = new PhotosEntity();
                        if (type.equals("public")){
                            entity.setType("public");
                        }else {
                            entity.setType("privacy");
                        }
                        entity.setPath(imagePath);
                        // Each image is inserted and then the whole list is reloaded; picking 3
                        // images gives 3 inserts and 3 reloads.
                        dao.insert(entity);
                        presenter.getPhotoList(type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog shown at the start is closed on error here and on
                        // success in onComplete.
                        hideLoadingDialog();
                        showToast("图片插入失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showList(List<PhotosEntity> listAda) {
        // A null list is ignored, which keeps both the grid and the tap list unchanged.
        if (listAda != null) {
            adapter.addAllAndClear(listAda);
            list = listAda;
        }
    }
}
