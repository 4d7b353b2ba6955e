/*
 * Checks the received-replies list opened from the message tab. It checks where each reply leads,
 * liking a reply, and replying from a row with text only, with a gallery photo or with a camera
 * photo. A reply goes through the input that opens when a row's text is tapped. After sending, the
 * tests read the newest record in the stub Store's comments and compare its fields. For photos
 * they also compare the uploaded file's stored bytes with the bytes written.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_reply;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.dynamic.answer.AnswerDetailActivity;
import com.taldatix.quanquan.modules.dynamic.detail.DynamicDetailActivity;
import com.taldatix.quanquan.modules.dynamic.qadetail.QADetailActivity;
import com.taldatix.quanquan.modules.home.message.MessageTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The replies the first seeded user received, newest first: 李婷's reply on feed 1, her comment on
 * answer 31, 张伟's comment on question 22.
 */
@RunWith(HostRunner.class)
public class ReceiveReplyActivityTest {

    /**
     * Fixed bytes written to the picked file; the upload is checked by comparing the stored file's
     * bytes with this array.
     */
    private static final byte[] PHOTO = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();

    @Before
    public void openTheRepliesFromTheMessageTab() {
        MessageTab.open(device);
        // Opens the replies list from the message tab's rl_msg_reply entry before each test.
        MessageTab.openList(device, "rl_msg_reply", "tv_like");
        assertTrue(device.top() instanceof ReceiveReplyActivity);
    }

    @Test
    public void eachReplyOpensWhatItWasWrittenOn() {
        // Row 0 is written on feed 1, row 1 on answer 31 and row 2 on question 22, each opening
        // its own detail screen.
        MessageTab.tapRow(device, 0);
        assertTrue(device.top() instanceof DynamicDetailActivity);
        assertTrue(device.waitFor(() -> device.find(store.find("feeds", 1).get("feed_content").getAsString()) != null, 10000));
        device.back();

        MessageTab.tapRow(device, 1);
        assertTrue(device.top() instanceof AnswerDetailActivity);
        assertTrue(device.waitFor(() -> device.find(store.find("answers", 31).get("body").getAsString()) != null, 10000));
        device.back();

        MessageTab.tapRow(device, 2);
        assertTrue(device.top() instanceof QADetailActivity);
        assertTrue(device.waitFor(() -> device.find(store.find("questions", 22).get("subject").getAsString()) != null, 10000));
    }

    @Test
    public void aLikeCountsAtOnceAndATapAgainTakesItBack() {
        // likes(6) counts user 1's likes on comment 6, the comment of row 0, which starts with
        // none.
        TextView like = MessageTab.inRow(device, 0, "tv_like");
        assertEquals("赞 0", like.getText().toString());

        // The label reads 已赞 1 as soon as the click is handled. The server record comes later, so
        // waitFor polls up to 10 s for exactly one like.
        like.performClick();
        assertEquals("已赞 1", ((TextView) MessageTab.inRow(device, 0, "tv_like")).getText().toString());
        assertTrue(device.waitFor(() -> likes(6) == 1, 10000));

        ((TextView) MessageTab.inRow(device, 0, "tv_like")).performClick();
        // A second tap turns the label back at once, and the store's like by user 1 is removed.
        assertEquals("赞 0", ((TextView) MessageTab.inRow(device, 0, "tv_like")).getText().toString());
        assertTrue(device.waitFor(() -> likes(6) == 0, 10000));
    }

