/*
 * Drives the my-circles screen through a simulated device as a newly created user who founded one
 * circle. It checks that the row shows that circle, that tapping the row opens its detail screen,
 * and that the toolbar's right button leads to circle creation.
 */
package com.taldatix.quanquan.modules.circle.me;

import com.taldatix.quanquan.modules.circle.Circles;
import com.taldatix.quanquan.modules.circle.create.CreateCircleActivity;
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.host.Device;
import stubs.host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class MyCircleActivityTest {

    private final Device device = new Device();

    @Test
    public void theMineTabListsTheCirclesIJoinedAndOpensOne() {
        long me = Circles.newUser("13700008501", "我的圈子甲");
        Circles.newCircle(me, "甲的读书会", 4);

        Circles.openMyCircles(device, "13700008501");

        assertTrue(device.waitFor(() -> device.find("tvCircleName") != null, 10000));
        assertEquals("甲的读书会", Circles.text(device, "tvCircleName"));
        // The founder is the circle's only follower, so the count reads one; a second member would
        // change this text.
        assertEquals("1人已关注", Circles.text(device, "tvCircleNum"));
        device.tap("swipe_target 0");
        assertTrue(device.waitFor(() -> device.top() instanceof CircleDetailActivity
                && "甲的读书会".equals(Circles.text(device, "tv_circle_name")), 10000));
        // Going back returns to the list so that the toolbar tap below reaches the my-circles
        // screen and not the detail screen.
        device.back();
        device.tap("tv_toolbar_right");
        assertTrue(device.waitFor(() -> device.top() instanceof CreateCircleActivity, 10000));
    }
}
