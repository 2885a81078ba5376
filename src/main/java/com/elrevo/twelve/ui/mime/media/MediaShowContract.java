/*
 * Couples the media list screen with its presenter: the presenter loads the files of one kind and
 * hands the list to showAll.
 */
package com.elrevo.twelve.ui.mime.media;

import com.elrevo.twelve.entitys.FilesEntity;
import com.viterbi.common.base.BasePresenter;

import java.util.List;

public interface MediaShowContract {

    interface View {
        void showAll(List<FilesEntity> listAda);

        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void getMediaAll(int type);
    }
}
