/*
 * Submits a new topic to QaRepository and reports progress and outcome on the view through snack
 * messages. createTopic subscribes to the repository call and shows a loading message when the
 * subscription starts. It then shows one success or error snack when the call ends. mRootView and
 * mContext are inherited from the presenter base class.
 */
package com.taldatix.quanquan.modules.q_a.publish.create_topic;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.zhiyicx.common.base.BaseJsonV2;

import javax.inject.Inject;

public class CreateTopicPresenter extends BasePresenter<CreateTopicContract.View>
        implements CreateTopicContract.Presenter {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    QaRepository repository;

    @Inject
    public CreateTopicPresenter(CreateTopicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void createTopic(String topicName, String topicDesc) {
        // The request is registered through addSubscription. doOnSubscribe shows the loading message
        // before it starts. Both failure paths call super first and then show the same error text,
        // so server failures and exceptions look alike to the user.
        addSubscription(repository.createTopic(topicName, topicDesc)
                .doOnSubscribe(() ->
                        mRootView.showSnackLoadingMessage(mContext.getString(R.string.apply_doing)))
                .subscribe(new BaseSubscriber<BaseJsonV2>() {
                    @Override
                    protected void onSuccess(BaseJsonV2 baseJsonV2) {
                        // Success shows a fixed text and ignores the returned body.
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.apply_for_success_no_audit));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.apply_for_failed));
                    }

                    @Override
                    protected void onException(Throwable e) {
                        super.onException(e);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.apply_for_failed));
                    }
                }));
    }
}
