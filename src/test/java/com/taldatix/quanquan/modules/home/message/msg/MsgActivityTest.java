/*
 * Checks the message hub's unread counts. The first test adds an unread notification and a new
 * like for user 1. It moves that user's likes read time back so the like counts as new, then opens
 * the hub from the home tab. The inform count must equal the unread notifications in the store,
 * and opening the inform and praise lists must clear both counts. The second test opens
 * MsgActivity directly and moves the comments read time back. It checks the reply badge against
 * the store and then that reading the replies clears it. Added records are removed in finally.
 */
package com.taldatix.quanquan.modules.home.message.msg;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.home.message.MessageTab;
import com.taldatix.quanquan.modules.home.message.msg.receive_praise.ReceivePraiseActivity;
import com.taldatix.quanquan.modules.home.message.msg.receive_reply.ReceiveReplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class MsgActivityTest {

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();

    @Test
    public void theMessageTabCountsWhatIsNewAndAListOnceReadCountsNoMore() {
        JsonObject data = new JsonObject();
        data.addProperty("channel", "system");
        data.addProperty("content", "您的简历被 2 家公司查看了");
        JsonObject notification = new JsonObject();
        notification.addProperty("user_id", 1);
        notification.add("read_at", null);
        notification.add("data", data);
        // A created_at later than the seeded data makes this notification the newest.
        notification.addProperty("created_at", "2099-01-01 00:00:00");
        long notificationId = store.add("notifications", notification).get("id").getAsLong();
        JsonObject like = new JsonObject();
        like.addProperty("user_id", 2);
        like.addProperty("target_user", 1);
        like.addProperty("likeable_type", "comments");
        like.addProperty("likeable_id", 5);
        // The like's time is now, in the store's time format, so it falls after the likes read
        // time set below; Locale.US keeps the digits ASCII.
        like.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        long likeId = store.add("likes", like).get("id").getAsLong();
        // the likes were last read before this one came
        store.list("message_reads").stream().filter(reads -> reads.get("user_id").getAsLong() == 1)
                .forEach(reads -> reads.addProperty("likes_read_at", "2018-06-05 00:00:00"));
        try {
            // Counted after the addition, so the expected number includes seeded unread
            // notifications and the one added here.
            long unread = store.list("notifications").stream()
                    .filter(n -> n.get("user_id").getAsLong() == 1 && n.get("read_at").isJsonNull()).count();
            MessageTab.open(device);
            assertTrue(device.waitFor(() -> device.find("tv_msg_inform_count") != null, 10000));
            assertEquals(String.valueOf(unread), ((TextView) device.find("tv_msg_inform_count")).getText().toString());
            // The praise count only has to be shown; its number depends on seeded likes.
            assertTrue(device.find("tv_msg_praise_count") != null);

            // Each list is awaited by a view its data rows hold, tvTitle for informs and
            // tvLikeType for likes, so each counts as read before going back.
            MessageTab.openList(device, "rl_msg_inform", "tvTitle");
            device.back();
            MessageTab.openList(device, "rl_msg_praise", "tvLikeType");
            device.back();

            // Read counts disappear rather than showing zero, so find must return null for both.
            assertTrue(device.waitFor(() -> device.find("tv_msg_inform_count") == null
                    && device.find("tv_msg_praise_count") == null, 10000));
        } finally {
            // Only the records this test added are removed, by id.
            store.remove("notifications", notificationId);
            store.remove("likes", likeId);
        }
    }

    @Test
    public void theMessageHubOpensTheLikesAndTheReplies() {
        String[] user = SignIn.seededUser();
        SignIn.signIn(device, user[0], user[1]);
        // the replies were last read before the three latest seeded ones
        store.list("message_reads").stream().filter(reads -> reads.get("user_id").getAsLong() == 1)
                .forEach(reads -> reads.addProperty("comments_read_at", "2018-06-06 00:00:00"));
        // the circle header's message button opens it
        device.start(new Intent(RuntimeEnvironment.getApplication(), MsgActivity.class));
        assertEquals("消息", ((TextView) device.find("tv_toolbar_center")).getText().toString());
        assertTrue(device.waitFor(() -> device.find("tv_msg_reply_count") != null, 10000));
        // The expected count applies the badge's rule: comments by others that name user 1 as
        // target or reply user and are newer than the read time. The string comparison works
        // because the times share one fixed-width format.
        long newReplies = store.list("comments").stream().filter(c -> c.get("user_id").getAsLong() != 1
                && (c.get("target_user").getAsLong() == 1 || c.get("reply_user").getAsLong() == 1)
                && Store.string(c, "created_at").compareTo("2018-06-06 00:00:00") > 0).count();
        assertEquals(String.valueOf(newReplies), ((TextView) device.find("tv_msg_reply_count")).getText().toString());

        device.tap("rl_msg_praise");
        assertTrue(device.top() instanceof ReceivePraiseActivity);
        device.back();
        // The replies list is awaited by its tv_like view so that it counts as read before
        // returning.
        MessageTab.openList(device, "rl_msg_reply", "tv_like");
        assertTrue(device.top() instanceof ReceiveReplyActivity);
        device.back();
        assertTrue(device.top() instanceof MsgActivity);
        // Polled because the count may update after the hub is back on top.
        assertTrue(device.waitFor(() -> device.find("tv_msg_reply_count") == null, 10000));
    }
}
