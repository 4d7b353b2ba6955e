/*
 * Wraps the circle, collect and follow clients from ServiceManager into Observables for the circle
 * screens. Read methods return an Observable the caller must subscribe to, while likes and follows
 * are fire-and-forget: they change the bean first and let the request run without returning
 * anything. The constructor captures the clients once, and Dagger then fills the protected fields,
 * which subclasses can use. createCircle is the one chained flow: an optional avatar upload
 * through ChapterRepositoryFactory feeds its file id into the create request.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.ActiveUserBean;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.data.beans.CirclePostCommentBean;
import com.taldatix.quanquan.data.beans.CirclePostListBean;
import com.taldatix.quanquan.data.beans.CircleTypeBean;
import com.taldatix.quanquan.data.beans.ContentCollectBean;
import com.taldatix.quanquan.data.beans.TagCategoryBean;
import com.taldatix.quanquan.data.beans.UserAttentionBean;
import com.taldatix.quanquan.data.beans.circle.CircleAllBean;
import com.taldatix.quanquan.data.beans.circle.CircleReportBean;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.CircleDataSourceFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.remote.CircleClient;
import com.taldatix.quanquan.data.source.remote.CollectClient;
import com.taldatix.quanquan.data.source.remote.FollowFansClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.common.base.BaseJson;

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

    /**
     * Field-injected after the constructor returns, so these fields are null inside the
     * constructor and can be used only once members injection has run.
     */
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

    /**
     * Taken from ServiceManager in the constructor and protected, so subclasses send their
     * requests through the same shared clients.
     */
    protected final CollectClient collectClient;
    protected final FollowFansClient followFansClient;
    protected final CircleClient circleClient;
    /**
     * Built here from the same ServiceManager rather than injected; only createCircle uses it, for
     * the avatar upload.
     */
    private final ChapterRepositoryFactory uploadRepository;

    @Inject
    public BaseCircleRepository(ServiceManager serviceManager) {
        this.collectClient = serviceManager.getCollectClient();
        this.followFansClient = serviceManager.getFollowFansClient();
        this.circleClient = serviceManager.getCircleClient();
        this.uploadRepository = new ChapterRepositoryFactory(serviceManager);
    }

    /**
     * One page of the content the user collected, newest first; with a keyword, only the items
     * whose text or title contains it.
     */
    public Observable<List<ContentCollectBean>> getPostListFromContentCollect(Long userId, int offset, int limit, String keyword) {
        // subscribeOn puts the HTTP call on the IO pool, and observeOn delivers the page on the
        // main thread, so subscribers may touch views directly.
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
                    // The result is dropped; the subscription exists only because the request is
                    // not sent until the Observable is subscribed.
                    @Override
                    protected void onSuccess(Object data) {
                    }
                });
    }

    /**
     * One page of the users that the user follows.
     */
    public Observable<List<UserAttentionBean>> getMyFriendsUser(Long userId, int limit, int offset) {
        // Arguments go in the order limit, then offset, which is the reverse of
        // getPostListFromContentCollect.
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
        // Worked case: isFollower false gives follow true, so the bean becomes a follower and
        // followUser is sent; a second call flips it back and sends cancelFollowUser.
        boolean follow = !user.isFollower();
        // Set before the request is built, so a list bound to this bean shows the new state
        // immediately.
        user.setFollower(follow);
        (follow ? followFansClient.followUser(user.getId()) : followFansClient.cancelFollowUser(user.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>() {
                    // As in dealLike, subscribing only sends the request; the answer is not used.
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
        // The whole id list goes in one request, for example "3,7" for circles 3 and 7.
        return circleClient.batchCircle(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shared scheduling helper for the methods below: IO for the call, main thread for delivery,
     * the same as the chain written out in the methods above.
     */
    private <T> Observable<T> io(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The circle types, as the tabs of the circle hub show them.
     */
    public Observable<List<CircleTypeBean>> getCircleTypes() {
        return io(circleClient.getCircleTypes());
    }

    /**
     * One page of the circles of a type ("0" = every type).
     */
    public Observable<List<CircleInfo>> getCircleList(String typeId, int limit, int offset) {
        // Same request as getCircleSearch, but with a null keyword, so only the type and the page
        // narrow the list.
        return io(circleClient.getCircleList(typeId, null, limit, offset));
    }

    /**
     * The circles whose name holds the keyword.
     */
    public Observable<List<CircleInfo>> getCircleSearch(String keyword) {
        // There are no paging arguments: it always asks for type "0", offset 0 and 20 results.
        return io(circleClient.getCircleList("0", keyword, 20, 0));
    }

    /**
     * One page of the circles the user joined ("join") or founded ("create").
     */
    public Observable<List<CircleInfo>> getMyJoinedCircle(int limit, int offset, String type) {
        // The client takes type first, then limit and offset, so the arguments are reordered here.
        return io(circleClient.getMyCircles(type, limit, offset));
    }

    public Observable<CircleInfo> getCircleDetail(long circleId) {
        return io(circleClient.getCircleDetail(circleId));
    }

    /**
     * Joins the circle when the user is not a member, else leaves it.
     */
    public Observable<Object> dealCircleJoinOrExit(CircleInfo circleInfo) {
        // Reads isJoined from the bean when called and does not change it; the caller has to
        // update the bean after success, or the next call repeats the same action.
        return io(circleInfo.isJoined() ? circleClient.exitCircle(circleInfo.getId())
                : circleClient.joinCircle(circleInfo.getId()));
    }

    /**
     * Founds a circle; the avatar at the path (null for none) is uploaded first and sent by its file id.
     */
    public Observable<CircleInfo> createCircle(String avatarPath, String name, Long typeId, String summary, String notice,
                                               String tags, String location, boolean allowFeed, String mode, Integer money) {
        // With no path, just(null) emits a single null so the chain still runs and the create
        // request goes out without an avatar id. Otherwise the file is uploaded, passing the other
        // upload arguments as they stand, and BaseJson's data is taken as the file id.
        Observable<Integer> avatar = avatarPath == null ? Observable.<Integer>just(null)
                : uploadRepository.upLoadSingleFileV2(avatarPath, null, true, 0, 0).map(BaseJson::getData);
        // flatMap makes the create request wait for the upload's id; if the upload errors, the
        // create is never sent and the subscriber gets that error. allowFeed is sent as 1 or 0.
        return io(avatar.flatMap(avatarId -> circleClient.createCircle(name, typeId, summary, notice, tags, location,
                allowFeed ? 1 : 0, mode, money, avatarId)));
    }

    /**
     * One page of the circle's posts; group 0 with a keyword searches the posts of every circle.
     */
    public Observable<List<CirclePostListBean>> getPostList(long circleId, String type, String keyword, int limit, int offset) {
        // type and keyword are passed through unchanged; paging is limit then offset.
        return io(circleClient.getPostList(circleId, type, keyword, limit, offset));
    }

    public Observable<CirclePostListBean> publishPost(long circleId, String title, String body, String summary, boolean syncFeed) {
        // syncFeed is sent as 1 or 0, the same as allowFeed in createCircle.
        return io(circleClient.publishPost(circleId, title, body, summary, syncFeed ? 1 : 0));
    }

    public Observable<CirclePostCommentBean> sendPostComment(long circleId, long postId, String body) {
        return io(circleClient.sendPostComment(circleId, postId, body));
    }

    public Observable<List<ActiveUserBean>> getCircleActiveUser(long circleId) {
        return io(circleClient.getActiveUsers(circleId));
    }

    /**
     * Follows the member when the signed-in user does not follow them yet, else unfollows; the
     * bean's state flips at once.
     */
    public void handleFollow(ActiveUserBean user) {
        // Same flip-then-send logic as the UserAttentionBean overload, but the member's id is read
        // from getUser_id.
        boolean follow = !user.getFollower();
        user.setFollower(follow);
        // Uses the io() helper where the other overload writes out the scheduler chain; the
        // threads used are the same.
        io(follow ? followFansClient.followUser(user.getUser_id()) : followFansClient.cancelFollowUser(user.getUser_id()))
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }
                });
    }

    /**
     * One page of the circle ranking ("users" or "posts").
     */
    public Observable<List<CircleInfo>> getCircleRank(String type, int limit, int offset) {
        // The ranking type is passed through as given; paging is limit then offset.
        return io(circleClient.getCircleRank(type, limit, offset));
    }

    /**
     * The tag categories with their tags.
     */
    public Observable<List<TagCategoryBean>> getTagCategories() {
        return io(circleClient.getTagCategories());
    }

    /**
     * One page of the reports of posts in the circle, for its founder.
     */
    public Observable<List<CircleReportBean>> getReports(long circleId, int limit, int offset) {
        // Reports come per circle, one page at a time, in limit then offset order.
        return io(circleClient.getReports(circleId, limit, offset));
    }

    /**
     * Upholds (accept) or turns down the report.
     */
    public Observable<CircleReportBean> reviewReport(long circleId, long reportId, boolean accept) {
        // Only two verdicts can be sent: true maps to "accept" and false to "reject".
        return io(circleClient.reviewReport(circleId, reportId, accept ? "accept" : "reject"));
    }
}
