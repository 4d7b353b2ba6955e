/*
 * Checks the notification list and the links inside each notification. Content is HTML-like text.
 * Anchors give the link texts, and hidden inputs carry ids such as a position id. The channel
 * picks the row's title and what each link does. Each test adds notifications for user 1 through
 * notify and opens the list from the message tab. It then reads or taps the first row and checks
 * the screen or toast that follows. @After removes every added notification by the ids collected
 * in added.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_inform;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.chance.all_position_search.search_result.PositionResultActivity;
import com.taldatix.quanquan.modules.chance.interpolate_record.InterpolateRecordActivity;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.home.message.MessageTab;
import com.taldatix.quanquan.modules.home.message.msg.MsgActivity;
import com.taldatix.quanquan.modules.home_page.chat.ChatActivity;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Each test gives the first seeded user notifications of its own, the newest, so they are the
 * first rows.
 */
@RunWith(HostRunner.class)
public class ReceiveInformActivityTest {

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();
    private final List<Long> added = new ArrayList<>();

    @After
    public void removeTheNotifications() {
        added.forEach(id -> store.remove("notifications", id));
    }

    private void notify(String channel, String content) {
        JsonObject data = new JsonObject();
        data.addProperty("channel", channel);
        data.addProperty("content", content);
        JsonObject notification = new JsonObject();
        notification.addProperty("user_id", 1);
        notification.add("read_at", null);
        notification.add("data", data);
        // Every added notification has the same created_at, later than the seeded ones. In the
        // first test, the one added second is row 0, so among equal times the later addition comes
        // first.
        notification.addProperty("created_at", "2099-03-05 08:09:10");
        added.add(store.add("notifications", notification).get("id").getAsLong());
    }

    private void openFromTheMessageTab() {
        MessageTab.open(device);
        MessageTab.openList(device, "rl_msg_inform", "tvTitle");
        // Waiting for tvTitle first means the rows read below are data rows, not the footer.
        assertTrue(device.top() instanceof ReceiveInformActivity);
    }

    private TextView inFirstRow(String id) {
        // The generic return of inRow is cast to TextView here, so any other view type fails at
        // the cast.
        return MessageTab.inRow(device, 0, id);
    }

    private void tapInFirstRow(String id) {
        inFirstRow(id).performClick();
        // settle lets the click's navigation or request be handled before the test asserts.
        device.settle();
    }

    @Test
    public void readsTheNotificationsNewestFirstAndMarksThemAllRead() {
        notify("system", "简历被 3 家公司查看了。<a href=\"#\">去看看</a>");
        // This content splits into plain text, a job anchor, hidden position id 1 and a second
        // anchor, which the row shows in tvContent, tvContentTitle and tvContentGo.
        notify("position:apply", "您的简历已成功投递。<a href=\"#\">Java开发实习生</a><input type=\"hidden\" value=\"1\"/><a href=\"#\">查看更多相似职位</a>");
        openFromTheMessageTab();

        assertEquals("职位投递成功", inFirstRow("tvTitle").getText().toString());
        // The row shows only month-day and hour:minute from created_at, dropping the year and the
        // seconds.
        assertEquals("03-05 08:09", inFirstRow("tvTime").getText().toString());
        assertEquals("您的简历已成功投递。", inFirstRow("tvContent").getText().toString());
        assertEquals("Java开发实习生", inFirstRow("tvContentTitle").getText().toString());
        assertEquals("查看更多相似职位", inFirstRow("tvContentGo").getText().toString());
        // The system channel row gets the announcement title and keeps its only anchor as the go
        // link.
        assertEquals("公告", ((TextView) MessageTab.inRow(device, 1, "tvTitle")).getText().toString());
        assertEquals("去看看", ((TextView) MessageTab.inRow(device, 1, "tvContentGo")).getText().toString());
        // Opening the list must mark every notification of user 1 read on the server, seeded ones
        // included; it is polled because that request follows the load.
        assertTrue(device.waitFor(() -> store.list("notifications").stream()
                .noneMatch(n -> n.get("user_id").getAsLong() == 1 && n.get("read_at").isJsonNull()), 10000));
    }

    @Test
    public void theJobLinkOpensThePositionOnceTheApplicationCheckPasses() {
        notify("nt:nonstop", "恭喜您获得一张内推直通卡。<a href=\"#\">Java开发实习生</a><input type=\"hidden\" value=\"1\"/><a href=\"#\">查看我的直通卡</a>");
        openFromTheMessageTab();

        tapInFirstRow("tvContentTitle");

        // The job link passes hidden id 1 to the job detail screen as positionsId, but only after
        // a server check, hence the wait.
        assertTrue(device.waitFor(() -> device.top() instanceof JobDetailActivity, 10000));
        assertEquals(1L, device.top().getIntent().getLongExtra("positionsId", 0));
    }

