/*
 * Pairs the guide view, which can open another activity given its class, with a presenter that
 * starts setup requests and checks login.
 */
package com.taldatix.quanquan.modules.guide;

import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

public interface GuideContract {
    public interface View extends IBaseView<Presenter> {
        void startActivity(Class toClass);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 初始化请求
         */
        void initConfig();

        /**
         * 检查登录
         */
        void checkLogin();
    }
}
