/*
 * Connects the details screen with its presenter. The view supplies the news id. The presenter
 * loads the article and comments, toggles likes, sends comments and shares. The view then redraws
 * the header and comments, and clears the input once a comment is sent.
 */
package com.taldatix.quanquan.modules.information.infodetails;

import com.taldatix.quanquan.data.beans.InfoCommentListBean;
import com.taldatix.quanquan.data.beans.InfoListDataBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

import java.util.List;

/**
 * 资讯详情：the article, its likes and its comments.
 */
public interface InfoDetailsConstract {

    interface View extends IBaseView<Presenter> {
        long getNewsId();

        void updateInfoHeader(InfoListDataBean info);

        void updateComments(List<InfoCommentListBean> comments);

        void onCommentSent();
    }

    interface Presenter extends IBasePresenter {
        void getInfoDetail();

        /**
         * isLike is the state wanted after the tap, not the current one.
         */
        void handleLike(boolean isLike);

        void sendComment(String body);

        void shareInfo(InfoListDataBean info);
    }
}
