/*
 * Checks picking an existing video file. The choice is passed either forward to the post composer
 * or, when the screen starts with is_reload, back to the caller as an OK result. In both cases the
 * select screen finishes, and the path, not the content, is compared.
 */
package com.taldatix.quanquan.modules.shortvideo.videostore;

import android.app.Activity;
import android.content.Intent;

import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.taldatix.quanquan.modules.dynamic.send.SendDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class VideoSelectActivityTest {

    private final Device device = new Device();

    /**
     * Writes a small file into the activity's cache directory. Calling it again rewrites the same
     * file and returns the same path, which the asserts compare with.
     */
    private File video(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "interview.mp4");
        Files.write(file.toPath(), "a clip".getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void aPickedVideoGoesToTheComposer() throws Exception {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        Activity activity = device.start(new Intent(RuntimeEnvironment.getApplication(), VideoSelectActivity.class));

        device.tap("tv_pick_video");
        device.pick(video(activity));

        assertTrue(device.top() instanceof SendDynamicActivity);
        SendDynamicDataBean data = device.top().getIntent().getParcelableExtra(SendDynamicActivity.SEND_DYNAMIC_DATA);
        assertEquals(video(activity).getAbsolutePath(), data.getVideoInfo().getPath());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void whenReloadingThePickedVideoGoesBackToTheCaller() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSelectActivity.class);
        // With is_reload set, the choice comes back through the activity result instead of opening
        // the composer.
        intent.putExtra("is_reload", true);
        Activity activity = device.start(intent);

        device.tap("tv_pick_video");
        device.pick(video(activity));

        assertTrue(activity.isFinishing());
        // Robolectric's shadow exposes the result code and intent set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SendDynamicDataBean data = shadowOf(activity).getResultIntent().getParcelableExtra(SendDynamicActivity.SEND_DYNAMIC_DATA);
        assertEquals(video(activity).getAbsolutePath(), data.getVideoInfo().getPath());
    }
}
