/*
 * Tests the referrer attestation form opened from the mine tab, which takes a company, a job, an
 * entry date and one to five proof photos. Setup signs in a fresh user and keeps the form's
 * activity, whose cache directory holds the photo files the tests write and hand to the picker.
 * Tests either submit and read back what the server stored, or watch the submit button's enabled
 * state as fields and photos change. Teardown removes the user and the records MineScreens tracks.
 */
package com.taldatix.quanquan.modules.home.mine.interpolate_attestation;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.home.mine.MineScreens;
import com.taldatix.quanquan.modules.photopicker.PhotoViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;

import static com.taldatix.quanquan.modules.home.mine.MineScreens.rows;
import static com.taldatix.quanquan.modules.home.mine.MineScreens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class InterpolateAttestationActivityTest {

    /**
     * Bytes written into every photo file; the upload test compares the server's stored image
     * bytes with this exact array.
     */
    private static final byte[] PHOTO = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1};

    private final Device device = new Device();
    private final MineScreens mine = new MineScreens();
    private JsonObject user;
    private Activity activity;

    @Before
    public void openTheFormFromTheMineTab() {
        user = mine.addUser("何静", "13700007777", "");
        MineScreens.openMineTab(device, user);
        device.tap("work_introvert");
        // Kept so that addPhoto can write its files into this activity's cache directory.
        activity = device.top();
        assertTrue(activity instanceof InterpolateAttestationActivity);
    }

    @After
    public void removeTheUser() {
        mine.removeAll();
    }

    private boolean submitEnabled() {
        // The submit button's enabled state is how the form shows that every field and at least
        // one photo are present.
        return device.find("bt_input").isEnabled();
    }

    /** Picks the picker's first date: 2000-01-01. */
    private void pickTheFirstDate() {
        device.tap("tv_time");
        device.tap("tvConfirm");
    }

    private void addPhoto(String name) throws IOException {
        device.tap("ly_add");
        // Creates the file in the app's cache directory and hands it to the picker that tapping
        // the add tile opened.
        File photo = new File(activity.getCacheDir(), name);
        Files.write(photo.toPath(), PHOTO);
        device.pick(photo);
    }

    @Test
    public void anApplicationWithItsProofIsSentAndConfirmed() throws IOException {
        device.type("tv_company", "腾讯");
        device.type("tv_job", "后台开发");
        pickTheFirstDate();
        assertEquals("2000-01-01", text(device, "tv_time"));
        addPhoto("card.png");

        device.tap("bt_input");

        assertTrue(device.waitFor(() -> device.find("tvButton") != null, 10000));
        List<JsonObject> sent = mine.live("referrer_applications", user);
        assertEquals(1, sent.size());
        // The form shows the date with dashes, but the server record holds it as digits only, so
        // the stored value shows the conversion.
        assertEquals("腾讯|后台开发|20000101", sent.get(0).get("company").getAsString() + "|"
                + sent.get(0).get("job").getAsString() + "|" + sent.get(0).get("entry_time").getAsString());
        // Looks up the record's first image id in the host server's store and compares the
        // uploaded bytes with PHOTO.
        assertArrayEquals(PHOTO, HostRunner.SERVER.store().bytes(sent.get(0).getAsJsonArray("images").get(0).getAsLong()));
        // The confirmation button shown after a successful send leads back to the home screen.
        device.tap("tvButton");
        assertTrue(device.top() instanceof HomeActivity);
    }

    @Test
    public void submitWaitsForEveryFieldAndAPhotoAndTheAddTileGoesAtFive() throws IOException {
        device.type("tv_company", "网易");
        device.type("tv_job", "测试工程师");
        addPhoto("a.png");
        assertFalse(submitEnabled());
        pickTheFirstDate();
        assertTrue(submitEnabled());

        // With a single photo in the list, tapping its image opens the viewer and tapping its
        // delete mark removes it, which disables submit again.
        MineScreens.tapInRow(device, "rv_photo_list", "", "iv_photo");
        assertTrue(device.top() instanceof PhotoViewActivity);
        device.back();
        MineScreens.tapInRow(device, "rv_photo_list", "", "iv_delete");
        assertFalse(submitEnabled());

        // No photo remains after the delete, so five adds reach the limit: five rows, no add tile,
        // and submit enabled again.
        for (int i = 0; i < 5; i++) {
            addPhoto("p" + i + ".png");
        }
        assertEquals(5, rows(device, "rv_photo_list").size());
        assertTrue(device.find("ly_add") == null);
        assertTrue(submitEnabled());
    }

    @Test
    public void aSecondApplicationWhileOneWaitsShowsTheServersMessage() throws IOException {
        // Puts a pending application (status 0) for this user on the server first, so the server
        // refuses the new one with the message the test waits for.
        mine.add("referrer_applications", "user_id", MineScreens.id(user), "company", "网易", "job", "测试工程师",
                "entry_time", "20150701", "status", 0, "created_at", "2018-06-01 09:00:00");
        device.type("tv_company", "腾讯");
        device.type("tv_job", "后台开发");
        pickTheFirstDate();
        addPhoto("card.png");

        device.tap("bt_input");

        assertTrue(device.waitFor(() -> device.find("您的认证申请正在审核中，请耐心等待") != null, 10000));
        // Still one record, so the second application was not stored, and the form stays open.
        assertEquals(1, mine.live("referrer_applications", user).size());
        assertTrue(device.top() instanceof InterpolateAttestationActivity);
    }
}
