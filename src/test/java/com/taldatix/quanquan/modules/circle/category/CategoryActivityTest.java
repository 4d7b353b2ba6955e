/*
 * Covers the circle-choice step that follows sign-up. A user registers from the app's start, fills
 * in the self-introduction, and lands on a category screen with left and right lists. The tests
 * then join chosen circles, toggle a choice, or skip. They end on the home screen and check the
 * stored memberships and the signed-in auth. Each test relies on registerAndIntroduce returning
 * only once the right list has rows.
 */
package com.taldatix.quanquan.modules.circle.category;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.login.SignUp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class CategoryActivityTest {

    private final Device device = new Device();

    /** Registers from the app's start and submits the self-introduction; the circles are then on top. */
    private long registerAndIntroduce(String phone, String name) {
        SignUp.registerFromStart(device, phone, name);
        device.type("etNickname", name);
        // The school is typed again on every evaluation of the condition, which passes once the
        // rvUniversity suggestions exist, so row 0 can then be tapped.
        assertTrue(device.waitFor(() -> {
            device.type("etSchool", "大学");
            return device.find("rvUniversity") != null;
        }, 10000));
        device.tap("rvUniversity 0");
        device.tap("vTime");
        device.tap("tvSure");
        device.tap("btnNext");
        assertTrue(device.waitFor(() -> device.top() instanceof CategoryActivity
                && ((ViewGroup) device.find("rvRight")).getChildCount() > 0, 10000));
        // Read back from the stored user, so memberships and the signed-in auth can be matched
        // against it.
        return SignUp.user(phone).get("id").getAsLong();
    }

    /**
     * Collects the circle_id of every circle_members row for the user, keeping duplicates; an
     * empty list means no memberships.
     */
    private List<Long> circlesOf(long userId) {
        List<Long> circles = new ArrayList<>();
        for (JsonObject member : HostRunner.SERVER.store().list("circle_members")) {
            if (member.get("user_id").getAsLong() == userId) {
                circles.add(member.get("circle_id").getAsLong());
            }
        }
        return circles;
    }

    private String rightRow(int row) {
        // Assumes each child of rvRight is a TextView and that the row exists; getChildAt returns
        // null past the end.
        return ((TextView) ((ViewGroup) device.find("rvRight")).getChildAt(row)).getText().toString();
    }

    @Test
    public void joinsTheChosenCirclesThenOpensHomeSignedIn() {
        long userId = registerAndIntroduce("13700003001", "关注圈子一");
        // Begin stays disabled until at least one circle is chosen.
        assertFalse(device.find("tvBegin").isEnabled());
        device.tap("rvRight 1");
        // Switching the left category replaces the right list, yet the choice made before must
        // still count, since the join below expects two circles.
        device.tap("rvLeft 1");
        assertEquals("校招求职圈", rightRow(0));
        device.tap("rvRight 2");

        device.tap("tvBegin");

        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity, 10000));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        List<Long> joined = circlesOf(userId);
        assertEquals(2, joined.size());
        // The two chosen circles, one from each category, are stored with ids 2 and 7.
        assertTrue(joined.contains(2L) && joined.contains(7L));
        assertEquals(userId, AppApplication.getmCurrentLoginAuth().getUser_id());
    }

    @Test
    public void aCircleTappedTwiceIsNoLongerChosen() {
        registerAndIntroduce("13700003002", "关注圈子二");

        device.tap("rvRight 0");
        assertTrue(device.find("tvBegin").isEnabled());
        device.tap("rvRight 0");

        // A second tap on the same row undoes the choice, leaving nothing chosen.
        assertFalse(device.find("tvBegin").isEnabled());
    }

    @Test
    public void skippingOpensHomeSignedInWithoutJoining() {
        long userId = registerAndIntroduce("13700003003", "关注圈子三");

        device.tap("跳过");

        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity, 10000));
        assertTrue(circlesOf(userId).isEmpty());
        assertEquals(userId, AppApplication.getmCurrentLoginAuth().getUser_id());
    }
}
