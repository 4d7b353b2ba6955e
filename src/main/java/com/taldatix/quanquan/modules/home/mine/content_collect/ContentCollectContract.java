/*
 * Pairs the view and presenter interfaces for the collected-content list. The presenter takes
 * view-count, like, collect and share requests keyed by list position. The view supplies the user
 * id, applies a collect state to one row and opens a forward-to-circle screen from share content.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect;

import android.graphics.Bitmap;

import com.taldatix.quanquan.data.beans.ContentCollectBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;
import com.zhiyicx.common.thridmanager.share.ShareContent;

public interface ContentCollectContract {
    interface View extends ITSListView<ContentCollectBean, Presenter> {
        Long getUserId();

        void setCollect(boolean b, int position);

        void shareOtherCircle(ShareContent shareContent, Long parent_id, String type);
    }

    interface Presenter extends ITSListPresenter<ContentCollectBean> {
        void handleViewCount(Long id, int position);

        void handleCommentLike(boolean has_like, int id, int position);

        void handleCollect(ContentCollectBean bean, int position);

        void shareDynamic(ContentCollectBean bean, Bitmap bitmap);
    }
}
