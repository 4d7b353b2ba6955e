/*
 * Checks sending feedback with an attached image. The @Before method signs in, opens the form,
 * picks a module and an option, types the content and attaches a small file through the device's
 * picker. One test adds a valid phone and expects the photo in the server's files, then a feedback
 * row that refers to it. The other types a short number and expects a toast and no new rows in
 * either table.
 */
package com.taldatix.quanquan.modules.settings.feedback;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class FeedbackActivityTest {

    /**
     * Fixed bytes written as the attachment and later compared byte for byte with what the server
     * stored.
     */
    private static final byte[] PHOTO = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};

    private final Device device = new Device();
    /**
     * Shared server store; tests count rows before acting and compare afterwards, rather than
     * assuming empty tables.
     */
    private final Store store = HostRunner.SERVER.store();
    private Activity activity;

    @Before
    public void signInAndFillTheForm() throws IOException {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        activity = device.start(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        // Opens the module chooser and picks an option by its text. The sent row later carries
        // module 3.
        device.tap("tv_geedback_module");
        device.tap("内容");
        device.type("ts_et_content", "职位详情页打不开");
        device.tap("ly_add");
        File photo = new File(activity.getCacheDir(), "screen.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(PHOTO);
        }
        device.pick(photo);
    }

    @Test
    public void uploadsThePhotoThenPostsTheFeedback() {
        int before = store.list("feedback").size();
        device.type("et_feedback_phone", "13800138000");
        assertTrue(device.find("bt_feedback_input").isEnabled());

        device.tap("bt_feedback_input");

        // Waits up to ten seconds because the photo upload has to finish before the feedback row
        // is posted.
        assertTrue(device.waitFor(() -> store.list("feedback").size() > before, 10000));
        List<JsonObject> feedback = store.list("feedback");
        // The newest feedback row is the last one in the list.
        JsonObject sent = feedback.get(feedback.size() - 1);
        assertEquals("职位详情页打不开", sent.get("content").getAsString());
        assertEquals(3, sent.get("module").getAsInt());
        assertEquals("13800138000", sent.get("phone").getAsString());
        // The id of the first file entry keys the uploaded bytes in the store.
        long fileId = sent.getAsJsonArray("files").get(0).getAsJsonObject().get("id").getAsLong();
        assertArrayEquals(PHOTO, store.bytes(fileId));
        assertTrue(device.waitFor(activity::isFinishing, 5000));
    }

    @Test
    public void aMalformedPhoneIsRefusedAndNothingIsSent() {
        int files = store.list("files").size();
        int feedback = store.list("feedback").size();
        // Ten digits, one fewer than an eleven-digit number such as 13800138000, so the form
        // refuses it.
        device.type("et_feedback_phone", "1380013800");

        device.tap("bt_feedback_input");
        // There is no condition to wait on when nothing should happen, so a fixed half second
        // passes before the row counts are compared.
        device.waitMs(500);

        assertEquals(activity.getString(R.string.phone_number_toast_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(files, feedback), Arrays.asList(store.list("files").size(), store.list("feedback").size()));
    }
}
