/*
 * Tests the fans and followed lists reached from the mine tab's fans count, against the host
 * server's follow records. Setup adds a user who follows seeded account 2 and is followed by
 * account 3, with neither follow returned. It then waits until the mine tab shows one fan. Tests
 * find rows by the name they show, read or tap each row's follow checkbox, and poll the server's
 * live records until a change lands. Teardown removes what MineScreens added.
 */
package com.taldatix.quanquan.modules.home.mine.follow_fans;

import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.home.mine.MineScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.host.Device;
import stubs.host.HostRunner;

import static com.taldatix.quanquan.modules.home.mine.MineScreens.row;
import static com.taldatix.quanquan.modules.home.mine.MineScreens.rows;
import static com.taldatix.quanquan.modules.home.mine.MineScreens.tapInRow;
import static com.taldatix.quanquan.modules.home.mine.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class FollowFansActivityTest {

    private final Device device = new Device();
    private final MineScreens mine = new MineScreens();
    /**
     * Set in setup; follows() matches the live follow records against this user.
     */
    private JsonObject user;

    /** Follows 李婷 (who does not follow back) and is followed by 张伟 (not followed back). */
    @Before
    public void openTheMineTab() {
        user = mine.addUser("郑洁", "13700005555", "");
        // Account 2 is followed and account 3 follows the user; the tests later check follows(2)
        // and follows(3) against these two.
        mine.follow(user, 2, true);
        mine.followedBy(user, 3, true);
        MineScreens.openMineTab(device, user);
        // A fan count of 1 shows the mine tab has loaded the seeded follower, so the tests can tap
        // the count safely.
        assertTrue(device.waitFor(() -> "1".equals(text(device, "tv_fans_count")), 10000));
    }

    @After
    public void removeTheUser() {
        mine.removeAll();
    }

    private boolean follows(long target) {
        // True when any of the user's live follow records on the server targets the given account
        // id.
        return mine.live("follows", user).stream().anyMatch(f -> f.get("target_id").getAsLong() == target);
    }

    private CheckBox followBox(String name) {
        // The row is found by the name it shows, so it must already be laid out; the box's text is
        // its follow-state label.
        return row(device, "swipe_target", name).findViewById(R.id.tv_my_friends_follow);
    }

    @Test
    public void theFansCountOpensTheFansAndTheOtherTabTheFollowed() {
        device.tap("tv_fans_count");
        assertTrue(device.top() instanceof FollowFansActivity);
        assertTrue(device.waitFor(() -> rows(device, "swipe_target").toString().contains("张伟"), 10000));
        assertFalse(rows(device, "swipe_target").toString().contains("李婷"));
        // A fan who is not followed back shows the follow label, while the followed tab's row
        // shows the already-followed label.
        assertEquals("加关注", followBox("张伟").getText().toString());

        MineScreens.tapTab(device, "关注");
        assertTrue(device.waitFor(() -> rows(device, "swipe_target").toString().contains("李婷"), 10000));
        assertEquals("已关注", followBox("李婷").getText().toString());
    }

    @Test
    public void followingAFanBackAndUnfollowingReachTheServerAndTheCounts() {
        device.tap("tv_fans_count");
        assertTrue(device.waitFor(() -> rows(device, "swipe_target").toString().contains("张伟"), 10000));

        tapInRow(device, "swipe_target", "张伟", "tv_my_friends_follow");
        // The checkbox flips at once; the wait that follows confirms the server record was also
        // written.
        assertTrue(followBox("张伟").isChecked());
        assertTrue(device.waitFor(() -> follows(3), 10000));

        MineScreens.tapTab(device, "关注");
        assertTrue(device.waitFor(() -> rows(device, "swipe_target").toString().contains("李婷"), 10000));
        tapInRow(device, "swipe_target", "李婷", "tv_my_friends_follow");
        assertEquals("加关注", followBox("李婷").getText().toString());
        assertTrue(device.waitFor(() -> !follows(2), 10000));

        device.back();
        // After one follow-back and one unfollow, the user is mutual with account 3 only and
        // follows only account 3, so both counts read 1 once the mine tab refreshes.
        assertTrue(device.waitFor(() -> "1".equals(text(device, "tv_friends_count")), 10000));
        assertEquals("1", text(device, "tv_follow_count"));
        assertFalse(follows(2));
    }
}
