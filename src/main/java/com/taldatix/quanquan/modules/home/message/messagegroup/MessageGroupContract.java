/*
 * The View is typed on this contract's Presenter through IBaseView, which ties a group view to its
 * presenter interface.
 */
package com.taldatix.quanquan.modules.home.message.messagegroup;

import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * The message groups; no screen of them exists, so the view and the presenter have nothing beyond
 * their base.
 */
public interface MessageGroupContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
