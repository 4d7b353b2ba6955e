/*
 * Tests changing the password from settings for two seeded users, checking both the on-screen tips
 * and the users table in the host server's store. openChangePassword signs in, starts HomeActivity
 * and taps through the mine tab and settings to ChangePasswordActivity; fill types the old, new
 * and confirm passwords and taps confirm. The success test then logs out and back in with the new
 * password. The refusal test checks each tip in turn and confirms the stored password never
 * changed.
 */
package com.taldatix.quanquan.modules.password;

import android.content.Intent;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.login.LoginActivity;
import com.taldatix.quanquan.modules.password.changepassword.ChangePasswordActivity;
import com.taldatix.quanquan.modules.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class ChangePasswordActivityTest {

    private final Device device = new Device();
    /**
     * The store holds the server's live data, so a read sees what the app's requests have just
     * written.
     */
    private final Store store = HostRunner.SERVER.store();

    private void openChangePassword(String phone, String password) {
        SignIn.signIn(device, phone, password);
        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.tap("ll_mine");
        device.tap("bt_setting");
        device.tap("btSettingPassword");
        // Waiting here ensures every test starts with the change form on top.
        assertTrue(device.waitFor(() -> device.top() instanceof ChangePasswordActivity, 5000));
    }

    private void fill(String oldPassword, String newPassword, String surePassword) {
        device.type("et_old_password", oldPassword);
        device.type("et_new_password", newPassword);
        device.type("et_sure_new_password", surePassword);
        device.tap("bt_sure");
    }

    /**
     * Returns an empty string, not null, when no tip view is found, so equals checks can run on
     * the result directly.
     */
    private String errorTip() {
        TextView tip = (TextView) device.find("tv_error_tip");
        return tip == null ? "" : tip.getText().toString();
    }

    /** 陈思远 changes the password, signs out and signs in again with the new one. */
    @Test
    public void theNewPasswordIsTheOneTheNextLoginTakes() {
        openChangePassword("13600136001", "csy123456");

        fill("csy123456", "newpass789", "newpass789");

        assertTrue(device.waitFor(() -> device.top() instanceof SettingsActivity, 5000));
        // Store row 71 is the user signed in above, as the user id check after the re-login
        // confirms.
        assertEquals("newpass789", store.find("users", 71).get("password").getAsString());
        device.tap("btnSettingLogout");
        // Taps the confirm text in the dialog so the logout goes through.
        device.tap("确定");
        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 5000));
        device.type("et_login_account", "13600136001");
        device.type("et_login_password", "newpass789");
        device.tap("bt_login_login");
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity, 10000));
        assertEquals(71L, AppApplication.getmCurrentLoginAuth().getUser_id());
    }

    /** 赵敏's password is not changed by a short one, two that differ, or a wrong old one. */
    @Test
    public void aShortOrMismatchedPasswordOrAWrongOldOneIsRefused() {
        openChangePassword("15000150003", "zm888888");
        // The expected texts come from the app's string resources instead of literals.
        String mismatch = device.top().getString(R.string.password_diffrent);

        fill("zm888888", "abc", "abc");
        // The length check needs no server, so the tip is already there right after the tap.
        assertEquals(device.top().getString(R.string.password_toast_hint), errorTip());
        device.waitMs(1100);
        fill("zm888888", "abc12345", "abc12346");
        assertEquals(mismatch, errorTip());
        device.waitMs(1100);
        fill("wrong000", "abc12345", "abc12345");
        // Only the wrong old password goes to the server, so only this tip needs polling.
        assertTrue(device.waitFor(() -> "原密码错误".equals(errorTip()), 5000));

        assertTrue(device.top() instanceof ChangePasswordActivity);
        // Row 73 is this user, and its password is still the original after all three refusals.
        assertEquals("zm888888", store.find("users", 73).get("password").getAsString());
    }
}