    @Test
    public void aReplyGoesToTheCommentersItemAndTheShadowClosesTheInput() {
        ((TextView) MessageTab.inRow(device, 0, "tv_content")).performClick();
        device.settle();
        // The hint names whom the reply goes to.
        assertEquals("回复李婷", ((EditText) device.find("ilv_et_content")).getHint().toString());
        // Tapping the shadow view closes the input without sending.
        device.tap("v_shadow");
        assertTrue(device.find("ilv_et_content") == null);

        ((TextView) MessageTab.inRow(device, 0, "tv_content")).performClick();
        device.settle();
        // Counted before sending, so the test can prove that exactly one comment was added.
        int before = store.list("comments").size();
        device.type("ilv_et_content", "好的，我带两份简历过去");
        device.tap("ilv_bt_send");

        assertTrue(device.waitFor(() -> device.find("回复成功") != null, 10000));
        JsonObject sent = last(store.list("comments"));
        assertEquals(before + 1, store.list("comments").size());
        assertEquals("好的，我带两份简历过去", sent.get("body").getAsString());
        // reply_user is the commenter of row 0 (user 2), and commentable_id is the feed the reply
        // was written on (1). With no photo picked, images is empty.
        assertEquals(2, sent.get("reply_user").getAsLong());
        assertEquals(1, sent.get("commentable_id").getAsLong());
        assertEquals(0, sent.getAsJsonArray("images").size());
        // A successful send also closes the input.
        assertTrue(device.find("ilv_et_content") == null);
    }

    @Test
    public void aPhotoIsUploadedAndSentWithTheReply() throws IOException {
        ((TextView) MessageTab.inRow(device, 2, "tv_content")).performClick();
        device.settle();
        device.tap("ilv_iv_select_image");
        // Item 1 of the image action sheet is used here for the picked photo; item 2 starts the
        // camera in the next test.
        device.tap("ts_tv_action_item1");
        File photo = new File(device.top().getCacheDir(), "offer.png");
        Files.write(photo.toPath(), PHOTO);
        device.pick(photo);
        // The photo's preview appears in the input before sending.
        assertTrue(device.find("ilv_iv_comment_detail") != null);
        device.type("ilv_et_content", "这是我拿到的报价单");
        device.tap("ilv_bt_send");

        assertTrue(device.waitFor(() -> device.find("回复成功") != null, 10000));
        JsonObject sent = last(store.list("comments"));
        assertEquals("这是我拿到的报价单", sent.get("body").getAsString());
        // Row 2's reply goes to user 3 on item 202. The first image entry holds the uploaded
        // file's id, and its stored bytes must equal PHOTO.
        assertEquals(3, sent.get("reply_user").getAsLong());
        assertEquals(202, sent.get("commentable_id").getAsLong());
        long fileId = sent.getAsJsonArray("images").get(0).getAsJsonObject().get("id").getAsLong();
        assertArrayEquals(PHOTO, store.bytes(fileId));
    }

    @Test
    public void aPhotoTakenWithTheCameraIsSentWithTheReply() throws IOException {
        ((TextView) MessageTab.inRow(device, 2, "tv_content")).performClick();
        device.settle();
        device.tap("ilv_iv_select_image");
        device.tap("ts_tv_action_item2");
        // The camera intent is not run on the host; it is taken from the intents the app sent
        // outside.
        Intent camera = device.outside.stream().filter(i -> MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction())).findFirst().get();
        // the camera app writes the photo through the uri it is given: one it is granted, as on Android 7 and
        // later a file uri of the app's storage may not leave the app
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        assertTrue((camera.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        // The bytes written here must be the bytes the server stores for the reply's image.
        File photo = new File(device.top().getCacheDir(), "shot.png");
        Files.write(photo.toPath(), PHOTO);
        device.pick(photo);
        device.type("ilv_et_content", "刚拍的报价单");
        device.tap("ilv_bt_send");

        assertTrue(device.waitFor(() -> device.find("回复成功") != null, 10000));
        JsonObject sent = last(store.list("comments"));
        assertEquals("刚拍的报价单", sent.get("body").getAsString());
        long fileId = sent.getAsJsonArray("images").get(0).getAsJsonObject().get("id").getAsLong();
        assertArrayEquals(PHOTO, store.bytes(fileId));
    }

    /**
     * Counts like records whose likeable_type is comments, whose likeable_id is commentId and
     * whose user_id is 1.
     */
    private long likes(long commentId) {
        return store.list("likes").stream().filter(like -> "comments".equals(Store.string(like, "likeable_type"))
                && like.get("likeable_id").getAsLong() == commentId && like.get("user_id").getAsLong() == 1).count();
    }

    /**
     * Takes the newest comment as the list's last element; an empty list throws
     * IndexOutOfBoundsException.
     */
    private static JsonObject last(List<JsonObject> records) {
        return records.get(records.size() - 1);
    }
}
