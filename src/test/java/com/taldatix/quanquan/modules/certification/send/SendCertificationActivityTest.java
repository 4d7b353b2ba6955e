/*
 * Drives SendCertificationActivity through its UI with Device, tapping, typing and picking files
 * by view id or text, signed in as a user whose credentials are read from the server's Store.
 * Afterwards it checks what the server stored, what the screen shows, and what the app keeps
 * locally. The activity's success event is caught on the EventBus. The test registers only after
 * the activity is open and unregisters after each test, so a later test never receives an earlier
 * test's events.
 */
package com.taldatix.quanquan.modules.certification.send;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.data.beans.UserCertificationInfo;
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.modules.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class SendCertificationActivityTest {

    /**
     * The exact bytes written as the photo file, later compared with what the server stored to
     * show the upload arrived unchanged.
     */
    private static final byte[] PHOTO = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();
    /**
     * Collects the certification from each success event, in arrival order.
     */
    private final List<UserCertificationInfo> posted = new ArrayList<>();

    @Subscriber(tag = "event_send_certification_success")
    public void onCertificationSent(Bundle bundle) {
        // The bundle carries the certification under the same key as the event tag.
        posted.add(bundle.getParcelable("event_send_certification_success"));
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    private void openTheMineTabAs(long userId) {
        // Signs in with the phone and password stored on that user's row, so any seeded user can
        // be chosen by id.
        JsonObject user = store.find("users", userId);
        SignIn.signIn(device, user.get("phone").getAsString(), user.get("password").getAsString());
        device.startLauncher();
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity, 10000));
        // The mine tab holds the certification button tapped in openTheCertification.
        device.tap("ll_mine");
    }

    private void openTheCertification() {
        device.tap("bt_certification");
        // The new activity is expected on top as soon as the tap returns.
        assertTrue(device.top() instanceof SendCertificationActivity);
        EventBus.getDefault().register(this);
    }

    private void fillIn(String name, String phone, String number) {
        device.type("et_certification_name", name);
        device.type("et_certification_phone", phone);
        device.type("et_certification_number", number);
        device.type("et_certification_desc", "产品经理，负责招聘平台");
    }

    private void addPhoto(Activity activity) throws IOException {
        File photo = new File(activity.getCacheDir(), "id-card.png");
        // The stream is closed before the picker reads the file, so all eight bytes are on disk.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(PHOTO);
        }
        device.tap("tv_certification_add_photo");
        device.pick(photo);
    }

    private JsonObject certificationOf(long userId) {
        // Returns the user's first certification row, or null if the user has none.
        return store.list("certifications").stream()
                .filter(c -> c.get("user_id").getAsLong() == userId).findFirst().orElse(null);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void sendsTheCertificationWithItsPhotoThenShowsItIsUnderReview() throws IOException {
        openTheMineTabAs(1);
        openTheCertification();
        fillIn("王晓明", "13800138000", "330106198805126613");
        addPhoto(device.top());
        // One child in the photo row means the picked photo was added before sending.
        assertEquals(1, ((android.view.ViewGroup) device.find("ll_certification_photos")).getChildCount());

        device.tap("bt_send_certification");

        assertTrue(device.waitFor(() -> !posted.isEmpty(), 10000));
        JsonObject sent = certificationOf(1);
        assertEquals("user", sent.get("certification_name").getAsString());
        assertEquals("330106198805126613", sent.getAsJsonObject("data").get("number").getAsString());
        assertArrayEquals(PHOTO, store.bytes(sent.getAsJsonArray("files").get(0).getAsLong()));
        // The user's verified status becomes 0, which this test expects while the certification
        // awaits review.
        assertEquals(0, store.find("users", 1).getAsJsonObject("verified").get("status").getAsInt());
        assertEquals("认证资料已提交，请等待审核", text("tv_certification_state"));
        assertEquals(0L, posted.get(0).getStatus());
        assertEquals("user", posted.get(0).getCertification_name());
        // The locally stored user must now carry the verified data too.
        assertNotNull(new LocalDataSource(RuntimeEnvironment.getApplication()).getUserInfoById(1L).getVerified());
    }

    @Test
    public void withoutAPhotoTheServersRefusalIsShownAndNothingIsStored() {
        // User 3 is signed in, and no photo is added before sending.
        openTheMineTabAs(3);
        openTheCertification();
        fillIn("张伟", "15867890123", "330102199107083319");

        device.tap("bt_send_certification");

        // Waits for a view showing the server's refusal text.
        assertTrue(device.waitFor(() -> device.find("请上传证件照片") != null, 10000));
        assertEquals(null, certificationOf(3));
        // The button must be usable again after the refusal.
        assertTrue(device.find("bt_send_certification").isEnabled());
    }

    @Test
    public void theCertificationSentBeforeIsKeptByTheMineTabAndUpdatedWithOnlyWhatChanged() {
        openTheMineTabAs(2);
        CertificationLocalSource kept = new CertificationLocalSource(RuntimeEnvironment.getApplication());
        // The mine tab stores the fetched certification locally. The test waits for that before
        // opening the form.
        assertTrue(device.waitFor(() -> kept.getCertificationInfo() != null, 10000));
        openTheCertification();
        fillIn("李婷", "13912340000", "310115199002143426");
        // Replaces the description typed by fillIn.
        device.type("et_certification_desc", "人力资源主管");

        device.tap("bt_send_certification");

        assertTrue(device.waitFor(() -> !posted.isEmpty(), 10000));
        JsonObject updated = certificationOf(2);
        // Still a single row for user 2, so the existing certification was updated rather than a
        // second one added.
        assertEquals(1, store.list("certifications").stream().filter(c -> c.get("user_id").getAsLong() == 2).count());
        assertEquals(0, updated.get("status").getAsInt());
        assertEquals("13912340000", updated.getAsJsonObject("data").get("phone").getAsString());
        assertEquals("李婷", updated.getAsJsonObject("data").get("name").getAsString());
        // updated_at is present only on a row that has been updated.
        assertTrue(updated.has("updated_at"));
    }
}
