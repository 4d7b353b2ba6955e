/*
 * The View is typed on this contract's Presenter through IBaseView, which ties a review view to
 * its presenter interface.
 */
package com.taldatix.quanquan.modules.home.message.messagereview;

import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * The review screen: the code names no action of it, so the view and the presenter have nothing
 * beyond their base.
 */
public interface MessageReviewContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
