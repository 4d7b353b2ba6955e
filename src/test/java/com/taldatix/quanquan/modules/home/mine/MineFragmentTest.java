/*
 * Checks the mine tab for a user the test creates itself, with a grade, two point records, a
 * resume and three follow records. Everything, including what the app adds for the user, is
 * removed after each test. The tests read the shown counts, points, grade and resume completion.
 * They also check that a fan seen once in the fans list loses its new badge, and that feedback
 * opens with the user's phone filled in.
 */
package com.taldatix.quanquan.modules.home.mine;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.settings.feedback.FeedbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

import stubs.host.Device;
import stubs.host.HostRunner;

import static com.taldatix.quanquan.modules.home.mine.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class MineFragmentTest {

    private final Device device = new Device();
    private final MineScreens mine = new MineScreens();
    private JsonObject user;

    @Before
    public void aUserWithFollowsAndFans() {
        user = mine.addUser("陈晨", "13700001111", "在读研究生，找数据分析实习");
        mine.add("user_extras", "user_id", MineScreens.id(user), "grade", "Lv2");
        // The two point records add up to 300 + 20 = 320, the "积分 320" the tab must show.
        mine.add("point_records", "user_id", MineScreens.id(user), "title", "新用户注册", "amount", 300);
        mine.add("point_records", "user_id", MineScreens.id(user), "title", "每日签到", "amount", 20);
        mine.add("resumes", "user_id", MineScreens.id(user), "type", 1, "completion", 60);
        // The user follows users 2 and 3, both already read. User 3 follows back unread. That
        // gives 2 follows, 1 fan with 1 new, and 1 mutual friend (user 3), also new.
        mine.follow(user, 2, true);
        mine.follow(user, 3, true);
        mine.followedBy(user, 3, false);
    }

    @After
    public void removeTheUser() {
        // Runs even when a test fails, so the next test never sees this user's records.
        mine.removeAll();
    }

    @Test
    public void theTabShowsTheUserTheirCountsPointsAndResume() {
        MineScreens.openMineTab(device, user);

        assertTrue(device.waitFor(() -> "积分 320".equals(text(device, "tv_user_integral")), 10000));
        assertEquals("在读研究生，找数据分析实习", text(device, "tv_user_signature"));
        // In order: follows 2, fans 1, new fans 1, friends 1, new friends 1, as traced from the
        // follow records set up above.
        assertEquals(Arrays.asList("2", "1", "1", "1", "1"), Arrays.asList(text(device, "tv_follow_count"),
                text(device, "tv_fans_count"), text(device, "bv_fans_new_count"), text(device, "tv_friends_count"),
                text(device, "bv_friends_new_count")));
        assertEquals("Lv2", text(device, "tv_user_grade"));
        // The resume's completion of 60 is shown as a percentage.
        assertEquals("60%", text(device, "tv_seekBar_now_value"));
    }

    @Test
    public void aFanSeenInTheListIsNoLongerNewWhenTheTabShowsAgain() {
        MineScreens.openMineTab(device, user);
        assertTrue(device.waitFor(() -> "1".equals(text(device, "bv_fans_new_count")), 10000));

        device.tap("tv_fans_count");
        assertTrue(device.waitFor(() -> MineScreens.rows(device, "swipe_target").toString().contains("张伟"), 10000));
        device.back();

        // Back on the tab, both the new-fan and the new-friend badges disappear, though only the
        // fans list was opened; the fans count itself stays 1.
        assertTrue(device.waitFor(() -> device.find("bv_fans_new_count") == null, 10000));
        assertNull(device.find("bv_friends_new_count"));
        assertEquals("1", text(device, "tv_fans_count"));
    }

    @Test
    public void feedbackOpensWithTheUsersPhone() {
        MineScreens.openMineTab(device, user);

        device.tap("bt_suggestion");

        assertTrue(device.top() instanceof FeedbackActivity);
        assertEquals("13700001111", text(device, "et_feedback_phone"));
    }
}