    @Test
    public void aFullReferralStopsTheJobLinkWithTheServersMessage() {
        // position 4's first offer has used all its places, and the user has not applied to it
        notify("position:result", "内推结果已出。<a href=\"#\">数据分析实习生</a><input type=\"hidden\" value=\"4\"/><a href=\"#\">查看更多相似职位</a>");
        openFromTheMessageTab();

        tapInFirstRow("tvContentTitle");

        // The toast text comes from the server's refusal, and the list stays on top.
        assertTrue(device.waitFor(() -> "内推名额已满".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(device.top() instanceof ReceiveInformActivity);
    }

    @Test
    public void theReferrerLinkOpensTheChatWithThatReferrerAboutThatPosition() {
        // This content has two hidden values, both 2, so the test shows only that the chat
        // receives 2 as strings for both userId and positionId.
        notify("nt:notice", "刘佳 已接受您的内推申请。<a href=\"#\">产品经理实习生</a><input type=\"hidden\" value=\"2\"/><a href=\"#\">和内推人聊聊</a><input type=\"hidden\" value=\"2\"/>");
        openFromTheMessageTab();

        tapInFirstRow("tvContentGo");

        assertTrue(device.waitFor(() -> device.top() instanceof ChatActivity, 10000));
        Intent chat = device.top().getIntent();
        assertEquals("2", chat.getStringExtra("userId"));
        assertEquals("2", chat.getStringExtra("positionId"));
        // The chat screen shows a view with the referrer's name from the content once its data has
        // loaded.
        assertTrue(device.waitFor(() -> device.find("刘佳") != null, 10000));
    }

    @Test
    public void theSimilarPositionsLinkOpensThePositionSearch() {
        notify("position:apply", "您的简历已成功投递。<a href=\"#\">Java开发实习生</a><input type=\"hidden\" value=\"1\"/><a href=\"#\">查看更多相似职位</a>");
        openFromTheMessageTab();

        tapInFirstRow("tvContentGo");

        // No wait is used: the similar-positions screen opens directly from the tap.
        assertTrue(device.top() instanceof PositionResultActivity);
    }

    @Test
    public void theStraightInCardLinkOpensTheReferralRecordOnItsCardTab() {
        notify("nt:nonstop", "恭喜您获得一张内推直通卡。<a href=\"#\">前端开发实习生</a><input type=\"hidden\" value=\"3\"/><a href=\"#\">查看我的直通卡</a>");
        openFromTheMessageTab();

        tapInFirstRow("tvContentGo");

        assertTrue(device.top() instanceof InterpolateRecordActivity);
        // The record screen's pager is found by walking its view tree, and the card tab is item 4.
        assertEquals(4, pager(device.top().getWindow().getDecorView()).getCurrentItem());
    }

    @Test
    public void aCircleAnnouncementShowsItsTextWithLinksThatCanBeTapped() {
        // Circle announcements carry full HTML; the anchor must survive as a URLSpan, and the row
        // has no go link.
        notify("group:notification", "<p>周六下午线下分享会，<a href=\"https://www.quanquan.example/circles/3\">活动详情</a></p>");
        openFromTheMessageTab();

        TextView content = inFirstRow("tvContent");
        assertEquals("圈子公告", inFirstRow("tvTitle").getText().toString());
        // trim drops whitespace that rendering the paragraph may add at the ends.
        assertEquals("周六下午线下分享会，活动详情", content.getText().toString().trim());
        URLSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), URLSpan.class);
        assertEquals("https://www.quanquan.example/circles/3", links[0].getURL());
        // LinkMovementMethod is what makes the URLSpan respond to taps.
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals(View.GONE, inFirstRow("tvContentGo").getVisibility());
    }

    @Test
    public void theAnnouncementLinkGoesBackToTheMessageTab() {
        notify("system", "圈圈 3.1 上线啦。<a href=\"#\">去首页看看</a>");
        MessageTab.open(device);
        // ll_home moves home off the message page, so page 2 afterward can only come from the
        // link.
        device.tap("ll_home");
        // the circle header's message button opens the message hub over the home screen
        device.start(new Intent(RuntimeEnvironment.getApplication(), MsgActivity.class));
        MessageTab.openList(device, "rl_msg_inform", "tvTitle");

        tapInFirstRow("tvContentGo");

        assertTrue(device.top() instanceof HomeActivity);
        // Page 2 of the home pager is where the link returns, which this test treats as the
        // message tab.
        assertEquals(2, ((ViewPager) device.find("vp_home")).getCurrentItem());
    }

    /**
     * Depth-first search that returns the first ViewPager in child order, or null when the tree
     * has none.
     */
    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
