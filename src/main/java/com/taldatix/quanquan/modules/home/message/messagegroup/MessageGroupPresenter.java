/*
 * Presenter for the message group contract. Beyond the base presenter it adds only an injected
 * BaseRepository2, which is filled after the constructor receives the view.
 */
package com.taldatix.quanquan.modules.home.message.messagegroup;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.data.source.repository.BaseRepository2;

import javax.inject.Inject;

public class MessageGroupPresenter extends BasePresenter<MessageGroupContract.View> implements MessageGroupContract.Presenter {

    @Inject
    BaseRepository2 baseRepository;

    @Inject
    public MessageGroupPresenter(MessageGroupContract.View rootView) {
        super(rootView);
    }
}
