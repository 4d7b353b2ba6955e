/*
 * Reaches users through two clients taken from the ServiceManager at construction: UserInfoClient
 * for profiles, counts, certification, phone binding and the black list, and FollowFansClient for
 * following. Most methods return an Observable that runs on the IO scheduler and delivers on the
 * main thread, so nothing is sent until the caller subscribes. handleFollow instead subscribes
 * itself, and getUserInfo reads only the local cache. The injected fields are set after the
 * constructor returns, so getUserInfo, getCurrentLoginUserInfo2 and sendCertification need
 * injection finished first.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.taldatix.quanquan.data.beans.AuthBean;
import com.taldatix.quanquan.data.beans.DigedBean;
import com.taldatix.quanquan.data.beans.SendCertificationBean;
import com.taldatix.quanquan.data.beans.UserCertificationInfo;
import com.taldatix.quanquan.base.BaseSubscriber;

import com.taldatix.quanquan.data.beans.UserCountBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.remote.FollowFansClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.remote.UserInfoClient;
import com.zhiyicx.common.base.BaseJsonV2;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Users: read from the server and kept in the local user cache. Requests run on the IO scheduler and
 * deliver on the Android main thread.
 */
public class UserInfoRepository {

    /**
     * Set by injection after construction and null until then, so a method using it fails if
     * called first.
     */
    @Inject
    LocalDataSource localDataSource;
    @Inject
    AccountDataSourceFactory accountDataSourceFactory;
    @Inject
    DataRepository dataRepository;
    @Inject
    Application application;
    /**
     * Used by sendCertification to upload each photo.
     */
    @Inject
    ChapterRepositoryFactory chapterRepositoryFactory;

    private final UserInfoClient userInfoClient;
    private final FollowFansClient followFansClient;

    @Inject
    public UserInfoRepository(ServiceManager serviceManager) {
        this.userInfoClient = serviceManager.getUserInfoClient();
        this.followFansClient = serviceManager.getFollowFansClient();
    }

    /**
     * Follows the user when the signed-in user does not follow them yet, else unfollows; the
     * bean's state flips at once and the request's answer is not reported.
     */
    public void handleFollow(UserInfoBean user) {
        // The new state is the inverse of the current one: a user already followed (true) becomes
        // false and gets the cancel request. The bean is changed before the request is built, and
        // subscribing inside this method sends the request at once, so the caller has nothing to
        // wait on.
        boolean follow = !user.isFollower();
        user.setFollower(follow);
        (follow ? followFansClient.followUser(user.getUser_id()) : followFansClient.cancelFollowUser(user.getUser_id()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }
                });
    }

    /**
     * The cached user, or null.
     */
    public UserInfoBean getUserInfo(long userId) {
        // No request is made and only localDataSource is read, so the result is never newer than
        // the last save, such as the one in getCurrentLoginUserInfo2.
        return localDataSource.getUserInfoById(userId);
    }

    /**
     * Fetches the signed-in user and caches it before handing it on.
     */
    public Observable<UserInfoBean> getCurrentLoginUserInfo2() {
        // The user is saved while still on the IO thread, before observeOn hands it to the main
        // thread, so subscribers find it already in the cache.
        return userInfoClient.getCurrentLoginUserInfo()
                .doOnNext(localDataSource::saveUserInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The signed-in user's counts, points and resume completeness.
     */
    public Observable<UserCountBean> getUserCounts() {
        return userInfoClient.getUserCounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the likes the signed-in user received, newest first, from the offset on.
     */
    public Observable<List<DigedBean>> getMyDiggs(int limit, int offset) {
        return userInfoClient.getMyDiggs(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Buys the paid content of the feed for the signed-in user.
     */
    public Observable<Object> purchaseNote(long feedId) {
        return userInfoClient.purchaseNote(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Users whose name holds the word, a page from the offset on; ids (comma separated) and
     * following narrow the list when given.
     */
    public Observable<List<UserInfoBean>> searchUserInfo(String userIds, String name, Integer offset, Integer following,
                                                         Integer limit) {
        return userInfoClient.searchUserInfo(userIds, name, offset, following, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The users recommended to the signed-in user.
     */
    public Observable<List<UserInfoBean>> getRecommendUserInfo() {
        return userInfoClient.getRecommendUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The certification the signed-in user has sent.
     */
    public Observable<UserCertificationInfo> getCertificationInfo() {
        return userInfoClient.getUserCertificationInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uploads the certification's photos one after the other, then sends it with their ids: as a
     * new certification, or as an update of the one sent before.
     */
    public Observable<BaseJsonV2<Object>> sendCertification(SendCertificationBean certification) {
        // Observable.from emits the photos one by one, and concatMap uploads them in list order,
        // waiting for each to finish, so the ids keep the photos' order; for example, photos A, B
        // give ids [idA, idB]. toList waits for all uploads, and a failed upload ends the chain
        // with an error, so no certification is sent. With no photos it emits an empty list, and
        // the certification goes out with an empty id list.
        return Observable.from(certification.getPicList())
                .concatMap(chapterRepositoryFactory::uploadFeedbackImages)
                .map(file -> file.getId())
                .toList()
                .flatMap(ids -> {
                    // The ids are written into the bean itself, so the caller's object is changed,
                    // and Gson then serialises the whole bean as the body.
                    certification.setFiles(ids);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            new Gson().toJson(certification));
                    // isUpdate() alone picks between the update request and the first-time send;
                    // both get the same body.
                    return certification.isUpdate() ? userInfoClient.updateCertification(body)
                            : userInfoClient.sendCertification(body);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> unBindPhone(String phone, String verifyCode) {
        return userInfoClient.unBindPhone(phone, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> bindNewPhone(String phone, String verifyCode) {
        return userInfoClient.bindNewPhone(phone, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param isCheck true: only whether the name is free; false: make the account and sign in
     */
    public Observable<AuthBean> checkUserOrRegisterUser(String provider, String accessToken, String name, boolean isCheck) {
        // true sends 1 and false sends null; for example, isCheck false gives a request with that
        // argument null.
        return userInfoClient.checkUserOrRegisterUser(provider, accessToken, name, isCheck ? 1 : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<UserInfoBean>> getBlackList() {
        return userInfoClient.getBlackList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> removeBlackList(long userId) {
        return userInfoClient.removeBlackList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
