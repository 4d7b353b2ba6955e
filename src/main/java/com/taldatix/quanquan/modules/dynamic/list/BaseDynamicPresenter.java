/*
 * Drives a feed list's screen through its view. Pages of feeds are fetched from the server by the
 * view's feed type and handed back through one subscriber. A row's like, collect, comment and
 * delete change the row in the view's list and then reach the server. Likes and collects change
 * the screen before any reply comes, while delete and comment change it only once the server
 * succeeds. Every request made here is added as a subscription, and collect and delete also post
 * the changed feed on the event bus under a tag.
 */
package com.taldatix.quanquan.modules.dynamic.list;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.config.BackgroundTaskRequestMethodConfig;
import com.taldatix.quanquan.data.beans.BackgroundRequestTaskBean;
import com.taldatix.quanquan.data.beans.CommentJsonBean;
import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.CRepository;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.DynamicHistoryCache;
import com.taldatix.quanquan.data.source.model.ReportDataSource;
import com.taldatix.quanquan.data.source.model.ShareDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.taldatix.quanquan.service.backgroundtask.BackgroundTaskManager;
import com.trycatch.mysnackbar.Prompt;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * The feed list's work, shared by the lists built on it (the topic's feeds): a page of feeds, and a
 * row's like, collect, comment and delete.
 */
