/*
 * Exercises the circle search screen reached from the circle hub. One test finds a circle by part
 * of its name, opens it, and on return finds the keyword kept in the search history. The other
 * switches to post search, matches a seeded post by a word in its title, and checks the empty
 * results. The post tab offers no action, while the circle tab offers a button that opens circle
 * creation.
 */
package com.taldatix.quanquan.modules.circle.search;

import com.taldatix.quanquan.modules.circle.Circles;
import com.taldatix.quanquan.modules.circle.create.CreateCircleActivity;
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailActivity;
import com.taldatix.quanquan.modules.circle.search.container.CircleSearchContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.host.Device;
import stubs.host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class CircleSearchContainerActivityTest {

    private final Device device = new Device();

    private void openSearch(String phone, String name) {
        // Signs in as the given user and opens the hub before the search entry is tapped, so each
        // test starts from the hub.
        Circles.openHub(device, phone, name);
        device.tap("dstSearch");
        assertTrue(device.waitFor(() -> device.top() instanceof CircleSearchContainerActivity, 10000));
    }

    private boolean shows(String id) {
        // A view may exist in the hierarchy while hidden, so it counts only when it is also shown.
        return device.find(id) != null && device.find(id).isShown();
    }

    @Test
    public void aCircleIsFoundByPartOfItsNameAndOpens() {
        long founder = Circles.newUser("13700008301", "搜索圈主");
        Circles.newCircle(founder, "嵌入式开发交流圈", 1);
        // The search runs as a second, newly created user, so the circle is found as someone
        // else's, not through the searcher's own circles.
        openSearch("13700008302", "搜索者");

        device.type("et_search", "嵌入式");

        assertTrue(device.waitFor(() -> shows("tvCircleName"), 10000));
        assertEquals("嵌入式开发交流圈", Circles.text(device, "tvCircleName"));
        device.tap("swipe_target 0");
        assertTrue(device.waitFor(() -> device.top() instanceof CircleDetailActivity
                && "嵌入式开发交流圈".equals(Circles.text(device, "tv_circle_name")), 10000));

        device.back();
        // Clearing the field switches the screen back to its history view, where the keyword
        // searched above must now be listed.
        device.type("et_search", "");
        assertTrue(device.waitFor(() -> shows("tv_history_content"), 10000));
        assertEquals("嵌入式", Circles.text(device, "tv_history_content"));
    }

    @Test
    public void postsAreFoundByTheirWordsAndNothingFoundOffersToCreateACircle() {
        openSearch("13700008303", "搜帖者");
        device.tap("tv_type_post");
        // No post is created here, so the match comes from the posts already seeded on the server.
        device.type("et_search", "沙龙");
        assertTrue(device.waitFor(() -> shows("tv_post_title"), 10000));
        assertEquals("周末西湖区技术沙龙", Circles.text(device, "tv_post_title"));

        device.type("et_search", "没有这样的帖子");
        assertTrue(device.waitFor(() -> shows("ll_empty"), 10000));
        assertEquals("没有找到相关帖子", Circles.text(device, "tv_tip"));
        // The post tab's empty view has no create button; only the circle tab below offers one.
        assertTrue(!shows("bt_do"));

        device.tap("tv_type_circle");
        // Switching tabs re-runs the same keyword as a circle search, so the empty tip changes to
        // the circle wording.
        assertTrue(device.waitFor(() -> shows("ll_empty") && "没有找到相关圈子".equals(Circles.text(device, "tv_tip")), 10000));
        device.tap("bt_do");
        assertTrue(device.waitFor(() -> device.top() instanceof CreateCircleActivity, 10000));
    }
}
