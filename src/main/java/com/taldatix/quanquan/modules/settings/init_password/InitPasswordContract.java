/*
 * Marker MVP contract for setting an initial password; neither the view nor the presenter adds
 * methods to the base interfaces.
 */
package com.taldatix.quanquan.modules.settings.init_password;

import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * 设置密码: the first password of an account that has none.
 */
public interface InitPasswordContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
