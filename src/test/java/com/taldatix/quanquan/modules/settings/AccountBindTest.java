/*
 * Drives the bound-phone change end to end on a simulated device against the in-process server's
 * store. openUnbind signs in and taps through the home, mine, settings and account screens to the
 * old-phone step. codeFor requests a code and reads it back from the server's verify_codes table,
 * and errorTip reads the inline error text. Each test ends by checking both the screen reached and
 * the user's stored phone, so the Device field and the shared server store carry state between
 * helper calls.
 */
package com.taldatix.quanquan.modules.settings;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.login.LoginActivity;
import com.taldatix.quanquan.modules.settings.dobind.DoAccountBindActivity;
import com.taldatix.quanquan.modules.settings.upbind.UpAccountBindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Changing the bound phone: account management, the old phone's code (UpAccountBindActivity), the
 * new phone's code (DoAccountBindActivity).
 */
@RunWith(HostRunner.class)
public class AccountBindTest {

    /**
     * One simulated device per test; JUnit builds a new instance for every test method, so one
     * test's screen stack never carries over to the next.
     */
    private final Device device = new Device();

    /**
     * Ends on the old-phone verification screen, or fails after five seconds. The taps must come
     * in this order because each tap opens the screen that holds the next view id.
     */
    private void openUnbind(String phone, String password) {
        SignIn.signIn(device, phone, password);
        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.tap("ll_mine");
        device.tap("bt_setting");
        device.tap("btSettingAccount");
        device.tap("bt_bind_phone");
        assertTrue(device.waitFor(() -> device.top() instanceof UpAccountBindActivity, 5000));
    }

    /**
     * Returns the first stored code whose account matches, or null while none has been issued yet.
     * If one account has several codes, the earliest listed wins.
     */
    private static String sentCode(String account) {
        for (JsonObject code : HostRunner.SERVER.store().list("verify_codes")) {
            if (account.equals(code.get("account").getAsString())) {
                return code.get("code").getAsString();
            }
        }
        return null;
    }

    /**
     * Yields an empty string rather than null when the tip view is absent, so callers can compare
     * with equals directly.
     */
    private String errorTip() {
        TextView tip = (TextView) device.find("tv_error_tip");
        return tip == null ? "" : tip.getText().toString();
    }

    /**
     * Waits until the server has stored a code for this phone, then looks it up again, because the
     * wait's lambda does not keep its result.
     */
    private String codeFor(String phone) {
        device.tap("btGetCode");
        assertTrue(device.waitFor(() -> sentCode(phone) != null, 5000));
        return sentCode(phone);
    }

    /** 周雪 moves her account to a new phone and signs in with it. */
    @Test
    public void theNewPhoneIsBoundWithBothCodesAndSignsIn() {
        openUnbind("13500135005", "zx135135");
        // The old number is shown masked: 13500135005 keeps its first four and last three digits,
        // giving 1350****005.
        assertEquals("1350****005", ((TextView) device.find("et_phone")).getText().toString());

        // The old phone's code must pass before the new-phone screen opens. The new phone then
        // gets its own code the same way.
        device.type("et_verify_code", codeFor("13500135005"));
        device.tap("bt_sure");
        assertTrue(device.waitFor(() -> device.top() instanceof DoAccountBindActivity, 5000));
        device.type("et_phone", "13500135999");
        device.type("et_verify_code", codeFor("13500135999"));
        device.tap("bt_sure");
        // The re-login prompt is found by its visible text and appears only after both codes were
        // accepted.
        assertTrue(device.waitFor(() -> device.find("重新登录") != null, 5000));
        device.tap("重新登录");

        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 5000));
        assertNull(AppApplication.getmCurrentLoginAuth());
        // User 75's stored phone is now the new number, and the unchanged password signs in with
        // it.
        assertEquals("13500135999", HostRunner.SERVER.store().find("users", 75).get("phone").getAsString());
        assertTrue(SignIn.signIn(device, "13500135999", "zx135135").startsWith("signed in"));
    }

    /** 孙浩's phone stays bound: an empty code can't be sent, a wrong one is refused. */
    @Test
    public void anEmptyOrWrongCodeKeepsTheOldPhone() {
        openUnbind("18600186004", "sh666666");
        // With no code typed, the confirm button starts disabled, so an empty code cannot be sent.
        assertFalse(device.find("bt_sure").isEnabled());

        codeFor("18600186004");
        // An all-zero code differs from the one issued, so the server refuses it.
        device.type("et_verify_code", "000000");
        device.tap("bt_sure");

        // The refusal keeps the old-phone screen on top, and user 74's row still holds the old
        // number.
        assertTrue(device.waitFor(() -> "验证码错误".equals(errorTip()), 5000));
        assertTrue(device.top() instanceof UpAccountBindActivity);
        assertEquals("18600186004", HostRunner.SERVER.store().find("users", 74).get("phone").getAsString());
    }

    /** On the new phone's step, a short code is refused before anything is sent. */
    @Test
    public void aShortCodeForTheNewPhoneIsRefused() {
        // Signs in as stored user 2 and starts the new-phone step directly, passing that user as
        // the parcelable the screen reads from bundle_bind_data.
        JsonObject user = HostRunner.SERVER.store().find("users", 2);
        SignIn.signIn(device, user.get("phone").getAsString(), user.get("password").getAsString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoAccountBindActivity.class);
        intent.putExtra("bundle_bind_data", (android.os.Parcelable) AppApplication.getmCurrentLoginAuth().getUser());
        device.start(intent);
        device.type("et_phone", "13912345000");
        // A two-digit code is refused on the device: the tip shows the code hint without any wait,
        // and user 2's phone is unchanged.
        device.type("et_verify_code", "12");

        device.tap("bt_sure");

        assertEquals(device.top().getString(R.string.vertify_code_input_hint), errorTip());
        assertEquals("13912345678", HostRunner.SERVER.store().find("users", 2).get("phone").getAsString());
    }
}
