package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.CommentJsonBean;
import com.taldatix.quanquan.data.beans.CommentedBean;
import com.taldatix.quanquan.data.beans.MsgLikeListBean;
import com.taldatix.quanquan.data.beans.MsgNumberBean;
import com.taldatix.quanquan.data.beans.MsgReceiveListBean;
import com.taldatix.quanquan.data.beans.NotiftcationBean;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.remote.DynamicClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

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

    protected final DynamicClient dynamicClient;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager) {
        this.dynamicClient = serviceManager.getDynamicClient();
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
        JsonObject body = new JsonObject();
        body.addProperty("amount", amount);
        body.addProperty("anonymous", anonymous);
        return dynamicClient.rewardComment(commentId,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
