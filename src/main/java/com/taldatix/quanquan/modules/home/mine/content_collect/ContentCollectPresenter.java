/*
 * Drives the content collection list screen. It loads pages of collected items from
 * BaseCircleRepository into the view, forwards comment likes, and builds share content for the
 * share panel. Collecting and uncollecting change local state first and then queue the server call
 * as a background task. The view comes in through the constructor, but circleRepository arrives
 * afterwards through member injection, so no method that touches it may run before injection
 * finishes. The presenter also listens for share outcomes itself, and the share policy it creates
 * on the first share is kept for later shares.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect;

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

/**
 * 我的收藏 所有内容的提交操作
 */
public class ContentCollectPresenter extends BasePresenter<ContentCollectContract.View> implements ContentCollectContract.Presenter, OnShareCallbackListener {

    /**
     * Package-private so the members injector in this package can assign it; it stays null between
     * construction and injectMembers.
     */
    @Inject
    BaseCircleRepository circleRepository;


    /**
     * Created lazily on the first shareDynamic call and reused afterwards; public, so it can also
     * be set from outside before a share.
     */
    public SharePolicy sharePolicy;


    /**
     * Only the view is a constructor argument; every other dependency is set by members injection
     * after construction.
     */
    @Inject
    public ContentCollectPresenter(ContentCollectContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // Asks for a page of 20 items for the view's user, with maxId narrowed to int, so values
        // outside the int range are truncated.
        addSubscription(circleRepository.getPostListFromContentCollect(mRootView.getUserId(), maxId.intValue(), 20, null).subscribe(new BaseSubscriber<List<ContentCollectBean>>() {
            @Override
            protected void onSuccess(List<ContentCollectBean> data) {
                // Each bean gets handleData before delivery, so the view only receives processed
                // items; an empty page still reaches onNetResponseSuccess.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).handleData();
                }
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            // A failure with a server code shows its message, but unlike onError below it does not
            // call onResponseError.
            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showMessage(message);
            }

            // Passes the same isLoadMore flag as the success path, so the view can tell which kind
            // of load failed.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onResponseError(e, isLoadMore);
            }
        }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Reports an empty cache result for every request, so the list is filled only by
        // requestNetData.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<ContentCollectBean> data, boolean isLoadMore) {
        return true;
    }

    @Override
    public void handleCommentLike(boolean isLike, int comment_id, int position) {
        // A comment id of 0 is treated as no comment, and nothing is sent to the repository.
        if (comment_id != 0) {
            circleRepository.dealLike(isLike, comment_id);
        }
    }

    /**
     * Optimistic toggle: the bean's flag, the list row and the snack message change at once, while
     * the server request is only queued on BackgroundTaskManager, so the UI does not wait for it.
     * Example: has_collect true for feed 42 becomes false, isDiggUP is false, the snack says
     * 取消收藏成功, and a DELETE_V2 task is queued for api/v2/feeds/42/uncollect.
     */
    @Override
    public void handleCollect(ContentCollectBean data, int position) {
        boolean hasCollect = data.getCollectible().isHas_collect();
        data.getCollectible().setHas_collect(!hasCollect);
        boolean isDiggUP = !hasCollect;
        mRootView.setCollect(isDiggUP, position);
        mRootView.showSnackSuccessMessage(isDiggUP ? "收藏成功" : "取消收藏成功");
        // The same feed_id map goes with both methods; only the request method and the path
        // differ.
        HashMap<String, Object> params = new HashMap<>();
        params.put("feed_id", data.getCollectible().getId());
        BackgroundRequestTaskBean backgroundTaskBean;
        if (isDiggUP) {
            backgroundTaskBean = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.POST_V2, params);
            backgroundTaskBean.setPath(String.format("api/v2/feeds/%s/collections", data.getCollectible().getId()));
        } else {
            backgroundTaskBean = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.DELETE_V2, params);
            backgroundTaskBean.setPath(String.format("api/v2/feeds/%s/uncollect", data.getCollectible().getId()));
        }
        BackgroundTaskManager.getInstance(mContext).addTask(backgroundTaskBean);
        // Posted last, after the bean was flipped, so subscribers to the event_collect_dynamic tag
        // see the new has_collect value on the same object.
        EventBus.getDefault().post(data, "event_collect_dynamic");
    }

    @Override
    public void shareDynamic(ContentCollectBean data, Bitmap bitmap) {

        // If the view is not a Fragment, no policy can be built and the share is dropped silently;
        // once a policy exists, this check is skipped on later calls.
        if (sharePolicy == null) {
            if (!(mRootView instanceof Fragment)) {
                return;
            }
            sharePolicy = new UmengSharePolicyImpl(((Fragment) mRootView).getActivity());
        }
        ((UmengSharePolicyImpl) sharePolicy).setOnShareCallbackListener(this);

        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(data.getCollectible().getTitle());
        // TextUtils.isEmpty covers both null and empty feed content; either falls back to the
        // share_default string formatted with the app name.
        shareContent.setContent(TextUtils.isEmpty(data.getCollectible().getFeed_content()) ? mContext.getString(R.string.share_default, mContext.getString(R.string.app_name)) : data.getCollectible().getFeed_content());
        // Without a bitmap from the caller, the app icon is drawn onto a white background and used
        // instead, so the share content always carries an image.
        if (bitmap != null) {
            shareContent.setBitmap(bitmap);
        } else {
            bitmap = ConvertUtils.drawBg4Bitmap(Color.WHITE, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon));
            shareContent.setBitmap(bitmap);
        }

        // The link is built from the detail path and the id of the collected item.
        shareContent.setUrl("http://m.app.example/" + DynamicDetailConfig.SHARE_PATH + "_" + data.getCollectible().getId());
        sharePolicy.setShareContent(shareContent);
        // Picks the parent id by feedable type: a question uses its feedable object's id, an
        // answer uses feedable_id, and anything else uses the collectible's own id. A null type
        // makes this switch throw NullPointerException.
        switch (data.getCollectible().getFeedable_type()) {
            case "questions":
                sharePolicy.setShareParentId((long) data.getCollectible().getFeedable().getId());
                break;
            case "question-answers":
                sharePolicy.setShareParentId(data.getCollectible().getFeedable_id());
                break;
            default:
                sharePolicy.setShareParentId(data.getCollectible().getId());
                break;
        }

        // Empty and feed-texts types are shared as feeds; any other type passes through unchanged,
        // so question-answers stays question-answers.
        sharePolicy.setShareType(data.getCollectible().getFeedable_type().isEmpty() || data.getCollectible().getFeedable_type().equals("feed-texts") ? "feeds" : data.getCollectible().getFeedable_type());
        // mRootView must be a TSFragment at this point, or the cast fails.
        sharePolicy.showShare(((TSFragment) mRootView).getActivity());
        ((UmengSharePolicyImpl) sharePolicy).setShareDynamicListener((content, platform, share_channel) -> mRootView.shareOtherCircle(content, platform, share_channel));
    }

    @Override
    public void handleViewCount(Long dynamic_id, int position) {

        // The null test must come before the zero test, because the zero test unboxes dynamic_id;
        // in either case the row is not refreshed.
        if (dynamic_id == null || dynamic_id == 0) {
            return;
        }
        mRootView.refreshData(position);
    }

    @Override
    public void onStart(Share share) {
    }

    /**
     * These callbacks are registered on the policy in shareDynamic, and each outcome becomes a
     * snack message; a cancel is shown with the success style.
     */
    @Override
    public void onSuccess(Share share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
    }

    @Override
    public void onError(Share share, Throwable e) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    @Override
    public void onCancel(Share share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }


}
