/*
 * Wraps the remote dynamic and collect clients so callers get scheduled requests for feeds,
 * answers, comments, rewards, reports, search keys and message lists. Each Observable-returning
 * method sends nothing until it is subscribed. Comment pages pass through the local comment cache
 * as they arrive, and a deleted feed is also removed from the local feed cache. The two like
 * toggles subscribe themselves and drop the result. Field-injected collaborators are set only
 * after construction, so the constructor may use nothing but the ServiceManager.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.CommentJsonBean;
import com.taldatix.quanquan.data.beans.CommentedBean;
import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.MsgLikeListBean;
import com.taldatix.quanquan.data.beans.MsgNumberBean;
import com.taldatix.quanquan.data.beans.MsgReceiveListBean;
import com.taldatix.quanquan.data.beans.NotiftcationBean;
import com.taldatix.quanquan.data.beans.QuestionDetailBean;
import com.taldatix.quanquan.data.beans.ReportBean;
import com.taldatix.quanquan.data.beans.UrlBean;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.remote.CollectClient;
import com.taldatix.quanquan.data.source.remote.DynamicClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.beans.SearchKeyData;

import com.zhiyicx.baseproject.base.TSListFragment;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Feeds, comments and the messages about them (notifications, likes and comments received). The
 * requests it hands back run on the IO scheduler and deliver on the Android main thread.
 */
public class BaseDynamicRepository {

    @Inject
    protected UserInfoRepository userInfoRepository;
    @Inject
    protected Application application;
    /**
     * Comments kept on this device.
     */
    @Inject
    protected CacheFactory cacheFactory;
    /**
     * Feeds kept on this device.
     */
    @Inject
    protected ArticleFactory articleFactory;
    @Inject
    protected AlbumFactory albumFactory;

