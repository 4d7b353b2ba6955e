/*
 * Tests resetting a forgotten password on FindPasswordActivity, which is started directly by
 * intent. A code is requested for a phone, read back from verify_codes by sentCode, and typed in
 * with a new password before confirming. Success is judged by the activity finishing and by SignIn
 * results for the new and old passwords. The refusal test covers an unregistered phone, a short
 * password caught before any request, and a wrong code refused by the server.
 */
package com.taldatix.quanquan.modules.password;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.password.findpassword.FindPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class FindPasswordActivityTest {

    private final Device device = new Device();

    private Activity open() {
        return device.start(new Intent(RuntimeEnvironment.getApplication(), FindPasswordActivity.class));
    }

    private String errorTip() {
        TextView tip = (TextView) device.find("tv_error_tip");
        return tip == null ? "" : tip.getText().toString();
    }

    /**
     * Package-visible lookup that returns the code of the first verify_codes row whose account
     * matches, or null.
     */
    static String sentCode(String account) {
        for (JsonObject code : HostRunner.SERVER.store().list("verify_codes")) {
            if (account.equals(code.get("account").getAsString())) {
                return code.get("code").getAsString();
            }
        }
        return null;
    }

    /** 刘洋 forgot the password: a code to the phone, a new password, and the next login takes it. */
    @Test
    public void aCodeToThePhoneResetsThePassword() {
        Activity activity = open();
        device.type("et_phone", "13700137002");
        device.tap("bt_send_vertify_code");
        assertTrue(device.waitFor(() -> sentCode("13700137002") != null, 5000));

        device.type("et_vertify_code", sentCode("13700137002"));
        device.type("et_password", "liu2020yang");
        device.tap("bt_sure");

        assertTrue(device.waitFor(activity::isFinishing, 5000));
        // SignIn.signIn returns a status string: the new password gives one starting with "signed
        // in", the old one gives the server's refusal text.
        assertTrue(SignIn.signIn(device, "13700137002", "liu2020yang").startsWith("signed in"));
        assertEquals("sign-in refused: 密码错误", SignIn.signIn(device, "13700137002", "ly2019abc"));
    }

    @Test
    public void anUnknownPhoneAWrongCodeAndAShortPasswordAreRefused() {
        open();
        device.type("et_phone", "13912340000");
        device.tap("bt_send_vertify_code");
        assertTrue(device.waitFor(() -> "该手机号未注册".equals(errorTip()), 5000));

        // Switches to another phone and types a code that was never requested; the short password
        // is refused before the code matters.
        device.type("et_phone", "15867890123");
        device.type("et_vertify_code", "000000");
        device.type("et_password", "abc");
        device.tap("bt_sure");
        // The length tip needs no wait because no request is made.
        assertEquals(device.top().getString(R.string.password_toast_hint), errorTip());
        device.waitMs(1100);
        device.type("et_password", "abc12345");
        device.tap("bt_sure");
        // Once the password is long enough, the form goes to the server, which refuses the code.
        assertTrue(device.waitFor(() -> "验证码错误".equals(errorTip()), 5000));
        // The activity stays open after the code is refused.
        assertFalse(device.top().isFinishing());
    }
}
