/*
 * Checks the draft box end to end. Setup signs in a fresh user, opens the composer from the home
 * screen's publish button, types a fixed text and backs out, which leaves the post unsent. It then
 * opens the draft box straight from the application. Each test finds the draft by that text among
 * the list's rows. Teardown removes the user and whatever the shared MineScreens helper added.
 */
package com.taldatix.quanquan.modules.home.mine.draft;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.dynamic.send.SendDynamicActivity;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.home.mine.MineScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static com.taldatix.quanquan.modules.home.mine.MineScreens.rows;
import static com.taldatix.quanquan.modules.home.mine.MineScreens.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The draft box is opened as the settings screen's 草稿箱 opens it (SettingsActivityTest taps that).
 */
@RunWith(HostRunner.class)
public class DraftActivityTest {

    /**
     * Marks this test's draft: drafts() and the row lookups match only rows that contain it, so
     * other drafts already on the device are not counted.
     */
    private static final String TEXT = "周末整理一下秋招投递记录";

    private final Device device = new Device();
    private final MineScreens mine = new MineScreens();

    /** Writes a post from the home screen's publish button and leaves it unsent. */
    @Before
    public void leaveAPostUnsent() {
        JsonObject user = mine.addUser("冯敏", "13700008888", "");
        SignIn.signIn(device, user.get("phone").getAsString(), user.get("password").getAsString());
        device.startLauncher();
        // The publish button exists only once the home screen has loaded, so this wait of up to
        // ten seconds guards the first tap.
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity && device.find("fl_add") != null, 10000));
        device.tap("fl_add");
        device.tap("tv_send_words");
        assertTrue(device.top() instanceof SendDynamicActivity);
        ((EditText) device.find("et_dynamic_content").findViewById(R.id.ts_et_content)).setText(TEXT);
        // Backing out of the composer with text in it is what keeps the post as a draft; no send
        // button is ever tapped.
        device.back();
        openDrafts();
    }

    @After
    public void removeTheUser() {
        mine.removeAll();
    }

    private void openDrafts() {
        // Starts the draft box from the application context, with no settings screen in front of
        // it, then settles so the list is loaded before the check.
        DraftFragment.Companion.startDraftActivity(RuntimeEnvironment.getApplication());
        device.settle();
        assertTrue(device.top() instanceof DraftActivity);
    }

    private int drafts() {
        // Counts the laid-out rows that contain TEXT; with the one draft written in setup, 1 means
        // listed and 0 means gone.
        return (int) rows(device, "swipe_target").stream().filter(row -> row.contains(TEXT)).count();
    }

    @Test
    public void anUnsentPostIsListedAsADraft() {
        assertEquals(1, drafts());
        assertTrue(rows(device, "swipe_target").stream().anyMatch(row -> row.contains(TEXT) && row.contains("冯敏")));
    }

    @Test
    public void aDeletedDraftIsGoneFromTheDevice() {
        tapInRow(device, "swipe_target", TEXT, "tvMore");
        device.tap("删除");
        assertEquals(0, drafts());

        // Leaving and reopening the box loads the list again, so the second zero shows the
        // deletion lasted, not only that the row left the shown list.
        device.back();
        openDrafts();
        assertEquals(0, drafts());
    }

    @Test
    public void editingADraftOpensTheComposerWithItsText() {
        tapInRow(device, "swipe_target", TEXT, "tvMore");
        device.tap("编辑");

        assertTrue(device.top() instanceof SendDynamicActivity);
        EditText content = device.find("et_dynamic_content").findViewById(R.id.ts_et_content);
        assertEquals(TEXT, content.getText().toString());
    }
}
