/*
 * Tests registration from the login screen's register form, with SignUp reaching the form,
 * requesting the SMS code and reading the server's stored records. Each test types into fields by
 * id, taps, and polls with waitFor for up to ten seconds, either for a screen change or for the
 * form's error tip. It then checks the server store: the user that was created, or that no user
 * was created and the code is gone or was never issued.
 */
package com.taldatix.quanquan.modules.login;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.AuthBean;
import com.taldatix.quanquan.modules.guide.self.SelfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.host.Device;
import stubs.host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class LoginActivityRegisterTest {

    private final Device device = new Device();

    /**
     * Returns the register form's error text only while the tip is VISIBLE, otherwise null, so
     * waitFor can poll for a tip to appear; it reads the top activity, so the register form must
     * be on top.
     */
    private String errorTip() {
        TextView tip = device.top().findViewById(R.id.tv_register_error_tip);
        return tip.getVisibility() == View.VISIBLE ? tip.getText().toString() : null;
    }

    @Test
    public void registersWithTheSmsCodeAndGoesOnToTheSelfIntroduction() {
        SignUp.openRegisterForm(device);
        String code = SignUp.requestCode(device, "13700001001");
        assertNotNull(code);
        device.type("et_register_code", code);
        device.type("et_register_name", "注册测试一");
        // With phone, code and name filled but no password, the register button stays disabled, so
        // the password is what enables it.
        assertFalse(device.find("bt_register").isEnabled());

        device.type("et_register_password", "abc12345");
        device.tap("bt_register");

        assertTrue(device.waitFor(() -> device.top() instanceof SelfActivity, 10000));
        JsonObject user = SignUp.user("13700001001");
        assertEquals("注册测试一", user.get("name").getAsString());
        assertEquals("abc12345", user.get("password").getAsString());
        // The next screen receives the login as a Parcelable authBean extra, and its user id must
        // match the id of the new server record.
        AuthBean authBean = device.top().getIntent().getParcelableExtra("authBean");
        assertEquals(user.get("id").getAsLong(), authBean.getUser_id());
        assertNotNull(authBean.getToken());
        // the login is kept only once the self-introduction is submitted
        assertNull(AppApplication.getmCurrentLoginAuth());
        // After registering, the server keeps no code for that phone.
        assertNull(SignUp.sentCode("13700001001"));
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        SignUp.openRegisterForm(device);
        String code = SignUp.requestCode(device, "13700001002");
        // Picks a code sure to differ from the real one: if the sent code happens to be 000000,
        // 111111 is used instead.
        String wrong = code.equals("000000") ? "111111" : "000000";

        SignUp.register(device, wrong, "注册测试二", "abc12345");

        assertTrue(device.waitFor(() -> errorTip() != null, 10000));
        assertEquals("验证码错误", errorTip());
        assertTrue(device.top() instanceof LoginActivity);
        assertNull(SignUp.user("13700001002"));
        // The button is enabled again after the refusal, so the user can retry.
        assertTrue(device.find("bt_register").isEnabled());
    }

    @Test
    public void aRegisteredPhoneGetsNoCodeAndMayAskAgain() {
        SignUp.openRegisterForm(device);
        // This phone already belongs to a user on the server, so no code is issued for it.
        device.type("et_register_phone", "13800138000");

        device.tap("bt_register_code");

        assertTrue(device.waitFor(() -> errorTip() != null, 10000));
        assertEquals("手机号已被注册", errorTip());
        assertNull(SignUp.sentCode("13800138000"));
        assertTrue(device.find("bt_register_code").isEnabled());
    }
}
