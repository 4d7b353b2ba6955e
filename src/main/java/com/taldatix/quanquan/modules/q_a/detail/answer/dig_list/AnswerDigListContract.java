/*
 * Declares the liker list of one answer. The view supplies the answer id, takes pages of likers
 * and redraws one row after a follow change; the presenter loads pages and follows users.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer.dig_list;

import com.taldatix.quanquan.data.beans.AnswerDigListBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

import java.util.List;

/**
 * The users who liked an answer, each of whom can be followed from the list.
 */
public interface AnswerDigListContract {
    interface View extends IBaseView<Presenter> {
        long getAnswerId();

        void onNetResponseSuccess(List<AnswerDigListBean> data, boolean isLoadMore);

        /**
         * Redraws only the row at position after its follow state changes.
         */
        void upDateFollowFansState(int position);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The likers after the like id maxId (null for the first page).
         */
        void requestNetData(Long maxId, boolean isLoadMore);

        void handleFollowUser(int position, UserInfoBean user);
    }
}