public class BaseDynamicPresenter<V extends DynamicContract.View<P>, P extends DynamicContract.Presenter>
        extends AppBasePresenter<V> implements DynamicContract.Presenter {

    ReportRepository repository;
    /**
     * The feed search history kept on this device.
     */
    DynamicHistoryCache dataSource;

    protected CRepository mCRepository;
    /**
     * Feeds kept on this device.
     */
    protected ArticleFactory mArticleFactory;
    /**
     * Comments kept on this device.
     */
    protected CacheFactory mCommentCache;
    protected ShareDataSource mShareDataSource;
    protected AlbumFactory mAlbumFactory;
    protected BaseDynamicRepository mBaseDynamicRepository;
    protected ReportDataSource mReportDataSource;

    public BaseDynamicPresenter(V rootView, CRepository cRepository, ArticleFactory articleFactory, CacheFactory cacheFactory,
                                ShareDataSource shareDataSource, AlbumFactory albumFactory, BaseDynamicRepository baseDynamicRepository,
                                ReportDataSource reportDataSource) {
        super(rootView);
        mCRepository = cRepository;
        mArticleFactory = articleFactory;
        mCommentCache = cacheFactory;
        mShareDataSource = shareDataSource;
        mAlbumFactory = albumFactory;
        mBaseDynamicRepository = baseDynamicRepository;
        mReportDataSource = reportDataSource;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is passed on as given together with the view's type; isLoadMore travels to the
        // subscriber so the view knows whether the page is a refresh or a further page.
        addSubscription(mBaseDynamicRepository.getDynamicList(mRootView.getDynamicType(), maxId)
                .subscribe(listSubscriber(isLoadMore)));
    }

    /**
     * Hands a page of feeds to the list; a failure stops the refresh and says why.
     */
    protected BaseSubscriber<List<DynamicDetailBeanV2>> listSubscriber(boolean isLoadMore) {
        return new BaseSubscriber<List<DynamicDetailBeanV2>>() {
            @Override
            protected void onSuccess(List<DynamicDetailBeanV2> data) {
                // The page goes to the view unchanged; whether it is appended or replaces the rows
                // is left to the view by isLoadMore.
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                // A failure the server reports shows its message and ends the refresh or loading
                // state that started this request; an exception instead goes whole to the view's
                // error handling.
                mRootView.showMessage(message);
                mRootView.hideRefreshState(isLoadMore);
            }

            @Override
            protected void onException(Throwable throwable) {
                mRootView.onResponseError(throwable, isLoadMore);
            }
        };
    }

    /**
     * The list is not kept on this device (the feed cache holds the user's drafts): it always
     * comes from the server.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // A null result is reported on every call, whatever maxId is.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<DynamicDetailBeanV2> data, boolean isLoadMore) {
        // Nothing is stored; true is returned for every page.
        return true;
    }

    /**
     * Likes or unlikes at once on screen, then tells the server.
     */
    @Override
    public void handleLike(boolean isLiked, Long feedId, int position) {
        // The row is changed in place first: with a count of 5 and isLiked true, the row shows 6
        // and the new state before the request goes out, and no answer from the server is waited
        // for here.
        DynamicDetailBeanV2 feed = mRootView.getListDatas().get(position);
        feed.setHas_digg(isLiked);
        feed.setFeed_digg_count(feed.getFeed_digg_count() + (isLiked ? 1 : -1));
        mRootView.refreshData(position);
        mBaseDynamicRepository.handleLike(isLiked, feedId);
    }

    /**
     * Collects or uncollects at once on screen; the request goes out as a background task.
     */
    @Override
    public void handleCollect(DynamicDetailBeanV2 dynamicBean) {
        // isCollected is the state before the tap; the message, the flipped flag, and the
        // request's method and path all come from it.
        boolean isCollected = dynamicBean.getHas_collect();
        mRootView.showSnackSuccessMessage(isCollected ? "取消收藏成功" : "收藏成功");
        dynamicBean.setHas_collect(!isCollected);
        HashMap<String, Object> params = new HashMap<>();
        params.put("feed_id", dynamicBean.getId());
        BackgroundRequestTaskBean task;
        // Not collected before: a POST to the feed's collections path. Collected before: a DELETE
        // to its uncollect path. Both carry feed_id in the params as well as in the path.
        if (!isCollected) {
            task = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.POST_V2, params);
            task.setPath(String.format("api/v2/feeds/%s/collections", dynamicBean.getId()));
        } else {
            task = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.DELETE_V2, params);
            task.setPath(String.format("api/v2/feeds/%s/uncollect", dynamicBean.getId()));
        }
        // The task is queued with the manager rather than subscribed here, so nothing in this
        // presenter waits for or reacts to its reply.
        BackgroundTaskManager.getInstance(mContext).addTask(task);
        // Listeners under this tag get the bean with its flag already flipped.
        EventBus.getDefault().post(dynamicBean, "event_collect_dynamic");
    }

    /**
     * Deletes the user's own feed; it leaves the list once the server has deleted it.
     */
    @Override
    public void deleteDynamic(DynamicDetailBeanV2 dynamicBean, int position) {
        addSubscription(mBaseDynamicRepository.deleteDynamic(dynamicBean.getId())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The bean is removed by equals rather than by position, so the right row
                        // goes even if others moved since the tap; then the whole list is redrawn.
                        mRootView.getListDatas().remove(dynamicBean);
                        mRootView.refreshData();
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.dynamic_delete_success));
                        EventBus.getDefault().post(dynamicBean, "dynamic_list_delete_update");
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A reported failure shows the server's message, and an exception shows
                        // the generic no-network text; in both cases the list is left as it was.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    /**
     * Comments on the feed of the row (a reply when replyToUserId is not 0); the row's comment
     * count goes up and the comment is kept on this device.
     */
    @Override
    public void sendCommentV2(int position, long replyToUserId, String commentContent) {
        DynamicDetailBeanV2 feed = mRootView.getListDatas().get(position);
        // The comment goes as JSON with the reply target passed as an int; the loading message
        // shows as soon as the request is subscribed, before any reply.
        addSubscription(mBaseDynamicRepository.sendJsonComment(feed.getId(), new CommentJsonBean(commentContent, (int) replyToUserId, null))
                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(R.string.comment_sending)))
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The reply, whatever shape it was parsed into, is turned back into a JSON
                        // tree to read its comment field; when that field is missing, the parse
                        // gives null and nothing is cached.
                        JsonObject json = new Gson().toJsonTree(data).getAsJsonObject();
                        DynamicCommentBean comment = new Gson().fromJson(json.get("comment"), DynamicCommentBean.class);
                        if (comment != null) {
                            mCommentCache.insertOrReplace(comment);
                        }
                        // The count rises by one even when no comment could be read from the
                        // reply, and the row is redrawn at the position given when sending.
                        feed.setFeed_comment_count(feed.getFeed_comment_count() + 1);
                        mRootView.refreshData(position);
                        mRootView.showSnackMessage(mContext.getString(R.string.comment_success), Prompt.DONE);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
