package com.taldatix.quanquan.modules.home;

import com.zhiyicx.baseproject.base.IBaseTouristPresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

public interface HomeContract {
    interface View extends IBaseView<Presenter> {
        /**
         * The dot on the message tab: on while something is unread.
         */
        void setMessageTipVisible(boolean visible);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * Asks how many messages are unread.
         */
        void getMsgNumber();
    }
}
