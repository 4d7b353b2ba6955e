/*
 * Presenter for the review contract. It adds nothing to BasePresenter but two injected fields, a
 * ChatRepository and a UserRepository named notificationRepository, both filled after
 * construction.
 */
package com.taldatix.quanquan.modules.home.message.messagereview;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.data.source.repository.ChatRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;

import javax.inject.Inject;

public class MessageReviewPresenter extends BasePresenter<MessageReviewContract.View> implements MessageReviewContract.Presenter {

    @Inject
    ChatRepository chatRepository;

    @Inject
    UserRepository notificationRepository;

    @Inject
    public MessageReviewPresenter(MessageReviewContract.View rootView) {
        super(rootView);
    }
}
