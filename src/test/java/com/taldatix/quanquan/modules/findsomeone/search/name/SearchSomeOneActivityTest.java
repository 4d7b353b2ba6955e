/*
 * Tests the find-someone search screen for a seeded user who already follows two users. Searching
 * by name finds an unfollowed user, and tapping follow adds a store row while tapping again
 * removes it. Before typing, recommended users exclude those already followed, and a hot keyword
 * fills the field and runs its search. Answered searches are kept in a history that one tap
 * clears. The setup waits for the recommended users so that no search races their load.
 */
package com.taldatix.quanquan.modules.findsomeone.search.name;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class SearchSomeOneActivityTest {

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();

    /**
     * 张伟 (user 3) follows 王晓明 and 李婷, not 陈静 (user 4).
     */
    @Before
    public void signInAndOpen() {
        // Signs in as user 3, whose follows the tests below depend on.
        SignIn.signIn(device, "15867890123", "zw654321");
        device.start(new Intent(RuntimeEnvironment.getApplication(), SearchSomeOneActivity.class));
        // the recommended users fill the same list: a search is begun once they have come
        assertTrue(device.waitFor(() -> device.find("tv_my_friends_name") != null, 10000));
    }

    private boolean follows(long userId, long targetId) {
        // Rows with deleted_at are ignored, so an unfollow counts whether the row is deleted or
        // only marked.
        return store.list("follows").stream().anyMatch(f -> !f.has("deleted_at")
                && f.get("user_id").getAsLong() == userId && f.get("target_id").getAsLong() == targetId);
    }

    private String followButton() {
        // Reads the follow button of the first row found, which is the searched user once the
        // results have arrived.
        return ((TextView) device.find("tv_my_friends_follow")).getText().toString();
    }

    @Test
    public void findsAPersonByNameAndFollowsThenUnfollowsThem() {
        device.type("fragment_info_search_edittext", "陈静");
        assertTrue(device.waitFor(() -> device.find("tv_my_friends_name") != null
                && "陈静".equals(((TextView) device.find("tv_my_friends_name")).getText().toString()), 10000));
        assertEquals("加关注", followButton());

        device.tap("tv_my_friends_follow");
        assertTrue(device.waitFor(() -> follows(3, 4), 10000));
        // The label must change away from the follow wording once the follow row exists.
        assertTrue(device.waitFor(() -> !"加关注".equals(followButton()), 10000));

        device.tap("tv_my_friends_follow");
        // A second tap on the same button unfollows; the store and the label must both return to
        // the unfollowed state.
        assertTrue(device.waitFor(() -> !follows(3, 4), 10000));
        assertTrue(device.waitFor(() -> "加关注".equals(followButton()), 10000));
    }

    @Test
    public void beforeTypingTheRecommendedUsersAreThoseNotFollowedYet() {
        assertTrue(device.find("tv_recomment_user").isShown());
        // A user already followed is not among the recommended users.
        assertNull(device.find("王晓明"));
    }

    @Test
    public void aHotKeywordRunsItsSearch() {
        // The hot keywords load separately from the recommended list, so the test waits until the
        // keyword itself is shown.
        assertTrue(device.waitFor(() -> device.find("llSearchWord") != null
                && device.find("李婷") != null, 10000));

        device.tap("李婷");

        assertEquals("李婷", ((TextView) device.find("fragment_info_search_edittext")).getText().toString());
        // The keyword names a followed user, so the result row shows the followed label and the
        // recommended header is gone.
        assertTrue(device.waitFor(() -> device.find("已关注") != null, 10000));
        assertFalse(device.find("tv_recomment_user") != null);
    }

    @Test
    public void eachAnsweredSearchIsKeptInTheHistoryUntilCleared() {
        device.type("fragment_info_search_edittext", "张");
        assertTrue(device.waitFor(() -> device.find("张伟") != null, 10000));
        // A search with no result is kept in the history too, which the checks below confirm.
        device.type("fragment_info_search_edittext", "没有这个人");
        assertTrue(device.waitFor(() -> device.find("ll_empty") != null, 10000));

        // Clearing the field brings back the history view with both keywords.
        device.type("fragment_info_search_edittext", "");
        View history = device.find("llHistory");
        assertTrue(history != null && history.isShown());
        assertTrue(device.find("张") != null);
        assertTrue(device.find("没有这个人") != null);

        device.tap("ivHistoryDelete");
        assertNull(device.find("llHistory"));
    }
}
