/*
 * Walks the topic list and topic pages against the seeded store. @Before signs in as the first
 * seeded user, starts IoWork watching and waits for the list to load. Rows are tapped by list id
 * and index, so swipe_target 0 and 1 are the two most-followed topics. Tests follow and unfollow,
 * like and comment a feed from its row and from its detail, post from a topic page and delete the
 * user's own feed, checking both store rows and screen text.
 */
package com.taldatix.quanquan.modules.topic;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.IoWork;
import com.taldatix.quanquan.modules.dynamic.detail.DynamicDetailActivity;
import com.taldatix.quanquan.modules.topic.detail.TopicDetailActivity;
import com.taldatix.quanquan.modules.topic.main.TopicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The topics, the most followed first; a topic's page with its feeds (the feed list's rows), and
 * following it. The first seeded user follows no topic in the seed.
 */
@RunWith(HostRunner.class)
public class TopicActivityTest {

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();

    @Before
    public void openTheTopics() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        // Watching begins before the first screen starts, and the later IoWork.done checks depend
        // on it.
        IoWork.watch();
        device.start(new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class));
        assertTrue(device.waitFor(() -> device.find("面试经验") != null, 10000));
    }

    /**
     * Counts follow rows joining the first stored user to the topic. After following it reads 1;
     * after unfollowing it reads 0, so unfollowing must remove the row rather than mark it.
     */
    private long myFollows(long topicId) {
        long me = store.list("users").get(0).get("id").getAsLong();
        return store.list("feed_topic_follows").stream()
                .filter(f -> f.get("user_id").getAsLong() == me && f.get("topic_id").getAsLong() == topicId).count();
    }

    @Test
    public void aTopicShowsItsFeedsAndIsFollowed() {
        device.tap("swipe_target 0");
        assertTrue(device.top() instanceof TopicDetailActivity);
        // Feed 2 is expected on the first topic's page.
        String feed = store.find("feeds", 2).get("feed_content").getAsString();
        // the topic and its feeds come in separately
        assertTrue(device.screen(), device.waitFor(() -> device.find(feed) != null && device.screen().contains("创建者：李婷"), 10000));

        // The same button toggles: the first tap follows, the second unfollows.
        device.tap("iv_follow");
        assertTrue(device.waitFor(() -> myFollows(1) == 1, 10000));
        assertTrue(device.screen().contains("已关注"));

        device.tap("iv_follow");
        assertTrue(device.waitFor(() -> myFollows(1) == 0, 10000));
        assertTrue(device.screen().contains("关注"));
    }

    /**
     * 张伟's feed 8 in the topic 校招季 (the second most followed): liked and commented from its
     * row, then opened.
     */
    @Test
    public void aFeedOfTheTopicIsLikedCommentedAndOpened() {
        device.tap("swipe_target 1");
        String feed = store.find("feeds", 8).get("feed_content").getAsString();
        // Waits for the feed text and for background loads to finish, so the like tap does not
        // race a load.
        assertTrue(device.waitFor(() -> device.find(feed) != null && IoWork.done(), 10000));
        long me = store.list("users").get(0).get("id").getAsLong();

        device.tap("tv_dynamic_like");
        // A like counts only while its row has no deleted_at.
        assertTrue(device.waitFor(() -> store.list("feed_likes").stream().anyMatch(l -> l.get("feed_id").getAsLong() == 8
                && l.get("user_id").getAsLong() == me && !l.has("deleted_at")), 10000));
        assertEquals("1", ((android.widget.TextView) device.find("tv_dynamic_like")).getText().toString());

        String comments = ((android.widget.TextView) device.find("tv_dynamic_comment")).getText().toString();
        // Expected count after one comment: the current number plus one, for example "3" gives
        // "4". If the label is not all digits, as when no comments are shown, the expected count
        // is 1.
        String more = String.valueOf(comments.matches("\\d+") ? Integer.parseInt(comments) + 1 : 1);
        device.tap("tv_dynamic_comment");
        device.type("ilv_et_content", "同问，校招季一起加油");
        device.tap("ilv_bt_send");
        assertTrue(device.waitFor(() -> store.list("comments").stream().anyMatch(c -> "feeds".equals(Store.string(c, "commentable_type"))
                && c.get("commentable_id").getAsLong() == 8 && "同问，校招季一起加油".equals(Store.string(c, "body"))), 10000));
        assertTrue(device.waitFor(() -> more.equals(((android.widget.TextView) device.find("tv_dynamic_comment")).getText().toString()), 10000));

        // Row 0 of the topic page's feed list opens that feed's detail.
        device.tap("swipe_target 0");
        assertTrue(device.top() instanceof DynamicDetailActivity);
        assertTrue(device.waitFor(() -> device.find("同问，校招季一起加油") != null, 10000));
        // the detail counts the feed's comments, and one more sent from it once its loads are handled
        assertTrue(device.waitFor(() -> device.find("评论 " + more) != null && IoWork.done(), 10000));
        device.tap("tv_dynamic_detail_comment");
        device.type("ilv_et_content", "校招季加油");
        device.tap("ilv_bt_send");
        // A second comment, sent from the detail, raises the count one more, for example 4 to 5.
        assertTrue(device.waitFor(() -> device.find("评论 " + (Integer.parseInt(more) + 1)) != null, 10000));
    }

    /**
     * A post written from a topic's page goes into that topic: the topic, opened again, lists it.
     */
    @Test
    public void aPostFromTheTopicsPageIsListedInTheTopic() {
        device.tap("swipe_target 0");
        device.tap("btn_send_post");
        device.type("et_dynamic_content", "群面复盘：先听题再分工");
        device.tap("tvCommit");
        // After committing, the topic page comes back; leaving and reopening the topic reloads it,
        // and the new post must be listed there.
        assertTrue(device.waitFor(() -> device.top() instanceof TopicDetailActivity, 10000));
        device.back();
        device.tap("swipe_target 0");
        assertTrue(device.waitFor(() -> device.find("群面复盘：先听题再分工") != null, 10000));
    }

    /**
     * A feed of the user's own, newest in 校招季, is deleted from its row after the confirm step.
     */
    @Test
    public void onesOwnFeedIsDeletedFromItsRow() {
        // Adds a feed by the first user straight into the store and appends its id to topic 3's
        // feed_ids, so the second-listed topic's page shows it when opened.
        JsonObject fields = new JsonObject();
        fields.add("user_id", store.list("users").get(0).get("id"));
        fields.addProperty("feed_content", "校招投递记录：今天投了三家");
        fields.addProperty("feed_from", 1);
        fields.addProperty("anonymous", 0);
        // Its creation time puts it first among the topic's feeds, so its row is the one whose
        // delete control is tapped.
        fields.addProperty("created_at", "2018-06-21 09:00:00");
        fields.add("images", new com.google.gson.JsonArray());
        long id = store.add("feeds", fields).get("id").getAsLong();
        store.find("feed_topics", 3).getAsJsonArray("feed_ids").add(id);

        device.tap("swipe_target 1");
        assertTrue(device.waitFor(() -> device.find("校招投递记录：今天投了三家") != null, 10000));
        device.tap("tv_dynamic_delete");
        device.tap("删除");
        // Deletion marks the feed with deleted_at. The row then disappears while feed 8 stays
        // listed.
        assertTrue(device.waitFor(() -> store.find("feeds", id).has("deleted_at"), 10000));
        assertTrue(device.waitFor(() -> device.find("校招投递记录：今天投了三家") == null, 5000));
        assertTrue(device.find(store.find("feeds", 8).get("feed_content").getAsString()) != null);
    }
}
