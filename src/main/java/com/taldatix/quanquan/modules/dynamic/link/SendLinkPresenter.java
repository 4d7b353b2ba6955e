/*
 * Turns a typed link into a UrlBean for the view. sendLink shows the loading state and subscribes
 * to BaseDynamicRepository.analysisUrl, registering the subscription through addSubscription. On
 * success it marks the bean type true and stores the returned data with the link set on it. On
 * error or failure it marks the type false and sets the link on an empty data bean. In every
 * outcome the view gets sendLinkSuccess, so the user moves on to the dynamic editor either way.
 */
package com.taldatix.quanquan.modules.dynamic.link;

import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.UrlBean;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.zhiyicx.common.mvp.BasePresenter;

import javax.inject.Inject;

public class SendLinkPresenter extends BasePresenter<SendLinkContract.View> implements SendLinkContract.Presenter {

    /**
     * Set by SendLinkPresenter_MembersInjector after the constructor returns, so it is still null
     * inside the constructor.
     */
    @Inject
    BaseDynamicRepository dynamicRepository;

    @Inject
    public SendLinkPresenter(SendLinkContract.View rootView) {
        super(rootView);
    }


    @Override
    public void sendLink(String linkStr) {
        mRootView.setSendLinkState(0, "");
        // Starts with an empty UrlDataBean so the error and failure paths can call
        // getUrlDataBean().setUrl without a null check.
        UrlBean urlBean=new UrlBean();
        urlBean.setUrlDataBean(new UrlBean.UrlDataBean());
        addSubscription(dynamicRepository.analysisUrl(linkStr)
                .subscribe(new BaseSubscriber<UrlBean.UrlDataBean>() {
                    @Override
                    protected void onSuccess(UrlBean.UrlDataBean data) {
                        mRootView.setSendLinkState(1, "");
                        urlBean.setType(true);
                        // The returned data gets the link exactly as the user submitted it,
                        // overwriting whatever URL it held.
                        data.setUrl(linkStr);
                        urlBean.setUrlDataBean(data);
                        mRootView.sendLinkSuccess(urlBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error and failure paths are identical: state -1 with an empty message,
                        // then sendLinkSuccess with type false.
                        mRootView.setSendLinkState(-1, "");
                        urlBean.getUrlDataBean().setUrl(linkStr);
                        urlBean.setType(false);
                        mRootView.sendLinkSuccess(urlBean);
                    }

                    @Override
                    protected void onFailure(String message,int code) {
                        mRootView.setSendLinkState(-1, "");
                        urlBean.getUrlDataBean().setUrl(linkStr);
                        urlBean.setType(false);
                        mRootView.sendLinkSuccess(urlBean);
                    }
                }));
    }
}
