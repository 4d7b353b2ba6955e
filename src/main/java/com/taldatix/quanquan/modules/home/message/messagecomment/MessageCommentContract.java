package com.taldatix.quanquan.modules.home.message.messagecomment;

import com.taldatix.quanquan.data.beans.CommentedBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface MessageCommentContract {

    /**
     * Besides the CommentedBean list, the view must close the comment input and react to a
     * successful reward.
     */
    interface View extends ITSListView<CommentedBean,Presenter> {
        /**
         * 关闭评论输入窗口
         */
        void closeInputView();
        /**
         * 请求成功返回打赏
         */
        void paySuccess();
    }

    /**
     * Both actions address an item by comType and unusualid; payNote also names the comment by
     * comid.
     */
    interface Presenter extends ITSListPresenter<CommentedBean> {
        /**
         * 发表评论
         * @param comType
         * @param unusualid
         * @param content
         */
        void sendComment(int comType, long unusualid, String content);
        /**
         * 打赏
         * @param comType
         * @param unusualid
         * @param comid
         * @param amount
         * @param anonymous
         */
        void payNote(int comType, long unusualid, int comid, int amount, boolean anonymous);
    }
}
