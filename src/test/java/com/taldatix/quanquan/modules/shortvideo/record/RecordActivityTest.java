/*
 * Drives the short-video recorder reached from the post-type chooser. VideoRecorder's camera is
 * replaced by a lambda that notes the duration and effect it is asked for and writes fixed bytes
 * to the output file. Time advances by idling the main looper, where the recorder's clock runs, so
 * segments get exact lengths. The @After hook removes the fake camera so later tests see none.
 */
package com.taldatix.quanquan.modules.shortvideo.record;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.taldatix.quanquan.data.beans.VideoInfo;
import com.taldatix.quanquan.modules.dynamic.send.SendDynamicActivity;
import com.taldatix.quanquan.modules.dynamic.send.dynamic_type.SelectDynamicTypeActivity;
import com.zycx.shortvideo.recorder.VideoRecorder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import stubs.host.Device;
import stubs.host.HostRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class RecordActivityTest {

    private final Device device = new Device();
    /**
     * Content the fake camera writes; the video path handed to the composer must hold exactly
     * these bytes.
     */
    private final byte[] filmed = "a clip".getBytes(StandardCharsets.UTF_8);
    /**
     * Set only inside the fake camera, so they stay 0 and null if it was never called.
     */
    private long filmedMs;
    private String filmedEffect;

    /**
     * The camera hook is static: clearing it keeps one test's fake out of the next test.
     */
    @After
    public void noCamera() {
        VideoRecorder.setCamera(null);
    }

    private void openRecorder() {
        device.start(new Intent(RuntimeEnvironment.getApplication(), SelectDynamicTypeActivity.class));
        device.tap("tv_send_video");
        assertTrue(device.top() instanceof RecordActivity);
    }

    private void camera() {
        // The fake receives the output file, the length, the front-camera flag and the effect
        // name. It stores the length and effect, then writes the clip.
        VideoRecorder.setCamera((out, durationMs, frontCamera, effect) -> {
            filmedMs = durationMs;
            filmedEffect = effect;
            Files.write(out.toPath(), filmed);
        });
    }

    /**
     * Lets the time pass on the main thread, where the recorder's clock and ticks run.
     */
    private void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // After the clock moves, the device settles so work queued by the elapsed time is handled
        // before the next step.
        device.settle();
    }

    @Test
    public void withoutACameraNothingIsRecorded() {
        openRecorder();
        device.tap("btn_take");

        assertEquals("没有可用的相机", ShadowToast.getTextOfLatestToast());
        // With no camera, the toast names the problem and the toolbar's next action does not take
        // the tap.
        assertFalse(device.tap("tv_toolbar_right"));
    }

    @Test
    public void theSegmentsLeftAreJoinedAndHandedToTheComposer() throws Exception {
        camera();
        openRecorder();
        // Records a 1 s segment, then a 2.5 s one. iv_left then removes the last segment, so only
        // the first second reaches the camera.
        device.tap("btn_take");
        pass(1000);
        device.tap("btn_take");
        device.tap("btn_take");
        pass(2500);
        device.tap("btn_take");
        device.tap("iv_left");
        // Picks the effect at index 1; the camera is later asked for it by its name.
        device.tap("effect_list 1");
        device.tap("tv_toolbar_right");

        assertTrue(device.top() instanceof SendDynamicActivity);
        SendDynamicDataBean sent = device.top().getIntent().getParcelableExtra(SendDynamicActivity.SEND_DYNAMIC_DATA);
        VideoInfo video = sent.getVideoInfo();
        assertArrayEquals(filmed, Files.readAllBytes(new File(video.getPath()).toPath()));
        // the first second only (the tap and the screen's work take a few ms of the clock)
        assertTrue(filmedMs >= 1000 && filmedMs < 1100);
        assertEquals(filmedMs, video.getDuration());
        assertEquals("黑白", filmedEffect);
        // The video handed over is 540 wide and 960 high.
        assertEquals(540, video.getWidth());
        assertEquals(960, video.getHeight());
    }

    @Test
    public void recordingStopsAtFifteenSeconds() {
        camera();
        openRecorder();
        device.tap("btn_take");
        // Passing 16 s against the 15 s cap: the countdown ends at zero, the record button stops
        // taking taps, and the recorded length is exactly 15000 ms.
        pass(16000);

        assertEquals("剩余 0 秒", ((TextView) device.find("tv_countdown")).getText().toString());
        assertFalse(device.tap("btn_take"));
        assertTrue(device.tap("tv_toolbar_right"));
        assertEquals(15000, filmedMs);
    }

    @Test
    public void leavingAsksBeforeThrowingTheVideoAway() {
        camera();
        openRecorder();
        device.tap("btn_take");
        pass(500);
        // Back during a recording asks first and keeps the recorder on top.
        device.back();

        assertTrue(device.top() instanceof RecordActivity);
        // Choosing discard closes the screen, and the camera was never called, so filmedMs is
        // still 0.
        device.tap("放弃已拍摄的视频");
        assertNull(device.top());
        assertEquals(0, filmedMs);
    }
}
