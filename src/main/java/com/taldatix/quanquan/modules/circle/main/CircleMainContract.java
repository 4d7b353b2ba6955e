/*
 * Declares the empty view and presenter interfaces that tie the circle home screen to the shared
 * MVP base types.
 */
package com.taldatix.quanquan.modules.circle.main;

import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * The circle home: no screen of the app shows it yet, so its view and presenter call nothing.
 */
public interface CircleMainContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
