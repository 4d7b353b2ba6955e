/*
 * Defines the two sides of the link screen: the presenter takes the link text through sendLink,
 * and the view shows progress through setSendLinkState and receives the resulting UrlBean through
 * sendLinkSuccess.
 */
package com.taldatix.quanquan.modules.dynamic.link;

import com.taldatix.quanquan.data.beans.UrlBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

public interface SendLinkContract {
    interface View extends IBaseView<Presenter> {

        /**
         * SendLinkPresenter calls this after an error or failure too, passing a UrlBean whose type
         * is false.
         */
        void sendLinkSuccess(UrlBean urlBean);


        /**
         * send link state
         *
         * @param state 0 正在发送,1 发送成功, -1 发送失败
         */
        void setSendLinkState(int state, String errorMsg);

    }

    interface Presenter extends IBasePresenter {
        void sendLink(String linkStr);
    }
}
