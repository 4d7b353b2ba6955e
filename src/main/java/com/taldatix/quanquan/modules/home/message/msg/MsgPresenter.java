/*
 * Presenter for the message screen: getMsgNumber fetches a message count from the injected
 * BaseDynamicRepository and pushes the result to the view through setMsgNumber. The repository
 * field is filled after construction by MsgPresenter_MembersInjector, so getMsgNumber must only
 * run once injection is done. Only the success path is overridden, and failures fall to
 * BaseSubscriber's defaults.
 */
package com.taldatix.quanquan.modules.home.message.msg;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.MsgNumberBean;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;

import javax.inject.Inject;

public class MsgPresenter extends BasePresenter<MsgContract.View> implements MsgContract.Presenter {

    @Inject
    BaseDynamicRepository repository;

    @Inject
    public MsgPresenter(MsgContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getMsgNumber() {
        // Registering through addSubscription ties the request to the presenter's subscription
        // handling in BasePresenter instead of leaving it unmanaged.
        addSubscription(repository.getMsgNUmber().subscribe(new BaseSubscriber<MsgNumberBean>() {
            @Override
            protected void onSuccess(MsgNumberBean data) {
                mRootView.setMsgNumber(data);
            }
        }));
    }
}
