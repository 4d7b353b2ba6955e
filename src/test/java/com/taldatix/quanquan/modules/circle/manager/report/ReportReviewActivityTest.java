/*
 * Checks report review for a circle: only the founder may act on reported posts. reportedPost
 * seeds a post and a pending report for it into the shared server store. The founder reaches the
 * review screen from the circle's settings icon and accepts the report, which deletes the post and
 * changes the report's status. Another member who starts the review screen directly is refused,
 * and the report is left alone.
 */
package com.taldatix.quanquan.modules.circle.manager.report;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.circle.Circles;
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class ReportReviewActivityTest {

    private final Device device = new Device();
    /**
     * The shared server store, used both to seed posts and reports and to read back the outcome.
     */
    private final Store store = HostRunner.SERVER.store();

    /** A post of the circle by the user, reported by the reporter; the report's id. */
    private long reportedPost(long circle, long author, long reporter, String title) {
        JsonObject post = new JsonObject();
        post.addProperty("group_id", circle);
        post.addProperty("user_id", author);
        post.addProperty("title", title);
        post.addProperty("body", title + "，加微信了解详情");
        post.addProperty("summary", title);
        post.addProperty("created_at", "2018-06-11 10:00:00");
        // Stored first so its generated id can link the report to it.
        long postId = store.add("circle_posts", post).get("id").getAsLong();
        JsonObject report = new JsonObject();
        report.addProperty("group_id", circle);
        report.addProperty("post_id", postId);
        report.addProperty("post_title", title);
        report.addProperty("user_id", reporter);
        report.addProperty("reason", "广告");
        // Starts at 0; the tests expect accepting to change it to 1 and a refused review to leave
        // it at 0.
        report.addProperty("status", 0);
        report.addProperty("created_at", "2018-06-11 12:00:00");
        return store.add("circle_reports", report).get("id").getAsLong();
    }

    @Test
    public void theFounderRemovesAReportedPostFromTheCirclesScreen() {
        long founder = Circles.newUser("13700008401", "审核圈主");
        long reporter = Circles.newUser("13700008402", "举报人");
        long circle = Circles.newCircle(founder, "审核测试圈", 3);
        // Here the reporter is also the post's author.
        long report = reportedPost(circle, reporter, reporter, "低价代写简历");
        long postId = store.find("circle_reports", report).get("post_id").getAsLong();
        SignIn.signIn(device, "13700008401", "circle123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class);
        intent.putExtra("circle_id", circle);
        device.start(intent);
        // Waits for the join button to be enabled, which marks the circle as loaded before the
        // settings tap.
        assertTrue(device.waitFor(() -> device.find("tv_circle_subscrib").isEnabled(), 10000));

        device.tap("iv_setting");

        assertTrue(device.waitFor(() -> device.top() instanceof ReportReviewActivity
                && device.find("tv_report_post") != null, 10000));
        assertEquals("低价代写简历", Circles.text(device, "tv_report_post"));
        assertEquals("举报人 举报：广告", Circles.text(device, "tv_report_reason"));
        device.tap("tv_report_accept");
        assertTrue(device.waitFor(() -> "已删除帖子".equals(Circles.text(device, "tv_report_status")), 10000));
        assertEquals("已删除被举报的帖子", ShadowToast.getTextOfLatestToast());
        assertTrue(device.find("tv_report_accept") == null || !device.find("tv_report_accept").isShown());
        // Accepting deletes the post and moves the report from status 0 to 1.
        assertNull(store.find("circle_posts", postId));
        assertEquals(1, store.find("circle_reports", report).get("status").getAsInt());
    }

    @Test
    public void anotherMemberMayNotReviewTheReports() {
        long founder = Circles.newUser("13700008403", "圈主丙");
        Circles.newUser("13700008404", "成员丁");
        long circle = Circles.newCircle(founder, "圈主丙的圈子", 3);
        long report = reportedPost(circle, founder, founder, "转让二手教材");
        SignIn.signIn(device, "13700008404", "circle123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportReviewActivity.class);
        // Started straight from the intent with the circle id extra, so the founder check is made
        // by the review screen itself.
        intent.putExtra(ReportReviewActivity.EXTRA_CIRCLE_ID, circle);

        device.start(intent);

        assertTrue(device.waitFor(() -> "只有圈主可以审核举报".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The refusal shows no report rows, and the report keeps status 0.
        assertNull(device.find("tv_report_post"));
        assertEquals(0, store.find("circle_reports", report).get("status").getAsInt());
    }
}
