package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.ContentCollectBean;
import com.taldatix.quanquan.data.beans.UserAttentionBean;
import com.taldatix.quanquan.data.beans.circle.CircleAllBean;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.CircleDataSourceFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.remote.CircleClient;
import com.taldatix.quanquan.data.source.remote.CollectClient;
import com.taldatix.quanquan.data.source.remote.FollowFansClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Circles and the community around them: collected content, likes and follows. Requests run on
 * the IO scheduler and deliver on the Android main thread.
 */
public class BaseCircleRepository {

    @Inject
    protected Application application;
    @Inject
    protected UserInfoRepository userInfoRepository;
    @Inject
    protected LocalDataSource localDataSource;
    @Inject
    protected AccountDataSourceFactory accountDataSourceFactory;
    @Inject
    protected CacheFactory2 cacheFactory2;
    @Inject
    protected CircleDataSourceFactory circleDataSourceFactory;

    protected final CollectClient collectClient;
    protected final FollowFansClient followFansClient;
    protected final CircleClient circleClient;

    @Inject
    public BaseCircleRepository(ServiceManager serviceManager) {
        this.collectClient = serviceManager.getCollectClient();
        this.followFansClient = serviceManager.getFollowFansClient();
        this.circleClient = serviceManager.getCircleClient();
    }

    /**
     * One page of the content the user collected, newest first; with a keyword, only the items
     * whose text or title contains it.
     */
    public Observable<List<ContentCollectBean>> getPostListFromContentCollect(Long userId, int offset, int limit, String keyword) {
        return collectClient.getCollectList(userId, offset, limit, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a like (isLike true) or its removal for the feed; the caller has already shown the
     * change, so the answer is not waited for.
     */
    public void dealLike(boolean isLike, long feedId) {
        (isLike ? collectClient.likeFeed(feedId) : collectClient.unlikeFeed(feedId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }
                });
    }

    /**
     * One page of the users that the user follows.
     */
    public Observable<List<UserAttentionBean>> getMyFriendsUser(Long userId, int limit, int offset) {
        return followFansClient.getUserFollowings(userId, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One page of the users that follow the user.
     */
    public Observable<List<UserAttentionBean>> getMyFriendsFans(Long userId, int limit, int offset) {
        return followFansClient.getUserFollowers(userId, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Follows the user when the signed-in user does not follow them yet, else unfollows; the
     * bean's state flips at once.
     */
    public void handleFollow(UserAttentionBean user) {
        boolean follow = !user.isFollower();
        user.setFollower(follow);
        (follow ? followFansClient.followUser(user.getId()) : followFansClient.cancelFollowUser(user.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }
                });
    }

    /**
     * Every circle type with its circles.
     */
    public Observable<List<CircleAllBean>> getAllCircle() {
        return circleClient.getAllCircle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Joins the user to the circles of the comma-separated ids.
     */
    public Observable<Object> batchCircle(String ids) {
        return circleClient.batchCircle(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
