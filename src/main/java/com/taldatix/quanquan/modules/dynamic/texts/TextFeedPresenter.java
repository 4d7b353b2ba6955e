/*
 * Loads the comment list of a text feed. requestNetData reads the feed from the view, asks
 * dynamicRepository for its comments and reports success or failure back to the view, handing the
 * subscription to addSubscription. dynamicRepository is filled in after construction by
 * TextFeedPresenterMembersInjector, so it is still null inside the constructor.
 */
package com.taldatix.quanquan.modules.dynamic.texts;

import android.graphics.Bitmap;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.taldatix.quanquan.data.beans.TextFeedBean;
import com.taldatix.quanquan.data.beans.report.ReportResourceBean;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

public class TextFeedPresenter extends BasePresenter<TextFeedContract.View> implements TextFeedContract.Presenter {

    /**
     * Package access lets TextFeedPresenterMembersInjector.injectRepository write this field
     * directly.
     */
    @Inject
    BaseDynamicRepository dynamicRepository;

    @Inject
    public TextFeedPresenter(TextFeedContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<DynamicCommentBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // Without a feed nothing is requested, and the view gets no callback at all.
        if (mRootView.getTextFeed() != null) {
            // The feed's mark, its id and maxId select the comments to fetch; isLoadMore is only
            // passed through unchanged to the view callbacks.
            Subscription subscriptions = dynamicRepository.getDynamicCommentListV2(mRootView.getTextFeed()
                    .getFeed_mark(), mRootView.getTextFeed().getId(), maxId).subscribe(new BaseSubscriber<List<DynamicCommentBean>>() {

                @Override
                protected void onSuccess(List<DynamicCommentBean> data) {
                    mRootView.onNetResponseSuccess(data, isLoadMore);
                }

                @Override
                protected void onFailure(String message, int code) {
                    // On a server-reported failure the message is shown and the view is told, as
                    // in onException.
                    mRootView.showMessage(message);
                    mRootView.onResponseError(null, isLoadMore);
                }

                @Override
                protected void onException(Throwable throwable) {
                    // Unlike onFailure, no message is shown; the throwable itself goes to the
                    // view.
                    mRootView.onResponseError(throwable, isLoadMore);
                }

            });
            // The subscription is handed to BasePresenter.addSubscription instead of being kept in
            // this class.
            addSubscription(subscriptions);
        }
    }

    @Override
    public void getTextFeed(long id) {

    }

    @Override
    public void handleLike(boolean isLiked, long feedId, @NotNull TextFeedBean originalData) {

    }

    @Override
    public void handleCollect(@NotNull TextFeedBean originalData) {

    }

    @Override
    public void shareDynamic(@NotNull TextFeedBean originalData, @NotNull Bitmap shareBitmap) {

    }

    @Override
    public void report(@NotNull String reason, @NotNull ReportResourceBean reportResourceBean) {

    }

    @Override
    public void sendCommentV2(long feedId, @NotNull String commentContent) {

    }

    @Override
    public void handleCommentLike(boolean isLiked, int commentId, int commentUserId) {

    }
}
