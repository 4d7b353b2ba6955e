/*
 * Exercises the settings screen reached from the mine tab: clearing the cache behind a confirm
 * dialog, signing out, opening each row's screen and showing the app version. openSettings is the
 * shared entry point, and cacheSize reads the clear-cache row's right-hand text. opens taps a row,
 * waits for the expected screen and goes back, so each following row is tapped from settings
 * again.
 */
package com.taldatix.quanquan.modules.settings;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.home.mine.draft.DraftActivity;
import com.taldatix.quanquan.modules.login.LoginActivity;
import com.taldatix.quanquan.modules.password.changepassword.ChangePasswordActivity;
import com.taldatix.quanquan.modules.settings.aboutus.AboutUsActivity;
import com.taldatix.quanquan.modules.settings.account.AccountManagementActivity;
import com.zhiyicx.baseproject.widget.button.CombinationButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class SettingsActivityTest {

    private final Device device = new Device();

    /** Signs in as the seeded user 孙浩 and opens settings from the mine tab. */
    private void openSettings() {
        SignIn.signIn(device, "18600186004", "sh666666");
        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.tap("ll_mine");
        device.tap("bt_setting");
        assertTrue(device.waitFor(() -> device.top() instanceof SettingsActivity, 5000));
    }

    /**
     * The text can be empty before the screen has measured the cache, which is why callers check
     * for empty as well as 0B.
     */
    private String cacheSize() {
        return ((CombinationButton) device.find("btSettingClear")).getRightText().toString();
    }

    /**
     * Reports whether the screen reached the top within five seconds. It always presses back
     * afterwards, even when the screen never opened, so the next call starts from settings.
     */
    private boolean opens(String row, Class<? extends Activity> screen) {
        device.tap(row);
        boolean opened = device.waitFor(() -> screen.isInstance(device.top()), 5000);
        device.back();
        return opened;
    }

    @Test
    public void theCacheIsClearedAfterConfirming() throws IOException {
        // Puts 2048 bytes into the app's cache directory, so the size shown is above 0B before
        // clearing.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        openSettings();
        assertTrue(device.waitFor(() -> !cacheSize().isEmpty() && !"0B".equals(cacheSize()), 5000));

        device.tap("btSettingClear");
        // Cancelling the dialog must leave the file in place.
        device.tap("取消");
        assertTrue(cached.exists());
        // Leaves more than a second before tapping the same row again; the confirm tap below
        // relies on this second tap opening the dialog.
        device.waitMs(1100);
        device.tap("btSettingClear");
        device.tap("确定");

        // Only after confirming does the size read 0B, and the written file is gone.
        assertTrue(device.waitFor(() -> "0B".equals(cacheSize()), 5000));
        assertFalse(cached.exists());
    }

    @Test
    public void signingOutClearsTheLoginAndLeavesTheLoginScreen() {
        openSettings();

        // Confirming sign-out drops the stored login and brings up the login screen.
        device.tap("btnSettingLogout");
        device.tap("确定");

        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 5000));
        assertNull(AppApplication.getmCurrentLoginAuth());
    }

    @Test
    public void theRowsOpenTheirScreens() {
        openSettings();

        assertTrue(opens("btSettingAccount", AccountManagementActivity.class));
        assertTrue(opens("btSettingPassword", ChangePasswordActivity.class));
        assertTrue(opens("btSettingDraft", DraftActivity.class));
        assertTrue(opens("btSettingAbout", AboutUsActivity.class));
        // Every opens call pressed back, so settings is on top again.
        assertEquals(SettingsActivity.class, device.top().getClass());
    }

    @Test
    public void theCurrentVersionAndAboutUsShowTheAppsVersion() {
        openSettings();
        // The version appears both as the row's right-hand text and on the about screen.
        assertEquals("V1.0", ((CombinationButton) device.find("btCheckVersion")).getRightText().toString());

        device.tap("btSettingAbout");
        assertTrue(device.waitFor(() -> device.top() instanceof AboutUsActivity, 5000));
        assertEquals("V1.0", ((TextView) device.find("tv_version")).getText().toString());
    }
}
