/*
 * Checks that the two tabs of the my-circles container split circles by relation. The user founds
 * one circle and is written straight into the store as a member of another user's circle. The
 * joined tab must list both, and the founded tab only the first. page() reads each tab's loaded
 * rows from its fragment instead of from the screen, so the check does not depend on what is
 * scrolled into view.
 */
package com.taldatix.quanquan.modules.circle.mine;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.modules.circle.Circles;
import com.taldatix.quanquan.modules.circle.mine.container.MyCircleContainerActivity;
import com.taldatix.quanquan.modules.circle.mine.joined.MyJoinedCircleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class MyCircleContainerActivityTest {

    private final Device device = new Device();

    /** The circles on the tab page: joined (true) or founded (false). */
    private List<String> page(boolean joined) {
        // Collects names from every fragment of the matching kind; while no tab has loaded, the
        // list is empty and the waits below keep polling.
        List<String> names = new ArrayList<>();
        for (Fragment page : Circles.pages(device)) {
            // Both tabs use the same fragment class, so isJoined() is what tells the joined page
            // from the founded page.
            if (page instanceof MyJoinedCircleFragment && ((MyJoinedCircleFragment) page).isJoined() == joined) {
                for (CircleInfo circle : ((MyJoinedCircleFragment) page).getListDatas()) {
                    names.add(circle.getName());
                }
            }
        }
        return names;
    }

    @Test
    public void theTabsSeparateTheCirclesIJoinedFromThoseIFounded() {
        long me = Circles.newUser("13700009631", "两边都有");
        long other = Circles.newUser("13700009632", "另一位圈主");
        Circles.newCircle(me, "自己建的圈", 4);
        long joined = Circles.newCircle(other, "加入的圈", 4);
        // A membership row is added directly to the server store, so the user joins the other
        // circle without going through the join UI.
        JsonObject member = new JsonObject();
        member.addProperty("circle_id", joined);
        member.addProperty("user_id", me);
        member.addProperty("created_at", "2018-06-12 10:00:00");
        HostRunner.SERVER.store().add("circle_members", member);
        SignIn.signIn(device, "13700009631", "circle123");
        device.start(new Intent(RuntimeEnvironment.getApplication(), MyCircleContainerActivity.class));

        // containsAll is used because the order of the joined tab is not fixed; founding a circle
        // also counts as joining it here. device.screen() is the failure message, so a timeout
        // shows what was on screen.
        assertTrue(device.screen(), device.waitFor(() -> page(true).containsAll(Arrays.asList("自己建的圈", "加入的圈")), 10000));

        device.tap("我创建的");

        // The founded tab must match exactly: the joined-only circle must not appear.
        assertTrue(device.screen(), device.waitFor(() -> page(false).equals(Arrays.asList("自己建的圈")), 10000));
        device.tap("tv_toolbar_left");
        // Either no activity remains or another one is on top, so both outcomes count as the
        // container having closed.
        assertTrue(device.waitFor(() -> device.top() == null || !(device.top() instanceof MyCircleContainerActivity), 5000));
    }
}
