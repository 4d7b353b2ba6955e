/*
 * Exercises BaseDynamicRepository's calls for likes, message counts, notifications, comment likes
 * and replies against the in-process server. Tests write rows straight into its Store with
 * add/find/remove/list to set up data and to check what requests stored. A user is signed in
 * before each test. await ends on any success, including null, and turns a server refusal into an
 * AssertionError. Some tests remove the rows they add, so that the seeded data seen by later tests
 * is unchanged.
 */
package com.taldatix.quanquan.data.source.repository;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.CommentJsonBean;
import com.taldatix.quanquan.data.beans.MsgLikeListBean;
import com.taldatix.quanquan.data.beans.MsgNumberBean;
import com.taldatix.quanquan.data.beans.MsgReceiveListBean;
import com.taldatix.quanquan.data.beans.NotiftcationBean;
import com.zhiyicx.common.base.BaseJson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class BaseDynamicRepositoryTest {

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();
    private final BaseDynamicRepository repository =
            new BaseDynamicRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());

    @Before
    public void signIn() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
    }

    @Test
    public void readingTheFirstPageOfLikesClearsTheNewLikeCount() {
        // the likes were last read at least a second (the server's time unit) before the new one
        await(repository.getMsgLikeList(15, 0));
        // A margin of 100 ms over the one-second unit keeps the new like strictly later than the
        // last read, even after both times are truncated to seconds.
        device.waitMs(1100);
        JsonObject like = new JsonObject();
        like.addProperty("user_id", 2);
        like.addProperty("target_user", 1);
        like.addProperty("likeable_type", "comments");
        like.addProperty("likeable_id", 5);
        // Formatted from the device's current time. Locale.US keeps the digits ASCII so that the
        // server can parse the timestamp.
        like.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        // store.add returns the stored row with the id the server assigned to it.
        long likeId = store.add("likes", like).get("id").getAsLong();

        assertTrue(await(repository.getMsgNUmber()).getLikes() > 0);
        // Likes come back newest first, so the row just added is first.
        List<MsgLikeListBean> likes = await(repository.getMsgLikeList(15, 0));
        MsgLikeListBean newest = likes.get(0);
        assertEquals(likeId, newest.getId());
        assertEquals("想报名，请问需要提前准备简历吗？", newest.getLikeable().getBody());
        // The expected feed text is read from the Store rather than written as a literal, so the
        // test follows whatever the seeded feed 1 says.
        assertEquals(store.find("feeds", 1).get("feed_content").getAsString(),
                newest.getLikeable().getCommentable().getFeed_content());

        // Reading the first page of likes is what brings the count back to zero.
        assertEquals(0, await(repository.getMsgNUmber()).getLikes());
        store.remove("likes", likeId);
    }

    @Test
    public void aLikeOfMyFeedIsAmongTheLikesIReceived() {
        JsonObject feedLike = new JsonObject();
        feedLike.addProperty("user_id", 3);
        feedLike.addProperty("feed_id", 4);
        // A far-future date makes this like sort first, whatever dates the seeded likes carry.
        feedLike.addProperty("created_at", "2099-01-01 00:00:00");
        long id = store.add("feed_likes", feedLike).get("id").getAsLong();

        MsgLikeListBean newest = await(repository.getMsgLikeList(15, 0)).get(0);

        assertEquals(id, newest.getId());
        // Checks that the liker is resolved from user_id 3 in the seeded users.
        assertEquals("张伟", newest.getUser().getName());
        assertEquals(store.find("feeds", 4).get("feed_content").getAsString(), newest.getLikeable().getFeed_content());
        store.remove("feed_likes", id);
    }

    @Test
    public void seeingAllNotificationsMarksThemRead() {
        JsonObject data = new JsonObject();
        data.addProperty("channel", "system");
        data.addProperty("content", "简历被查看了 3 次");
        JsonObject notification = new JsonObject();
        notification.addProperty("user_id", 1);
        // A JSON null read_at is what marks the notification unread.
        notification.add("read_at", null);
        notification.add("data", data);
        notification.addProperty("created_at", "2099-01-01 00:00:00");
        long id = store.add("notifications", notification).get("id").getAsLong();
        assertTrue(await(repository.getMsgNUmber()).getNotifications() > 0);
        // A page of 2 needs at least one seeded notification besides the added one, so the
        // id-order check below has two rows to compare.
        List<NotiftcationBean> page = await(repository.getNotiftcationList(2, 0));
        assertEquals(id, page.get(0).getId());
        assertEquals("简历被查看了 3 次", page.get(0).getData().getContent());
        assertTrue(page.get(0).getId() > page.get(1).getId());

        // Marks every notification read. The answer itself is ignored.
        await(repository.getNotiftcationed());

        assertEquals(0, await(repository.getMsgNUmber()).getNotifications());
        // The stored read_at must now hold a value.
        assertFalse(store.find("notifications", id).get("read_at").isJsonNull());
    }

    @Test
    public void aLikedCommentIsLikedOnceAndCanBeUnliked() {
        int commentId = 2;
        // The call's result is not used. The like is written asynchronously, so the Store is
        // polled until the row appears.
        repository.handleCommentLike(true, commentId);
        assertTrue(device.waitFor(() -> liked(commentId), 10000));
        MsgReceiveListBean comment = receivedComment(commentId);
        assertTrue(comment.isHas_like());
        // A like count of exactly 1 shows the like was stored once.
        assertEquals(1, comment.getLike_count());

        repository.handleCommentLike(false, commentId);
        assertTrue(device.waitFor(() -> !liked(commentId), 10000));
        assertFalse(receivedComment(commentId).isHas_like());
    }

    @Test
    public void aReplyWithAnUploadedImageIsStoredOnTheFeed() throws IOException {
        File photo = new File(AppApplication.getInstance().getCacheDir(), "reply.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Uploads the file first. Its returned data is the file id that the reply refers to.
        BaseJson<Integer> uploaded = await(new ChapterRepositoryFactory(
                AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .upLoadSingleFileV2(photo.getPath(), "image/png", true, 1, 1));
        assertNotNull(uploaded.getData());

        // The bean carries the text, the user replied to (2) and the uploaded image id. The checks
        // below expect 2 as both target_user and reply_user.
        Object answer = await(repository.sendJsonComment(1, new CommentJsonBean("我投一份简历试试", 2,
                Collections.singletonList(new CommentJsonBean.ImageId(uploaded.getData())))));

        assertTrue(answer.toString().contains("comment"));
        List<JsonObject> comments = store.list("comments");
        // The last stored comment is taken as the one just sent.
        JsonObject sent = comments.get(comments.size() - 1);
        assertEquals("我投一份简历试试", sent.get("body").getAsString());
        assertEquals(2, sent.get("target_user").getAsLong());
        assertEquals(2, sent.get("reply_user").getAsLong());
        assertEquals(uploaded.getData().longValue(),
                sent.getAsJsonArray("images").get(0).getAsJsonObject().get("id").getAsLong());
    }

    @Test
    public void aReplyWithoutTextIsRefusedWithTheServersMessage() {
        String[] message = new String[1];
        // Subscribes directly rather than through await, because await throws on a refusal and
        // here the refusal message is the expected outcome.
        repository.sendJsonComment(4, new CommentJsonBean(" ", 0, null)).subscribe(new BaseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                message[0] = "sent";
            }

            @Override
            protected void onFailure(String failure, int code) {
                message[0] = failure;
            }
        });
        assertTrue(device.waitFor(() -> message[0] != null, 10000));
        assertEquals("请输入评论内容", message[0]);
    }

    private boolean liked(int commentId) {
        // Looks for a like on this comment by user 1, the user whose likes the server stores for
        // these requests.
        return store.list("likes").stream().anyMatch(like -> "comments".equals(Store.string(like, "likeable_type"))
                && like.get("likeable_id").getAsLong() == commentId && like.get("user_id").getAsLong() == 1);
    }

    private MsgReceiveListBean receivedComment(int commentId) {
        // Searches only the first 50 received comments and fails the test if this comment is not
        // among them.
        for (MsgReceiveListBean comment : await(repository.getMsgReceiveList(50, 0))) {
            if (comment.getId() == commentId) {
                return comment;
            }
        }
        throw new AssertionError("comment " + commentId + " not received");
    }

    /**
     * A separate done flag lets a successful null answer end the wait. A refusal throws from
     * inside the callback with its code and message.
     */
    private <T> T await(Observable<T> request) {
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        request.subscribe(new BaseSubscriber<T>() {
            @Override
            protected void onSuccess(T data) {
                result[0] = data;
                done[0] = true;
            }

            @Override
            protected void onFailure(String message, int code) {
                throw new AssertionError(code + " " + message);
            }
        });
        assertTrue(device.waitFor(() -> done[0], 10000));
        @SuppressWarnings("unchecked")
        T data = (T) result[0];
        return data;
    }
}
