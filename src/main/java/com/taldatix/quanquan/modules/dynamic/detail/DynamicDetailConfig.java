/*
 * Presenter for the feed detail screen. It reads the current feed from the view, fetches the
 * details and comment pages through baseDynamicRepository, and answers through the view's
 * callbacks. Likes, collects, comment likes and follows change the on-screen state first and then
 * pass the request on, so the screen never waits for them. Sending a comment and reporting wait
 * for the server's answer. Comments are also stored in shareRepository under the feed's mark,
 * which is where requestCacheData reads them back.
 */
package com.taldatix.quanquan.modules.dynamic.detail;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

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
import com.taldatix.quanquan.data.beans.ReportBean;
import com.taldatix.quanquan.data.beans.ReportResultBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.BookFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.ItemRepository;
import com.taldatix.quanquan.data.source.model.SettingsCache;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.BaseRepository2;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.service.backgroundtask.BackgroundTaskManager;
import com.trycatch.mysnackbar.Prompt;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;
import com.zhiyicx.common.dagger.scope.FragmentScoped;
import com.zhiyicx.common.thridmanager.share.OnShareCallbackListener;
import com.zhiyicx.common.thridmanager.share.Share;
import com.zhiyicx.common.thridmanager.share.ShareContent;
import com.zhiyicx.common.thridmanager.share.SharePolicy;
import com.zhiyicx.common.utils.ConvertUtils;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The feed detail screen's presenter: it loads the feed and its comments and handles likes,
 * collecting, following the author, comments, sharing and reports. It also names the path of a
 * shared feed's page.
 */
