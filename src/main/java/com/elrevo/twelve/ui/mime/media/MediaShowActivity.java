/*
 * Lists local media files in a three-column grid and opens a tapped file in an outside app. A
 * caller starts it through startActivity with an int "type". initView builds an empty adapter,
 * creates the presenter and asks it for all media of that type. The presenter's answer comes back
 * through showAll, which replaces the grid contents. Tapping an item sends an ACTION_VIEW intent
 * whose MIME family is chosen from that item's own type.
 */
package com.elrevo.twelve.ui.mime.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.ActivityMediaShowBinding;
import com.elrevo.twelve.entitys.FilesEntity;
import com.elrevo.twelve.ui.adapter.MediaAdapter;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.io.File;
import java.util.List;

public class MediaShowActivity extends WrapperBaseActivity<ActivityMediaShowBinding, MediaShowContract.Presenter> implements MediaShowContract.View {

    private MediaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_media_show);
    }

    /**
     * The int is passed as the "type" extra; initView reads it back and falls back to 1 when the
     * extra is absent.
     */
    public static void startActivity(Context mContext, int type) {
        Intent intent = new Intent(mContext, MediaShowActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        initToolBar("本地文件");
        createPresenter(new MediaShowPresenter(this, mContext));
        // The adapter starts with no data; showAll fills it once the presenter responds.
        adapter = new MediaAdapter(mContext, null, R.layout.item_media);
        binding.ryMedia.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        binding.ryMedia.addItemDecoration(new ItemDecorationPading(16));
        binding.ryMedia.setAdapter(adapter);
        // The presenter is created a few lines earlier, so it exists before this call.
        presenter.getMediaAll(getIntent().getIntExtra("type", 1));
        VTBEventMgr.getInstance().statEventActivity(MediaShowActivity.this);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<FilesEntity>() {
            @Override
            public void onItemClick(View view, int position, FilesEntity item) {
                playVideo(item.getPath(),item.getType());
            }
        });
    }

    /**
     * A null list leaves the grid as it is; a non-null list replaces every item.
     */
    @Override
    public void showAll(List<FilesEntity> listAda) {
        if (listAda != null) {
            adapter.addAllAndClear(listAda);
        }
    }

    private void playVideo(String path,int type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, "com.wpfrjm.rtnbga.fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The read grant lets the receiving app open the content URI built above.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The item type picks the MIME family: 0 is image, 1 is video and 2 is audio; data and
        // type are set only for these three values.
        if (type == 0) {
            intent.setDataAndType(uri, "image/*"); // 图片格式
        } else if (type == 1) {
            intent.setDataAndType(uri, "video/*"); // 视频格式
        } else if (type == 2) {
            intent.setDataAndType(uri, "audio/*"); // 音频格式
        }
        mContext.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
