/*
 * Tests a Q&A topic page for a freshly added, signed-in user; @After deletes that user's
 * qa_topic_follows rows and then the user. Helpers read the server store directly. followers
 * counts a topic's follow rows before the page opens, so the header's expected count is that
 * number plus or minus the test's own follow. loaded treats the follow checkbox existing and being
 * enabled as the page having loaded. iFollow tells whether this user's follow row is in the store.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.home.mine.MineScreens;
import com.taldatix.quanquan.modules.q_a.detail.question.QuestionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static com.taldatix.quanquan.modules.home.mine.MineScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A Q&A topic's page, started with its id as the manifest lets it be started (no screen opens it):
 * the head, the topic's questions, following and sharing. Seeded topics: 1 求职面试 (questions 21
 * and 22), 2 简历优化 (question 12), 3 薪资行情 (none).
 */
@RunWith(HostRunner.class)
public class TopicDetailActivityTest {

    private final Device device = new Device();
    private final MineScreens mine = new MineScreens();
    private final Store store = HostRunner.SERVER.store();
    /**
     * The added user, whose JSON id is compared with the user_id of follow rows.
     */
    private JsonObject me;

    @Before
    public void aUserOfItsOwn() {
        me = mine.addUser("韩梅", "13700004741", "");
        SignIn.signIn(device, "13700004741", "test123456");
    }

    @After
    public void removeTheUser() {
        for (JsonObject follow : store.list("qa_topic_follows")) {
            // The JSON id elements are compared with equals, not as numbers.
            if (follow.get("user_id").equals(me.get("id"))) {
                store.remove("qa_topic_follows", MineScreens.id(follow));
            }
        }
        mine.removeAll();
    }

    private void open(long topicId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class);
        intent.putExtra("topic_id", topicId);
        device.start(intent);
    }

    private boolean loaded() {
        // The follow box being enabled marks the topic as loaded; for a missing topic it stays
        // disabled.
        return device.find("cb_topic_follow") != null && device.find("cb_topic_follow").isEnabled();
    }

    private long followers(long topicId) {
        // Counts every user's follows of the topic, so the header's follower number can be
        // predicted.
        return store.list("qa_topic_follows").stream().filter(f -> f.get("topic_id").getAsLong() == topicId).count();
    }

    private boolean iFollow(long topicId) {
        return store.list("qa_topic_follows").stream()
                .anyMatch(f -> f.get("topic_id").getAsLong() == topicId && f.get("user_id").equals(me.get("id")));
    }

    private CheckBox follow() {
        return (CheckBox) device.find("cb_topic_follow");
    }

    @Test
    public void aTopicShowsItsHeadAndItsQuestionsAndOpensOne() {
        // Taken before opening; for example, 5 existing follows mean the header must read "5 关注 ·
        // 2 问题".
        long followers = followers(1);
        open(1);
        assertTrue(device.screen(), device.waitFor(() -> loaded()
                && rows(device, "swipe_target").toString().contains("应届生如何准备后端面试？"), 10000));
        assertEquals("求职面试", MineScreens.text(device, "tv_topic_name"));
        assertEquals("笔试、面试经验与技巧交流。", MineScreens.text(device, "tv_topic_desc"));
        assertEquals(followers + " 关注 · 2 问题", MineScreens.text(device, "tv_topic_count"));
        List<String> rows = rows(device, "swipe_target");
        // The first row holds the topic's other question, which is the newer one.
        assertTrue(rows.toString(), rows.get(0).contains("杭州互联网公司 Java 岗五年经验薪资一般多少？"));
        assertTrue(rows.toString(), rows.get(1).contains("应届生如何准备后端面试？"));

        // the newest question first, then the list's end
        assertEquals(rows.toString(), 3, rows.size());
        MineScreens.tapInRow(device, "swipe_target", "应届生如何准备后端面试？", null);
        assertTrue(device.screen(), device.waitFor(() -> device.top() instanceof QuestionDetailActivity, 5000));
    }

    @Test
    public void theTopicIsFollowedThenUnfollowed() {
        long followers = followers(2);
        open(2);
        assertTrue(device.screen(), device.waitFor(this::loaded, 10000));
        assertFalse(follow().isChecked());

        device.tap("cb_topic_follow");
        // iFollow polls the store, so the checks below run only after the server has the follow.
        assertTrue(device.waitFor(() -> iFollow(2), 10000));
        assertTrue(follow().isChecked());
        assertEquals("已关注", follow().getText().toString());
        // The count is one more than the number taken before opening; for example, 0 follows
        // becomes "1 关注 · 1 问题".
        assertEquals((followers + 1) + " 关注 · 1 问题", MineScreens.text(device, "tv_topic_count"));

        device.tap("cb_topic_follow");
        assertTrue(device.waitFor(() -> !iFollow(2), 10000));
        assertFalse(follow().isChecked());
        assertEquals("关注", follow().getText().toString());
        // Unfollowing brings the count back to its starting value.
        assertEquals(followers + " 关注 · 1 问题", MineScreens.text(device, "tv_topic_count"));
    }

    @Test
    public void theTopicIsShared() {
        open(3);
        assertTrue(device.screen(), device.waitFor(this::loaded, 10000));
        // Taps the 分享 text, then the option labelled by share_wechat; success is judged only by
        // the success text appearing.
        device.tap("分享");
        device.tap(device.top().getString(R.string.share_wechat));
        assertTrue(device.waitFor(() -> device.find(device.top().getString(R.string.share_sccuess)) != null, 5000));
    }

    /**
     * A topic that is gone says so and can't be followed; a follow the server refuses (the topic
     * was followed meanwhile elsewhere) puts the head back and shows why.
     */
    @Test
    public void aGoneTopicAndARefusedFollow() {
        // Topic 99 is not in the store.
        open(99);
        assertTrue(device.screen(), device.waitFor(() -> device.find("话题不存在") != null, 10000));
        assertFalse(follow().isEnabled());

        // Counted before the follow row below is added, so after the refusal the header must show
        // this number again.
        long followers = followers(3);
        open(3);
        assertTrue(device.screen(), device.waitFor(this::loaded, 10000));
        // The follow row is added to the store behind the page's back, so the page still shows the
        // topic as unfollowed and the server refuses the tap.
        mine.add("qa_topic_follows", "user_id", MineScreens.id(me), "topic_id", 3);
        device.tap("cb_topic_follow");
        assertTrue(device.screen(), device.waitFor(() -> device.find("已关注该话题") != null, 10000));
        assertFalse(follow().isChecked());
        assertEquals("关注", follow().getText().toString());
        // The header returns to the count from before the tap, with topic 3's zero questions.
        assertEquals(followers + " 关注 · 0 问题", MineScreens.text(device, "tv_topic_count"));
    }
}
