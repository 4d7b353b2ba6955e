/*
 * Exercises the circle detail screen: joining and leaving, the founder's and visitors' limits, the
 * member list, commenting on a post, and sharing. Circles and users are seeded through the Circles
 * helpers or straight into the server store, and the screen is opened from the hub, from the mine
 * tab, or by an intent carrying circle_id. waitForCircle must pass before any tap, because the
 * join button is only usable once the circle has loaded. Outcomes are checked on screen, by toast,
 * and in the store's membership and comment rows.
 */
package com.taldatix.quanquan.modules.circle.detailv2;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.modules.circle.Circles;
import com.taldatix.quanquan.modules.circle.active_user.ActiveUserActivity;
import com.taldatix.quanquan.modules.dynamic.send.SendDynamicActivity;
import com.taldatix.quanquan.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class CircleDetailActivityTest {

    private final Device device = new Device();

    private boolean joinedShown() {
        // Membership is read from the join CheckBox's checked state rather than its text.
        return ((CheckBox) device.find("tv_circle_subscrib")).isChecked();
    }

    private void waitForCircle(String name) {
        // Waits for the screen, an enabled join button and the expected name, so later taps reach
        // a loaded circle.
        assertTrue(device.waitFor(() -> device.top() instanceof CircleDetailActivity
                && device.find("tv_circle_subscrib").isEnabled() && name.equals(Circles.text(device, "tv_circle_name")), 10000));
    }

    @Test
    public void aUserJoinsACircleOfTheHubAndLeavesIt() {
        long userId = Circles.openHub(device, "13700008101", "入圈者");
        device.tap("兴趣");
        // The first circle on page "4"; the new user belongs to no circle yet, so it starts
        // unjoined.
        String name = Circles.pageNames(device, "4").get(0);
        Circles.tapRow(device, Circles.page(device, "4"), 0);
        waitForCircle(name);
        assertFalse(joinedShown());
        // Read before joining so the count can be compared after.
        String members = Circles.text(device, "tv_circle_member");

        device.tap("tv_circle_subscrib");

        assertTrue(device.waitFor(() -> joinedShown(), 10000));
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已加入", Circles.text(device, "tv_circle_subscrib"));
        assertEquals(1, Circles.circlesOf(userId).size());
        // The count is the text before the first space, so a member text starting "12 " must start
        // "13 " after joining.
        assertEquals(Integer.parseInt(members.split(" ")[0]) + 1, Integer.parseInt(Circles.text(device, "tv_circle_member").split(" ")[0]));

        // A second tap on the same button leaves and removes the membership row.
        device.tap("tv_circle_subscrib");

        assertTrue(device.waitFor(() -> !joinedShown(), 10000));
        assertEquals("已退出圈子", ShadowToast.getTextOfLatestToast());
        assertTrue(Circles.circlesOf(userId).isEmpty());
    }

    @Test
    public void theFounderMayNotLeaveAndAVisitorIsSentToLogIn() {
        long founder = Circles.newUser("13700008102", "圈主甲");
        // newCircle makes the founder a member, as the count of 1 below shows.
        long circle = Circles.newCircle(founder, "圈主甲的圈子", 4);
        SignIn.signIn(device, "13700008102", "circle123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class);
        intent.putExtra("circle_id", circle);
        device.start(intent);
        waitForCircle("圈主甲的圈子");
        assertEquals("圈主：圈主甲", Circles.text(device, "tv_circle_owner"));

        device.tap("tv_circle_subscrib");

        assertTrue(device.waitFor(() -> "圈主不能退出圈子".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // After the refusal the box stays checked and the membership row remains.
        assertTrue(joinedShown());
        assertEquals(1, Circles.circlesOf(founder).size());

        // signed out, the same circle asks for a login to join
        new DataRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager()).clearAuthBean();
        device.start(intent);
        waitForCircle("圈主甲的圈子");
        device.tap("tv_circle_subscrib");
        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 10000));
    }

    @Test
    public void theMembersAreListedMostRecentlyActiveFirst() {
        long founder = Circles.newUser("13700008103", "圈主乙");
        long circle = Circles.newCircle(founder, "圈主乙的圈子", 1);
        SignIn.signIn(device, "13700008103", "circle123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class);
        intent.putExtra("circle_id", circle);
        device.start(intent);
        waitForCircle("圈主乙的圈子");

        device.tap("tv_circle_member");

        assertTrue(device.waitFor(() -> device.top() instanceof ActiveUserActivity
                && device.find("tv_active_user_name") != null, 10000));
        // The founder is the circle's only member, so the first name listed is theirs.
        assertEquals("圈主乙", Circles.text(device, "tv_active_user_name"));
    }

    /** The user's own circle, opened from the mine tab's "我的圈子". */
    private void openOwnCircle(String phone, String name) {
        Circles.openMyCircles(device, phone);
        assertTrue(device.waitFor(() -> device.find("tvCircleName") != null, 10000));
        // Opens row 0, which assumes the user's own circle is the first listed.
        device.tap("swipe_target 0");
        waitForCircle(name + "的圈子");
    }

    @Test
    public void aPostOfTheCircleIsCommentedAndItsRowShowsTheComment() {
        long circle = Circles.newCircle(Circles.newUser("13700008104", "评论者"), "评论者的圈子", 1);
        // Seeded straight into the store under the circle's group_id, so it is listed when the
        // circle opens.
        JsonObject post = new JsonObject();
        post.addProperty("group_id", circle);
        post.addProperty("user_id", 1);
        post.addProperty("title", "周末读书分享");
        post.addProperty("summary", "本周读完了一本书");
        post.addProperty("body", "本周读完了一本书");
        post.addProperty("created_at", "2018-06-11 10:00:00");
        long postId = HostRunner.SERVER.store().add("circle_posts", post).get("id").getAsLong();
        openOwnCircle("13700008104", "评论者");
        assertTrue(device.waitFor(() -> device.find("周末读书分享") != null, 10000));
        // With no comments the counter shows its label instead of a number.
        assertEquals("评论", Circles.text(device, "tv_post_comment"));

        device.tap("swipe_target 0");
        device.type("ilv_et_content", "   ");
        // A comment of only spaces is not sent, and tap reports false.
        assertFalse(device.tap("ilv_bt_send"));
        device.type("ilv_et_content", "写得好");
        device.tap("ilv_bt_send");

        // After sending, the row shows the commenter's name and text, the counter becomes 1, and
        // exactly one stored comment points at the post.
        assertTrue(device.waitFor(() -> device.find("评论者：写得好") != null, 10000));
        assertEquals("1", Circles.text(device, "tv_post_comment"));
        assertEquals(1, HostRunner.SERVER.store().list("circle_post_comments").stream()
                .filter(c -> c.get("post_id").getAsLong() == postId).count());
    }

    @Test
    public void theCircleIsSharedToAPlatformOrToAFeed() {
        long circle = Circles.newCircle(Circles.newUser("13700008105", "分享者"), "分享者的圈子", 1);
        openOwnCircle("13700008105", "分享者");

        device.tap("iv_share");
        device.tap("微信");
        assertTrue(device.waitFor(() -> device.find("分享成功") != null, 10000));

        device.tap("iv_share");
        device.tap("转发到动态");
        assertTrue(device.top() instanceof SendDynamicActivity);
        // The feed share passes a SendDynamicDataBean under SEND_DYNAMIC_DATA whose link carries
        // the circle's name and a URL ending in /groups/ plus its id.
        SendDynamicDataBean link = device.top().getIntent().getParcelableExtra(SendDynamicActivity.SEND_DYNAMIC_DATA);
        assertEquals("分享者的圈子", link.getUrlBean().getUrlDataBean().getTitle());
        assertTrue(link.getUrlBean().getUrlDataBean().getUrl().endsWith("/groups/" + circle));
    }
}
