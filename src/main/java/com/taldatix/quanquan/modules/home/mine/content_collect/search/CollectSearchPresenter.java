/*
 * Drives the collect-search screen. requestNetData reads the query from the view, loads matching
 * collected posts through the injected circleRepository and returns them to the view.
 * handleCollect, handleCommentLike, handleViewCount and shareDynamic react to actions on single
 * items. Collect changes are applied to the bean first, then queued as background requests and
 * posted on the event bus. The presenter also acts as its own share callback listener.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.search;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.config.BackgroundTaskRequestMethodConfig;
import com.taldatix.quanquan.data.beans.BackgroundRequestTaskBean;
import com.taldatix.quanquan.data.beans.ContentCollectBean;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.modules.dynamic.detail.DynamicDetailConfig;
import com.taldatix.quanquan.service.backgroundtask.BackgroundTaskManager;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;
import com.zhiyicx.common.thridmanager.share.OnShareCallbackListener;
import com.zhiyicx.common.thridmanager.share.Share;
import com.zhiyicx.common.thridmanager.share.ShareContent;
import com.zhiyicx.common.thridmanager.share.SharePolicy;
import com.zhiyicx.common.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

import rx.Subscription;

public class CollectSearchPresenter extends BasePresenter<CollectSearchContract.View> implements CollectSearchContract.Presenter, OnShareCallbackListener {

    /**
     * 第三方分享
     */
    public SharePolicy sharePolicy;
    private Subscription subscription;

    private String searchContent;
    @Inject
    BaseCircleRepository circleRepository;

    @Inject
    public CollectSearchPresenter(CollectSearchContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        searchContent = mRootView.getSearchContent();
        if (!searchContent.isEmpty() && !searchContent.equals("")) {
            // getSearchContent must not return null, because isEmpty is called on it directly.
            // maxId must also be non-null; it is narrowed with intValue, so an id above
            // Integer.MAX_VALUE would wrap to a negative number.
            subscription = circleRepository.getPostListFromContentCollect(mRootView.getUserId(), maxId.intValue(), 20, searchContent)
                    .subscribe(new BaseSubscriber<List<ContentCollectBean>>() {
                        @Override
                        protected void onSuccess(List<ContentCollectBean> contentCollectBeen) {
                            for (int i = 0; i < contentCollectBeen.size(); i++) {
                                contentCollectBeen.get(i).handleData();
                            }
                            // An empty page triggers noFindCollect and is still passed to
                            // onNetResponseSuccess, so the view receives both signals.
                            if(contentCollectBeen.isEmpty())
                                mRootView.noFindCollect();
                            mRootView.onNetResponseSuccess(contentCollectBeen, isLoadMore);
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.showMessage(message);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Transport errors go to onResponseError with isLoadMore, so the view
                            // can tell a failed first load from a failed next page.
                            mRootView.onResponseError(e, isLoadMore);
                        }
                    });
            addSubscription(subscription);
        } else {
            // With an empty query no request is made, and the view gets null as the data.
            mRootView.onNetResponseSuccess(null, isLoadMore);
        }

    }

    @Override
    public void requestCacheData(Long maxId, final boolean isLoadMore) {
        // No cache is used: the cache step always hands the view an empty list, and results come
        // only from requestNetData.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<ContentCollectBean> data, boolean isLoadMore) {
        return true;
    }

    @Override
    public void handleCommentLike(boolean isLiked, int feed_id, int comment_id) {
        if (feed_id == 0)
            return;
        circleRepository.dealLike(isLiked, feed_id);
    }

    @Override
    public void handleCollect(ContentCollectBean data, int position) {
        // The flag is flipped on the bean before any request is sent, so the view and event-bus
        // subscribers see the new state at once. Nothing here reverts it if the queued request
        // fails.
        boolean has_collect = data.getCollectible().isHas_collect();
        data.getCollectible().setHas_collect(!has_collect);

        // Example: has_collect false becomes true, so isCollect is true. The matching success
        // message is shown and a POST to api/v2/feeds/{id}/collections is queued. The reverse case
        // queues a DELETE to api/v2/feeds/{id}/uncollect.
        boolean isCollect = !has_collect;
        mRootView.setCollect(isCollect, position);
        mRootView.showSnackSuccessMessage(isCollect ? "收藏成功" : "取消收藏成功");
        HashMap<String, Object> params = new HashMap<>();
        params.put("feed_id", data.getCollectible().getId());
        BackgroundRequestTaskBean task;
        if (isCollect) {
            task = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.POST_V2, params);
            task.setPath(String.format("api/v2/feeds/%s/collections", data.getCollectible().getId()));
        } else {
            task = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.DELETE_V2, params);
            task.setPath(String.format("api/v2/feeds/%s/uncollect", data.getCollectible().getId()));
        }
        // The request is handed to the background task manager rather than subscribed here, so
        // this method returns without waiting for the server.
        BackgroundTaskManager.getInstance(mContext).addTask(task);
        // The updated bean is posted under the tag event_collect_dynamic, so subscribers
        // registered for that tag receive the new collect state.
        EventBus.getDefault().post(data, "event_collect_dynamic");
    }

    @Override
    public void shareDynamic(ContentCollectBean activityListBean, Bitmap bitmap) {
        // The share policy is created once, on the first share, and only when the view is a
        // Fragment, because the policy is built from its activity. Any other view type makes the
        // call return without sharing.
        if (null == sharePolicy) {
            if (mRootView instanceof Fragment)
                sharePolicy = new UmengSharePolicyImpl((((Fragment) mRootView).getActivity()));
            else
                return;
        }
        ((UmengSharePolicyImpl) sharePolicy).setOnShareCallbackListener(this);
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(activityListBean.getCollectible().getTitle());
        // When the description is null or empty, the default share text, formatted with the app
        // name, is used instead.
        shareContent.setContent(TextUtils.isEmpty(activityListBean.getCollectible().getDescription()) ? mContext.getString(R.string.share_default, mContext.getString(R.string.app_name)) : activityListBean.getCollectible().getDescription());
        if (bitmap != null) {
            shareContent.setBitmap(bitmap);
        } else {
            Bitmap bitmap1 = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon);
            shareContent.setBitmap(ConvertUtils.drawBg4Bitmap(Color.WHITE, bitmap1));
        }
        shareContent.setUrl("http://m.share-site.example/" + DynamicDetailConfig.SHARE_PATH + "_" + activityListBean.getCollectible().getId());
        sharePolicy.setShareContent(shareContent);
        // getFeedable_type must be non-null, because a switch on a null String throws. Example:
        // questions uses the feedable object's id, question-answers uses feedable_id, and anything
        // else, such as feed-texts, uses the collectible id.
        switch (activityListBean.getCollectible().getFeedable_type()) {
            case "questions":
                sharePolicy.setShareParentId((long) activityListBean.getCollectible().getFeedable().getId());
                break;
            case "question-answers":
                sharePolicy.setShareParentId(activityListBean.getCollectible().getFeedable_id());
                break;
            default:
                sharePolicy.setShareParentId(activityListBean.getCollectible().getId());
                break;
        }
        // An empty type or feed-texts maps to the share type feeds; any other type is passed
        // through unchanged.
        sharePolicy.setShareType(activityListBean.getCollectible().getFeedable_type().isEmpty() || activityListBean.getCollectible().getFeedable_type().equals("feed-texts") ? "feeds" : activityListBean.getCollectible().getFeedable_type().toString());
        // This cast needs the view to be a TSFragment, not just any Fragment, or it throws
        // ClassCastException.
        sharePolicy.showShare(((TSFragment) mRootView).getActivity());
        ((UmengSharePolicyImpl) sharePolicy).setShareDynamicListener((content,circleId, desc) -> mRootView.shareOtherCircle(content,circleId, desc));
    }

    @Override
    public void handleViewCount(Long feed_id, int pos) {
        // The null check must come first, because comparing a null Long with 0 unboxes it and
        // throws. A zero id is also ignored.
        if (feed_id == null || feed_id == 0)
            return;
        mRootView.refreshData(pos);
    }

    @Override
    public void onStart(Share platform) {

    }

    @Override
    public void onSuccess(Share platform) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
    }

    @Override
    public void onError(Share platform, Throwable t) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    @Override
    public void onCancel(Share platform) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }
}
