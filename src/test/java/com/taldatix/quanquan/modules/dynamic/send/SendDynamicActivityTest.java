/*
 * Covers three ways of publishing a feed from the draft box. Text left in the composer is kept as
 * a draft and later posted from the draft's edit action. A photo post uploads the picked file, and
 * a recorded video is posted with its clip and no images. Each test signs in and starts at the
 * draft box, posted() checks the server store for the feed text, and the fake camera installed by
 * the video test is removed after each test.
 */
package com.taldatix.quanquan.modules.dynamic.send;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import com.taldatix.quanquan.modules.dynamic.send.dynamic_type.SelectDynamicTypeActivity;
import com.taldatix.quanquan.modules.home.mine.draft.DraftActivity;
import com.taldatix.quanquan.modules.shortvideo.record.RecordActivity;
import com.taldatix.quanquan.widget.UserInfoInroduceInputView;
import com.zycx.shortvideo.recorder.VideoRecorder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Posting from the draft box: the composer opened through the post-type chooser, kept as a draft
 * when left with text, and posted from the draft box.
 */
@RunWith(HostRunner.class)
public class SendDynamicActivityTest {

    /**
     * Fixed bytes written as the picked photo; the test compares the uploaded file against them
     * byte for byte.
     */
    private static final byte[] PHOTO = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();

    @Before
    public void openTheDraftBox() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        device.start(new Intent(RuntimeEnvironment.getApplication(), DraftActivity.class));
    }

    private boolean posted(String content) {
        // Matches feeds on their exact stored content; Store.string reads the field, so feeds
        // without it do not match.
        return store.list("feeds").stream().anyMatch(f -> content.equals(Store.string(f, "feed_content")));
    }

    @Test
    public void aPostKeptAsADraftIsPostedFromTheDraftBox() {
        String text = "草稿：整理一份上海互联网公司的内推名单";
        device.tap("tv_toolbar_right");
        assertTrue(device.top() instanceof SelectDynamicTypeActivity);
        device.tap("tv_send_words");
        assertTrue(device.top() instanceof SendDynamicActivity);
        // An empty composer refuses to post: tapping commit returns false.
        assertFalse(device.tap("tvCommit"));
        ((UserInfoInroduceInputView) device.find("et_dynamic_content")).getEtContent().setText(text);
        // Lets the text change reach the composer before the back tap, which saves the draft only
        // when there is text.
        device.settle();
        device.tap("ib_menu_back");

        // Leaving with text returns to the draft box rather than publishing, which the store check
        // below confirms.
        assertTrue(device.top() instanceof DraftActivity);
        assertTrue(device.waitFor(() -> device.find(text) != null, 5000));
        assertFalse(posted(text));

        // The draft row's more menu offers editing, which reopens the composer with the saved
        // text.
        device.tap("tvMore");
        device.tap("编辑");
        assertTrue(device.top() instanceof SendDynamicActivity);
        device.tap("tvCommit");
        assertTrue(device.waitFor(() -> posted(text), 10000));
        // After posting, the composer closes back to the draft box, and the draft disappears
        // because it was published.
        assertTrue(device.waitFor(() -> device.top() instanceof DraftActivity, 5000));
        assertTrue(device.waitFor(() -> device.find(text) == null, 5000));
    }

    @Test
    public void aPostWithAPhotoIsPublished() throws Exception {
        String text = "今天面试的公司楼下风景不错";
        device.tap("tv_toolbar_right");
        device.tap("tv_send_words");
        // Tapping the first photo slot opens the picker, which device.pick answers with the file
        // written below.
        device.tap("rv_photo_list 0");
        File photo = new File(device.top().getCacheDir(), "view.png");
        // The file is written into the app's cache directory before it is picked, so the bytes
        // exist when the composer reads them.
        Files.write(photo.toPath(), PHOTO);
        device.pick(photo);
        assertTrue(device.find("iv_dynamic_img").getVisibility() == android.view.View.VISIBLE);
        // A photo alone is not enough; the commit stays refused until text is entered.
        assertFalse(device.tap("tvCommit"));

        ((UserInfoInroduceInputView) device.find("et_dynamic_content")).getEtContent().setText(text);
        device.settle();
        device.tap("tvCommit");
        assertTrue(device.waitFor(() -> posted(text), 10000));
        JsonObject feed = store.list("feeds").stream().filter(f -> text.equals(Store.string(f, "feed_content"))).findFirst().get();
        assertEquals(1, feed.getAsJsonArray("images").size());
        // The stored feed references the upload by file id, and the store returns the bytes that
        // were received.
        assertArrayEquals(PHOTO, store.bytes(feed.getAsJsonArray("images").get(0).getAsJsonObject().get("file").getAsLong()));
    }

    @After
    public void noCamera() {
        VideoRecorder.setCamera(null);
    }

    @Test
    public void aRecordedVideoIsPosted() {
        byte[] clip = "a clip of the office".getBytes(StandardCharsets.UTF_8);
        // The fake camera writes the clip into the recorder's output file, so the later upload can
        // be compared with it.
        VideoRecorder.setCamera((out, durationMs, frontCamera, effect) -> Files.write(out.toPath(), clip));
        device.tap("tv_toolbar_right");
        device.tap("tv_send_video");
        assertTrue(device.top() instanceof RecordActivity);
        // The first tap starts recording, the main looper is advanced by 1000 ms, and the second
        // tap stops it.
        device.tap("btn_take");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        device.settle();
        device.tap("btn_take");
        device.tap("tv_toolbar_right");
        assertTrue(device.top() instanceof SendDynamicActivity);
        assertTrue(device.screen().contains("视频"));

        String text = "带大家看看新公司的工位";
        ((UserInfoInroduceInputView) device.find("et_dynamic_content")).getEtContent().setText(text);
        device.settle();
        device.tap("tvCommit");
        assertTrue(device.waitFor(() -> posted(text), 10000));
        JsonObject feed = store.list("feeds").stream().filter(f -> text.equals(Store.string(f, "feed_content"))).findFirst().get();
        assertArrayEquals(clip, store.bytes(feed.getAsJsonObject("video").get("video_id").getAsLong()));
        // A video post carries its clip in the video object and no images.
        assertEquals(0, feed.getAsJsonArray("images").size());
    }
}
