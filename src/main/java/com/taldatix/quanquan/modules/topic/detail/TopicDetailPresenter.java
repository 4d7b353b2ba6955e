/*
 * Drives the topic page on top of the shared feed presenter. requestNetData reads the topic on a
 * refresh and the topic's feeds on every call, and the feeds go to the base class's list
 * subscriber. handleTopicFollowState changes the shown topic first, then sends the change.
 * shareTopic fills in a share content and opens the share panel, and this presenter receives the
 * share callbacks as snackbars. repository and sharePolicy are not set by the constructor and must
 * be set before these calls.
 */
package com.taldatix.quanquan.modules.topic.detail;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.TopicDetailBean;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.CRepository;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.ReportDataSource;
import com.taldatix.quanquan.data.source.model.ShareDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.TopicRepository;
import com.taldatix.quanquan.modules.dynamic.list.BaseDynamicPresenter;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;
import com.zhiyicx.common.dagger.scope.FragmentScoped;
import com.zhiyicx.common.thridmanager.share.OnShareCallbackListener;
import com.zhiyicx.common.thridmanager.share.Share;
import com.zhiyicx.common.thridmanager.share.ShareContent;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import javax.inject.Inject;

/**
 * A topic's page: the topic, its feeds (as the feed list has them), following it and sharing it.
 */
@FragmentScoped
public class TopicDetailPresenter extends BaseDynamicPresenter<TopicDetailContract.View, TopicDetailContract.Presenter>
        implements TopicDetailContract.Presenter, OnShareCallbackListener {

    TopicRepository repository;
    /**
     * shareTopic casts this to UmengSharePolicyImpl, so any other implementation throws
     * ClassCastException there.
     */
    SharePolicy sharePolicy;

    @Inject
    public TopicDetailPresenter(TopicDetailContract.View rootView, CRepository cRepository, ArticleFactory articleFactory,
                                CacheFactory cacheFactory, ShareDataSource shareDataSource, AlbumFactory albumFactory,
                                BaseDynamicRepository baseDynamicRepository, ReportDataSource reportDataSource) {
        super(rootView, cRepository, articleFactory, cacheFactory, shareDataSource, albumFactory, baseDynamicRepository, reportDataSource);
    }

    /**
     * A refresh reads the topic again; each page is the topic's feeds, newest first.
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Asked of the view on each request; it is 0 when the fragment has no arguments.
        Long topicId = mRootView.getTopicId();
        // Load-more pages skip the topic read, so only a refresh updates the header.
        if (!isLoadMore) {
            addSubscription(repository.getTopicDetail(topicId)
                    .subscribe(new BaseSubscriber<TopicDetailBean>() {
                        @Override
                        protected void onSuccess(TopicDetailBean data) {
                            mRootView.updateCurrentTopic(data);
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            // A failed topic read leaves the old header in place, and the feed
                            // request below still runs.
                            mRootView.showSnackErrorMessage(message);
                        }
                    }));
        }
        // maxId is passed through as the page cursor, and listSubscriber is given isLoadMore to
        // tell a refresh from a next page.
        addSubscription(repository.getTopicDynamicList(topicId, maxId).subscribe(listSubscriber(isLoadMore)));
    }

    /**
     * Follows or unfollows at once on screen, then tells the server.
     */
    @Override
    public void handleTopicFollowState(Long topicId, boolean isFollow) {
        // This is the same object the view displays, so the changes below edit it in place.
        TopicDetailBean topic = mRootView.getCurrentTopic();
        if (topic != null) {
            topic.setHas_followed(isFollow);
            // For example, 10 followers become 11 on a follow and 9 on an unfollow. onFailure
            // below only shows the message, so the changed state stays on screen.
            topic.setFollowers_count(topic.getFollowers_count() + (isFollow ? 1 : -1));
            mRootView.updateCurrentTopic(topic);
        }
        // Sent whether or not a topic was on screen.
        addSubscription(repository.handleTopicFollowState(topicId, isFollow)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(isFollow ? R.string.topic_follow_success : R.string.topic_unfollow_success));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void shareTopic(TopicDetailBean topic, Bitmap bitmap) {
        ((UmengSharePolicyImpl) sharePolicy).setOnShareCallbackListener(this);
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(topic.getName());
        // A null or empty description falls back to the default share text built with the app
        // name.
        shareContent.setContent(TextUtils.isEmpty(topic.getDesc())
                ? mContext.getString(R.string.share_default, mContext.getString(R.string.app_name)) : topic.getDesc());
        shareContent.setBitmap(bitmap);
        // The link is a fixed prefix with the topic id appended.
        shareContent.setUrl("http://m.site.example/topics_" + topic.getId());
        sharePolicy.setShareType("topics");
        sharePolicy.setShareContent(shareContent);
        // The topic id is passed as the parent id, alongside the share type set above.
        sharePolicy.setShareParentId(topic.getId());
        // Casts the view to TSFragment to get its activity, so the view must be that fragment.
        sharePolicy.showShare(((TSFragment) mRootView).getActivity());
    }

    @Override
    public void onStart(Share share) {
    }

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
        // A cancel is reported in the success style, not as an error.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }
}