    /**
     * Both clients are read from the ServiceManager once and kept for the repository's lifetime.
     */
    protected final DynamicClient dynamicClient;
    protected final CollectClient collectClient;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager) {
        this.dynamicClient = serviceManager.getDynamicClient();
        this.collectClient = serviceManager.getCollectClient();
    }

    /**
     * The feed, with its author and the viewer's like, collect and follow state.
     */
    public Observable<DynamicDetailBeanV2> getDynamicDetail(long feedId) {
        return dynamicClient.getDynamicDetail(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the feed's comments, newest first, from the offset on; cached on this device under
     * the feed's mark.
     */
    public Observable<List<DynamicCommentBean>> getDynamicCommentListV2(String feedMark, Long feedId, Long offset) {
        // doOnNext runs before observeOn, so each page is written to the cache before the
        // main-thread subscriber sees it. An exception thrown while saving becomes an error of the
        // whole request.
        return dynamicClient.getDynamicCommentList(feedId, offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .doOnNext(comments -> cacheComments(comments, toMark(feedMark)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the answer's comments, newest first, from the offset on; cached on this device
     * under the mark given.
     */
    public Observable<List<DynamicCommentBean>> getAnswerCommentList(String feedMark, Long answerId, Long offset) {
        // Works like the feed comment list. The feedMark string, not answerId, decides the mark
        // given to comments that have none.
        return dynamicClient.getAnswerCommentList(answerId, offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .doOnNext(comments -> cacheComments(comments, toMark(feedMark)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Comments on the answer; the answer holds the new comment under "comment".
     */
    public Observable<Object> sendAnswerComment(Long answerId, CommentJsonBean comment) {
        return dynamicClient.sendAnswerComment(answerId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the question's answers in the order asked ("default": newest first; "hot": most
     * liked first), from the offset on.
     */
    public Observable<List<QuestionDetailBean>> getAnswerList(Long questionId, Integer limit, String orderType, Integer offset) {
        // Here the caller chooses the limit and offset, unlike the comment lists, which always use
        // the shared default page size.
        return dynamicClient.getAnswerList(questionId, limit, orderType, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Likes (isLiked) or unlikes the feed. The request is sent at once; its answer is not
     * reported.
     */
    public void handleLike(boolean isLiked, Long feedId) {
        (isLiked ? collectClient.likeFeed(feedId) : collectClient.unlikeFeed(feedId))
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Object>() {
                    // The result is ignored; whatever BaseSubscriber does with an error is the
                    // only handling. No observeOn is applied because the callback touches nothing.
                    @Override
                    protected void onSuccess(Object data) {
                    }
                });
    }

    /**
     * Publishes a post of the signed-in user: its text, an optional title, whether it is
     * anonymous, and what it reposts (a type and an id) or the link it carries; its uploaded
     * photos ([{"id", "width", "height"}]) or video ({"video_id", "width", "height"}), or null;
     * the topic it goes into when topicId is above 0.
     */
    public Observable<Object> sendDynamic(String title, String content, boolean anonymous, String repostType,
                                          Long repostId, String linkTitle, String linkUrl, JsonArray images, JsonObject video, long topicId) {
        // Content, title, anonymous and both repost fields are always added. A null value is
        // stored as a JSON null rather than left out.
        JsonObject body = new JsonObject();
        body.addProperty("feed_content", content);
        body.addProperty("feed_title", title);
        // The flag is sent as 1 or 0, not as a JSON boolean; rewardComment, by contrast, sends a
        // boolean.
        body.addProperty("anonymous", anonymous ? 1 : 0);
        body.addProperty("repostable_type", repostType);
        body.addProperty("repostable_id", repostId);
        // The link object is added if either part is set, and the missing part goes as null.
        // Example: a URL with a null title gives {"title":null,"url":...}.
        if (linkTitle != null || linkUrl != null) {
            JsonObject link = new JsonObject();
            link.addProperty("title", linkTitle);
            link.addProperty("url", linkUrl);
            body.add("link", link);
        }
        // An empty array is dropped, so a post without photos has no images key at all.
        if (images != null && images.size() > 0) {
            body.add("images", images);
        }
        if (video != null) {
            body.add("video", video);
        }
        // Only a positive id is sent, wrapped in a one-element array; 0 or a negative value means
        // no topic. Example: topicId 7 adds "topics":[7].
        if (topicId > 0) {
            JsonArray topics = new JsonArray();
            topics.add(topicId);
            body.add("topics", topics);
        }
        // The body goes out as raw UTF-8 JSON text, so the keys above reach the server exactly as
        // written.
        return dynamicClient.sendDynamic(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), body.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The reasons to choose from when reporting.
     */
    public Observable<ReportBean> getReportItem() {
        return dynamicClient.getReportItem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keeps the comments on this device under the mark; comments without a mark of their own take
     * it.
     */
    private void cacheComments(List<DynamicCommentBean> comments, Long feedMark) {
        // Comments that already have a mark keep it; only null marks are filled in. When feedMark
        // is null, those comments stay unmarked.
        for (DynamicCommentBean comment : comments) {
            if (comment.getFeed_mark() == null) {
                comment.setFeed_mark(feedMark);
            }
        }
        // The whole page is saved, including comments that already had a mark. An empty page
        // passes an empty list to the save.
        cacheFactory.saveMultiData(comments);
    }

    private static Long toMark(String feedMark) {
        // Only 1 to 18 digits are accepted. That keeps the value below Long.MAX_VALUE, so
        // Long.valueOf cannot overflow. Example: "12345" gives 12345, while "-3", "12a", a
        // 19-digit string or an empty string give null.
        return feedMark == null || !feedMark.matches("\\d{1,18}") ? null : Long.valueOf(feedMark);
    }

    /**
     * The signed-in user's new notifications, likes and comments.
     */
    public Observable<MsgNumberBean> getMsgNUmber() {
        return dynamicClient.getMsgNumber()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the signed-in user's notifications, newest first, from the offset on.
     */
    public Observable<List<NotiftcationBean>> getNotiftcationList(int limit, int offset) {
        return dynamicClient.getNotiftcationList(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Marks all of the signed-in user's notifications read.
     */
    public Observable<Object> getNotiftcationed() {
        // This sends the mark-all-read request, and it does so only once the returned Observable
        // is subscribed.
        return dynamicClient.readAllNotiftcation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the likes the signed-in user received, newest first, from the offset on.
     */
    public Observable<List<MsgLikeListBean>> getMsgLikeList(int limit, int offset) {
        return dynamicClient.getMsgLikeList(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the comments and replies the signed-in user received, newest first, from the
     * offset on.
     */
    public Observable<List<MsgReceiveListBean>> getMsgReceiveList(int limit, int offset) {
        return dynamicClient.getMsgReceiveList(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Likes (isLiked) or unlikes the comment. The request is sent at once; its answer is not
     * reported.
     */
    public void handleCommentLike(boolean isLiked, int commentId) {
        (isLiked ? dynamicClient.likeComment(commentId) : dynamicClient.unlikeComment(commentId))
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Object>() {
                    // commentId is an int here while feed ids are Long. As in handleLike, the
                    // result is discarded.
                    @Override
                    protected void onSuccess(Object data) {
                    }
                });
    }

    /**
     * Comments on the feed; the answer holds the new comment under "comment".
     */
    public Observable<Object> sendJsonComment(long feedId, CommentJsonBean comment) {
        return dynamicClient.sendJsonComment(feedId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the comments the signed-in user received, newest first, from the offset on, as
     * rows of the message comment list.
     */
    public Observable<List<CommentedBean>> getMyComments(int limit, int offset) {
        return dynamicClient.getMyComments(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Rewards the comment with the amount, in the user's name or anonymously.
     */
    public Observable<Object> rewardComment(int commentId, int amount, boolean anonymous) {
        // anonymous goes as a JSON boolean, unlike the 1/0 flag in sendDynamic. The amount is
        // passed on without any range check.
        JsonObject body = new JsonObject();
        body.addProperty("amount", amount);
        body.addProperty("anonymous", anonymous);
        return dynamicClient.rewardComment(commentId,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The title of the page the link leads to, read by the server; fails when the page can't be read.
     */
    public Observable<UrlBean.UrlDataBean> analysisUrl(String url) {
        return dynamicClient.analysisUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the feed list of the type asked (new, hot or follow), from the offset on.
     */
    public Observable<List<DynamicDetailBeanV2>> getDynamicList(String type, Long offset) {
        // type is passed through unchecked. Paging is by offset with the shared default page size.
        return dynamicClient.getDynamicList(type, offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes the signed-in user's feed on the server and from this device.
     */
    public Observable<Object> deleteDynamic(Long feedId) {
        // The local copy is removed only when the server emits a result. A failed request leaves
        // the cache as it was.
        return dynamicClient.deleteDynamic(feedId)
                .doOnNext(result -> articleFactory.deleteSingleCache(feedId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The hot search keywords.
     */
    public Observable<SearchKeyData> getSearchKey() {
        return dynamicClient.getSearchKey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