@FragmentScoped
public class DynamicDetailConfig extends AppBasePresenter<DynamicDetailContract.View>
        implements DynamicDetailContract.Presenter, OnShareCallbackListener {
    /**
     * The path segment of a feed's shared page: the page is at {@code <site>/feeds_<id>}.
     */
    public static final String SHARE_PATH = "feeds";

    BookFactory topicRepository;
    SettingsCache followRepository;
    /**
     * Comments kept on this device.
     */
    CacheFactory shareRepository;
    /**
     * Feeds kept on this device.
     */
    ArticleFactory collectRepository;
    BaseRepository2 cacheRepository;
    /**
     * shareDynamic casts this to UmengSharePolicyImpl to register the presenter for share
     * callbacks, so it must be of that class.
     */
    SharePolicy sharePolicy;
    /**
     * Follows and unfollows authors in handleFollowUser.
     */
    UserInfoRepository imageRepository;
    ItemRepository messageRepository;
    /**
     * Fetches the feed, comment pages and report reasons, and sends likes and comments.
     */
    BaseDynamicRepository baseDynamicRepository;
    ChapterRepositoryFactory searchRepository;
    /**
     * Sends reports in report.
     */
    ReportRepository serviceRepository;

    @Inject
    public DynamicDetailConfig(DynamicDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getDynamicDetail(long feedId) {
        // On failure this presenter closes the loading view itself; on success, initDynamicDetail
        // closes it.
        addSubscription(baseDynamicRepository.getDynamicDetail(feedId)
                .subscribe(new BaseSubscriber<DynamicDetailBeanV2>() {
                    @Override
                    protected void onSuccess(DynamicDetailBeanV2 data) {
                        mRootView.initDynamicDetail(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.closeLoadingView();
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.closeLoadingView();
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        DynamicDetailBeanV2 feed = mRootView.getCurrentDynamic();
        // Without a feed id there is nothing to page, but the refresh state is still cleared so
        // the list's spinner stops.
        if (feed == null || feed.getId() == null) {
            mRootView.hideRefreshState(isLoadMore);
            return;
        }
        // maxId comes from the list base and is passed on unchanged, together with the feed's mark
        // and id.
        addSubscription(baseDynamicRepository.getDynamicCommentListV2(feed.getFeed_mark(), feed.getId(), maxId)
                .subscribe(new BaseSubscriber<List<DynamicCommentBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicCommentBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                        mRootView.hideRefreshState(isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * The comments kept on this device under the feed's mark.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        DynamicDetailBeanV2 feed = mRootView.getCurrentDynamic();
        // An absent feed or an empty mark yields an empty list instead of a lookup.
        List<DynamicCommentBean> comments = feed == null || TextUtils.isEmpty(feed.getFeed_mark())
                ? new ArrayList<>() : shareRepository.getCommentsByFeedMark(feed.getFeed_mark());
        mRootView.onCacheResponseSuccess(comments, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<DynamicCommentBean> data, boolean isLoadMore) {
        // Reports success without storing anything. Comments from the server are not written to
        // the cache here; only the ones sent or liked on this device are.
        return true;
    }

    /**
     * Likes or unlikes at once on screen, then tells the server.
     */
    @Override
    public void handleLike(boolean isLiked) {
        // The fragment's tool bar calls this only after checking that mDynamic is set.
        DynamicDetailBeanV2 feed = mRootView.getCurrentDynamic();
        feed.setHas_digg(isLiked);
        // The count follows the new flag without checking the old one. For example, 5 likes with
        // isLiked true gives 6, and with false gives 4.
        feed.setFeed_digg_count(feed.getFeed_digg_count() + (isLiked ? 1 : -1));
        mRootView.updateLike();
        baseDynamicRepository.handleLike(isLiked, feed.getId());
    }

    /**
     * Collects or uncollects at once on screen; the request goes out as a background task.
     */
    @Override
    public void handleCollect() {
        DynamicDetailBeanV2 feed = mRootView.getCurrentDynamic();
        // The message, the flag and the path all depend on the state before the flip. A collected
        // feed shows 取消收藏成功 and sends DELETE to the uncollect path. An uncollected feed shows 收藏成功
        // and POSTs to collections.
        boolean isCollected = feed.getHas_collect();
        mRootView.showSnackSuccessMessage(isCollected ? "取消收藏成功" : "收藏成功");
        feed.setHas_collect(!isCollected);
        mRootView.setCollect(!isCollected);
        HashMap<String, Object> params = new HashMap<>();
        params.put("feed_id", feed.getId());
        BackgroundRequestTaskBean task;
        if (!isCollected) {
            task = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.POST_V2, params);
            task.setPath(String.format("api/v2/feeds/%s/collections", feed.getId()));
        } else {
            task = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.DELETE_V2, params);
            task.setPath(String.format("api/v2/feeds/%s/uncollect", feed.getId()));
        }
        // The request is queued with the background task manager instead of going through
        // addSubscription, so the screen does not wait for it.
        BackgroundTaskManager.getInstance(mContext).addTask(task);
        // Posts the flipped feed under the tag event_collect_dynamic for any subscriber on that
        // tag.
        EventBus.getDefault().post(feed, "event_collect_dynamic");
    }

    @Override
    public void handleFollowUser(UserInfoBean userInfoBean) {
        imageRepository.handleFollow(userInfoBean);
        // This is read after handleFollow, so the message matches the state that call leaves in
        // userInfoBean.
        mRootView.showSnackSuccessMessage(userInfoBean.isFollower() ? "关注成功" : "取消关注成功");
        mRootView.upDateFollowFansState(userInfoBean);
    }

    @Override
    public void sendComment(long replyUserId, String content) {
        DynamicDetailBeanV2 feed = mRootView.getCurrentDynamic();
        // The reply id is cast to int for CommentJsonBean, and the loading snack shows when the
        // request is subscribed.
        addSubscription(baseDynamicRepository.sendJsonComment(feed.getId(), new CommentJsonBean(content, (int) replyUserId, null))
                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(R.string.comment_sending)))
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The response arrives untyped, so it is turned back into a JSON tree and
                        // the comment is read from its comment field.
                        JsonObject json = new Gson().toJsonTree(data).getAsJsonObject();
                        DynamicCommentBean comment = new Gson().fromJson(json.get("comment"), DynamicCommentBean.class);
                        mRootView.showSnackMessage(mContext.getString(R.string.comment_success), Prompt.DONE);
                        // A server comment without a mark takes the feed's mark when that mark is
                        // 1 to 18 digits, which always fits Long.valueOf. For example, mark 4021
                        // becomes 4021L. The comment is then stored under the mark that
                        // requestCacheData looks up.
                        if (comment.getFeed_mark() == null && feed.getFeed_mark() != null && feed.getFeed_mark().matches("\\d{1,18}")) {
                            comment.setFeed_mark(Long.valueOf(feed.getFeed_mark()));
                        }
                        shareRepository.insertOrReplace(comment);
                        List<DynamicCommentBean> comments = mRootView.getListDatas();
                        // A lone comment with no comment_id is the blank row the fragment adds for
                        // an empty first page. It is dropped before the new comment goes to the
                        // top.
                        if (comments.size() == 1 && comments.get(0).getComment_id() == null) {
                            comments.clear();
                        }
                        comments.add(0, comment);
                        // The count is raised locally, and the fragment's refreshData redraws the
                        // list and the header's count.
                        feed.setFeed_comment_count(feed.getFeed_comment_count() + 1);
                        mRootView.refreshData();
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

    /**
     * Flips the comment's like at once on screen, then tells the server.
     */
    @Override
    public void handleCommentLike(int position) {
        DynamicCommentBean comment = mRootView.getListDatas().get(position);
        // The blank empty-list row has no id and cannot be liked.
        if (comment.getComment_id() == null) {
            return;
        }
        comment.setHas_like(!comment.isHas_like());
        // Reads the already flipped flag, so liking adds 1 and unliking takes 1 away.
        comment.setLike_count(comment.getLike_count() + (comment.isHas_like() ? 1 : -1));
        // Stored so the cached copy keeps the new like state.
        shareRepository.insertOrReplace(comment);
        mRootView.refreshData(position);
        baseDynamicRepository.handleCommentLike(comment.isHas_like(), comment.getComment_id().intValue());
    }

    @Override
    public void shareDynamic() {
        // This presenter registers itself with the share policy before sharing, so the outcome
        // lands in onSuccess, onError or onCancel below.
        DynamicDetailBeanV2 feed = mRootView.getCurrentDynamic();
        ((UmengSharePolicyImpl) sharePolicy).setOnShareCallbackListener(this);
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(mContext.getString(R.string.share_dynamic, mContext.getString(R.string.app_name)));
        // A feed with no text shares the default line with the app name instead.
        shareContent.setContent(TextUtils.isEmpty(feed.getFeed_content())
                ? mContext.getString(R.string.share_default, mContext.getString(R.string.app_name)) : feed.getFeed_content());
        shareContent.setBitmap(ConvertUtils.drawBg4Bitmap(Color.WHITE, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon)));
        // The link is the site plus feeds_ and the id; feed 42, for example, ends in feeds_42.
        shareContent.setUrl("http://m.site.example/" + SHARE_PATH + "_" + feed.getId());
        sharePolicy.setShareType("feeds");
        sharePolicy.setShareContent(shareContent);
        sharePolicy.setShareParentId(feed.getId());
        // The view must be a TSFragment, because its activity hosts the share panel.
        sharePolicy.showShare(((TSFragment) mRootView).getActivity());
    }

    @Override
    public void getReportItem() {
        // Only success is handled here. Until reasons arrive, the fragment opens no report menu.
        addSubscription(baseDynamicRepository.getReportItem()
                .subscribe(new BaseSubscriber<ReportBean>() {
                    @Override
                    protected void onSuccess(ReportBean data) {
                        mRootView.setReportItem(data);
                    }
                }));
    }

    @Override
    public void report(String reason) {
        DynamicDetailBeanV2 feed = mRootView.getCurrentDynamic();
        addSubscription(serviceRepository.reportDynamic(String.valueOf(feed.getId()), reason)
                .subscribe(new BaseSubscriber<ReportResultBean>() {
                    @Override
                    protected void onSuccess(ReportResultBean data) {
                        // Only the first of the server's messages is shown.
                        mRootView.showReport(data.getMessage().get(0));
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

    /**
     * Nothing is shown when sharing starts.
     */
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
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }
}
