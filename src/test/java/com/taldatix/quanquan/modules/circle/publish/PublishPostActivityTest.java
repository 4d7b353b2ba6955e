/*
 * Publishes a post in a circle the signed-in user founded, through the detail screen and the post
 * editor. A first attempt without a title must leave the editor open and write nothing to the
 * store. The second attempt, with a title, must create exactly one stored post with the body and
 * author. postsOf() reads the server store, and listed() reads the rows the detail fragment holds.
 */
package com.taldatix.quanquan.modules.circle.publish;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.data.beans.CirclePostListBean;
import com.taldatix.quanquan.modules.circle.Circles;
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailActivity;
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class PublishPostActivityTest {

    private final Device device = new Device();

    /**
     * Filters the shared post table by group_id, so posts of other circles in the store never
     * affect the counts below.
     */
    private List<JsonObject> postsOf(long circle) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : HostRunner.SERVER.store().list("circle_posts")) {
            if (post.get("group_id").getAsLong() == circle) {
                posts.add(post);
            }
        }
        return posts;
    }

    private boolean listed(String title) {
        // Until the editor has closed and the detail screen is back on top, the post cannot be
        // listed, so waitFor keeps polling.
        if (!(device.top() instanceof CircleDetailActivity)) {
            return false;
        }
        CircleDetailFragment detail = (CircleDetailFragment) ((CircleDetailActivity) device.top()).getContanierFragment();
        // The detail list mixes rows of several types, so only post beans are compared by title.
        for (Object row : detail.getListDatas()) {
            if (row instanceof CirclePostListBean && title.equals(((CirclePostListBean) row).getTitle())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aMemberPostsInTheCircleAndSeesThePost() {
        long founder = Circles.newUser("13700009601", "发帖人");
        long circle = Circles.newCircle(founder, "发帖人的圈子", 4);
        SignIn.signIn(device, "13700009601", "circle123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class);
        intent.putExtra("circle_id", circle);
        device.start(intent);
        assertTrue(device.waitFor(() -> "发帖人的圈子".equals(Circles.text(device, "tv_circle_name")), 10000));

        device.tap("btn_send_post");
        assertTrue(device.waitFor(() -> device.top() instanceof PublishPostActivity, 5000));
        // without a title the server refuses the post and the editor stays open
        device.type("md_editor", "第一周读完了前三章，笔记整理好了。");
        device.tap("tv_toolbar_right");
        // settle() is used instead of waitFor because this step checks that something did not
        // happen; waiting for it would only time out.
        device.settle();
        assertTrue(device.top() instanceof PublishPostActivity);
        assertTrue(postsOf(circle).isEmpty());

        device.type("et_post_title", "读书打卡第一周");
        device.tap("tv_toolbar_right");

        // The new post must be listed on the detail screen, which means the editor closed after a
        // successful publish.
        assertTrue(device.screen(), device.waitFor(() -> listed("读书打卡第一周"), 10000));
        assertEquals(1, postsOf(circle).size());
        assertEquals("第一周读完了前三章，笔记整理好了。", postsOf(circle).get(0).get("body").getAsString());
        assertEquals(founder, postsOf(circle).get(0).get("user_id").getAsLong());
    }
}
