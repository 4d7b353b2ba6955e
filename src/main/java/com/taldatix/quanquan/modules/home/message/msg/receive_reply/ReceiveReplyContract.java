/*
 * Pairs the list view and the presenter for received replies over MsgReceiveListBean. The view
 * adds removeImage to clear a picked picture, and the presenter adds sending a reply and toggling
 * a comment like.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_reply;

import com.taldatix.quanquan.data.beans.MsgReceiveListBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;

public interface ReceiveReplyContract {

    interface View extends ITSListView<MsgReceiveListBean, Presenter> {
        void removeImage();
    }

    interface Presenter extends ITSListPresenter<MsgReceiveListBean> {
        void sendCommentV2(long uid, String content, ImageBean image, Long parentID);

        void handleCommentLike(boolean feedIsLiked, int feedId, int position);
    }
}
