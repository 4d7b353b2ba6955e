/*
 * Pairs the message screen's view and presenter: the presenter's getMsgNumber asks for the counts,
 * and the view's setMsgNumber shows them. IBaseView ties the view to this Presenter type.
 */
package com.taldatix.quanquan.modules.home.message.msg;

import com.taldatix.quanquan.data.beans.MsgNumberBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

public interface MsgContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Shows the new notifications, likes and comments beside their entries.
         */
        void setMsgNumber(MsgNumberBean msgNumber);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Asks how many new messages of each kind there are.
         */
        void getMsgNumber();
    }
}
