/*
 * Couples the album screen with its presenter: getPhotoList loads the stored photos of one type
 * string and returns them through showList.
 */
package com.elrevo.twelve.ui.mime.photo;

import com.elrevo.twelve.entitys.PhotosEntity;
import com.viterbi.common.base.BasePresenter;

import java.util.List;

public interface PhotoShowActivityContract {

    interface View {
        void showList(List<PhotosEntity> listAda);

        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void getPhotoList(String type);
    }
}
