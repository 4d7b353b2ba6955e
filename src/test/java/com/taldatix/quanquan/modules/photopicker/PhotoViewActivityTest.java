/*
 * Checks that a photo added to the feedback form opens in PhotoViewActivity. A signed-in user
 * starts FeedbackActivity, taps the add button, has the device pick a file written into the
 * activity's cache dir, then taps the shown photo. With a single photo, the index label reads 1/1.
 */
package com.taldatix.quanquan.modules.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.taldatix.quanquan.modules.settings.feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class PhotoViewActivityTest {

    private final Device device = new Device();

    @Test
    public void aChosenPhotoOpensFullScreenFromTheFeedbackForm() throws Exception {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        Activity feedback = device.start(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        device.tap("ly_add");
        File photo = new File(feedback.getCacheDir(), "bug.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // pick comes after the add tap, which is what asks for a photo.
        device.pick(photo);

        device.tap("iv_photo");

        // No wait is needed: the photo tap has already put PhotoViewActivity on top.
        assertTrue(device.top() instanceof PhotoViewActivity);
        assertEquals("1/1", ((TextView) device.find("tv_photo_index")).getText().toString());
    }
}
