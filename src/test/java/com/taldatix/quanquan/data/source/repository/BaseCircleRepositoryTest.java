/*
 * Runs BaseCircleRepository and UserInfoRepository against the host-run server, signed in before
 * each test with the first two entries of SignIn.seededUser(). Every request goes through await,
 * which subscribes and then polls Device.waitFor until onSuccess has stored an answer. One test
 * pages and searches the signed-in user's collections. The other unfollows a friend, then checks
 * that the user's counts drop and that reading the fans list clears the new-follower and
 * new-friend counts.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.ContentCollectBean;
import com.taldatix.quanquan.data.beans.UserAttentionBean;
import com.taldatix.quanquan.data.beans.UserCountBean;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import rx.Observable;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class BaseCircleRepositoryTest {

    private final Device device = new Device();
    /**
     * Both repositories share the one ServiceManager from the app component, so they send the same
     * stored sign-in.
     */
    private final ServiceManager serviceManager = AppApplication.AppComponentHolder.getAppComponent().serviceManager();
    private final BaseCircleRepository repository = new BaseCircleRepository(serviceManager);
    private final UserInfoRepository userInfoRepository = new UserInfoRepository(serviceManager);

    @Before
    public void signIn() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
    }

    @Test
    public void collectionsArePagedByOffsetAndSearchedByKeyword() {
        long me = AppApplication.getMyUserId();
        List<ContentCollectBean> all = await(repository.getPostListFromContentCollect(me, 0, 20, null));
        // Offset 4 with limit 20 over six collections leaves only the last two.
        List<ContentCollectBean> rest = await(repository.getPostListFromContentCollect(me, 4, 20, null));
        List<ContentCollectBean> found = await(repository.getPostListFromContentCollect(me, 0, 20, "内推"));

        assertEquals(6, all.size());
        // The first row after offset 4 must be the fifth row of the full list.
        assertEquals(all.subList(4, 6).get(0).getId(), rest.get(0).getId());
        assertEquals(2, rest.size());
        assertEquals(1, found.size());
        assertTrue(found.get(0).getCollectible().getFeed_content().contains("内推"));
        assertTrue(found.get(0).getCollectible().isHas_collect());
    }

    @Test
    public void unfollowingAFriendLowersTheCountsAndSeeingTheFansClearsTheNewOnes() {
        long me = AppApplication.getMyUserId();
        UserCountBean before = await(userInfoRepository.getUserCounts());
        List<UserAttentionBean> followings = await(repository.getMyFriendsUser(me, 15, 0));
        UserAttentionBean friend = followings.get(0);
        assertTrue(friend.isFollower());

        // handleFollow flips isFollower on the bean at once, as the next assert checks. The server
        // call finishes later, which is why the count is polled below.
        repository.handleFollow(friend);
        assertFalse(friend.isFollower());
        // Each poll runs a fresh counts request that waits for its own answer. The condition is
        // retried for up to 10 s until the following count is exactly one lower.
        assertTrue(device.waitFor(() -> await(userInfoRepository.getUserCounts()).getFollowing() == before.getFollowing() - 1, 10000));
        // The result is discarded. The request is made only because reading the fans list is what
        // clears the new counts checked below.
        await(repository.getMyFriendsFans(me, 15, 0));
        UserCountBean after = await(userInfoRepository.getUserCounts());

        assertEquals(before.getFriends() - 1, after.getFriends());
        // The seeded data must start with new followers, or the zero check below would prove
        // nothing.
        assertTrue(before.getNew_followers() > 0);
        assertEquals(0, after.getNew_followers());
        assertEquals(0, after.getNew_friends());
    }

    /**
     * There is no onFailure override, and the wait only ends on a non-null answer. So a refused
     * request, or an answer of null, makes the assertTrue fail after 10 s.
     */
    private <T> T await(Observable<T> request) {
        Object[] result = new Object[1];
        request.subscribe(new BaseSubscriber<T>() {
            @Override
            protected void onSuccess(T data) {
                result[0] = data;
            }
        });
        assertTrue(device.waitFor(() -> result[0] != null, 10000));
        @SuppressWarnings("unchecked")
        T data = (T) result[0];
        return data;
    }
}
