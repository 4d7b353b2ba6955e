/*
 * Carries out the topic page's actions against QaRepository and reports back through the view.
 * Loading and following both run as subscriptions added with addSubscription. Following changes
 * the passed bean and redraws at once, then sends the request and undoes the change if it fails.
 * Sharing fills a ShareContent from the topic, registers this presenter as the share callback, and
 * shows snack messages for the outcome.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.qa.QATopicBean;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailModule_ProvideViewFactory;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;
import com.zhiyicx.common.dagger.scope.FragmentScoped;
import com.zhiyicx.common.thridmanager.share.OnShareCallbackListener;
import com.zhiyicx.common.thridmanager.share.Share;
import com.zhiyicx.common.thridmanager.share.ShareContent;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import javax.inject.Inject;

/**
 * A Q&A topic's page: the topic, following or unfollowing it, and sharing it.
 */
@FragmentScoped
public class TopicDetailPresenter extends AppBasePresenter<TopicDetailContract.View>
        implements TopicDetailContract.Presenter, OnShareCallbackListener {

    /**
     * The constructor, which takes only the view, does not set these; the component's members
     * injector fills them, so they are still null inside the constructor.
     */
    CircleDetailModule_ProvideViewFactory circleDetailViewFactory;
    SharePolicy sharePolicy;
    QaRepository qaRepository;

    @Inject
    public TopicDetailPresenter(TopicDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestTopicDetail() {
        // The id comes from the view's getTopicId, which is 0 when the fragment has no arguments.
        addSubscription(qaRepository.getTopicDetail(mRootView.getTopicId())
                .subscribe(new BaseSubscriber<QATopicBean>() {
                    @Override
                    protected void onSuccess(QATopicBean data) {
                        mRootView.updateCurrentTopic(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * Follows or unfollows at once on screen, then tells the server; a refusal puts the head back.
     */
    @Override
    public void handleTopicFollowState(QATopicBean topic, boolean isFollow) {
        // Example: with 10 followers and isFollow true, the bean becomes followed with 11 and is
        // redrawn before any reply arrives.
        topic.setHas_follow(isFollow);
        topic.setFollows_count(topic.getFollows_count() + (isFollow ? 1 : -1));
        mRootView.updateCurrentTopic(topic);
        // The request is chosen from isFollow, so the call sent always matches the state just
        // shown.
        addSubscription((isFollow ? qaRepository.followTopic(topic.getId()) : qaRepository.unfollowTopic(topic.getId()))
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(isFollow ? R.string.topic_follow_success : R.string.topic_unfollow_success));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Undoes the step above: in the example the bean goes back to unfollowed
                        // with 11 - 1 = 10 followers.
                        topic.setHas_follow(!isFollow);
                        topic.setFollows_count(topic.getFollows_count() + (isFollow ? -1 : 1));
                        mRootView.updateCurrentTopic(topic);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void shareTopic(QATopicBean topic, Bitmap bitmap) {
        ((UmengSharePolicyImpl) sharePolicy).setOnShareCallbackListener(this);
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(topic.getName());
        // An empty description falls back to the share_default text formatted with the app name.
        shareContent.setContent(TextUtils.isEmpty(topic.getDescription())
                ? mContext.getString(R.string.share_default, mContext.getString(R.string.app_name)) : topic.getDescription());
        shareContent.setBitmap(bitmap);
        shareContent.setUrl("http://m.site.example/question-topics/" + topic.getId());
        sharePolicy.setShareType("question-topics");
        sharePolicy.setShareContent(shareContent);
        sharePolicy.setShareParentId(topic.getId());
        // The view must be a TSFragment, since its activity hosts the share panel.
        sharePolicy.showShare(((TSFragment) mRootView).getActivity());
    }

    @Override
    public void onStart(Share share) {
    }

    /**
     * Called by the share policy, not by the subscribers: success and error show snacks, and a
     * cancel is reported through the success snack with the cancel text.
     */
    @Override
    public void onSuccess(Share share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    @Override
    public void onCancel(Share share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }
}
