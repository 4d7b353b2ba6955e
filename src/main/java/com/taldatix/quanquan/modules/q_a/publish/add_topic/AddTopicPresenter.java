/*
 * Runs topic searches for the add-topic screen. searchTopics subscribes to the repository query
 * and registers the subscription with the base presenter. It then passes the list to showTopics,
 * or the error message to a snackbar.
 */
package com.taldatix.quanquan.modules.q_a.publish.add_topic;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.qa.QATopicBean;
import com.taldatix.quanquan.data.source.repository.QaRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Finds the Q&A topics whose name holds the text (all of them for an empty text).
 */
public class AddTopicPresenter extends AppBasePresenter<AddTopicContract.View> implements AddTopicContract.Presenter {
    QaRepository presenterRepository;
    QaRepository repository;

    @Inject
    public AddTopicPresenter(AddTopicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void searchTopics(String name) {
        // Overlapping searches are not cancelled here, and showTopics replaces the whole list, so
        // whichever request answers last fills the screen.
        addSubscription(repository.getTopics(name)
                .subscribe(new BaseSubscriber<List<QATopicBean>>() {
                    @Override
                    protected void onSuccess(List<QATopicBean> data) {
                        mRootView.showTopics(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The base failure handling runs first, and the message is then also shown
                        // to the user.
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
