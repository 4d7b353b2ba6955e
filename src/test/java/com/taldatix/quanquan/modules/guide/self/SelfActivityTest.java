/*
 * Drives the self-introduction step that follows registration. Each test registers a new phone
 * number with SignUp.registerFromStart, fills in nickname, sex, school and year, and taps next. It
 * then checks the server user found by that number and the app's current login. A school is
 * accepted when it is picked from the suggestions or typed in full once the college list has
 * loaded. A picked name edited afterwards, or an empty nickname, keeps the screen open with a
 * toast and saves nothing. The numbers differ per test because each registration creates its own
 * server user.
 */
package com.taldatix.quanquan.modules.guide.self;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.AuthBean;
import com.taldatix.quanquan.modules.circle.category.CategoryActivity;
import com.taldatix.quanquan.modules.login.SignUp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Device;
import stubs.host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class SelfActivityTest {

    private final Device device = new Device();

    /**
     * Picks 浙江工业大学 from the suggestions for "浙江" (typed again until the college list has
     * come), and the preselected year.
     */
    private void pickSchoolAndYear() {
        // Typing is repeated inside the poll because suggestions show only after the college list
        // has come; a single early type would leave rvUniversity absent and the wait would fail.
        assertTrue(device.waitFor(() -> {
            device.type("etSchool", "浙江");
            return device.find("rvUniversity") != null;
        }, 10000));
        device.tap("rvUniversity 1");
        // vTime opens the year choice and tvSure confirms the preselected year unchanged, which
        // the first test reads back as the stored graduateTime.
        device.tap("vTime");
        device.tap("tvSure");
    }

    @Test
    public void submitsTheSelfIntroductionThenOpensTheCircles() {
        SignUp.registerFromStart(device, "13700002001", "自我介绍一");
        // The authBean extra is read while this screen is on top, so its token can be compared
        // with the app's login after the step completes.
        AuthBean authBean = device.top().getIntent().getParcelableExtra("authBean");
        device.type("etNickname", "小周");
        device.tap("rbFemale");
        pickSchoolAndYear();
        assertEquals("浙江工业大学", ((EditText) device.find("etSchool")).getText().toString());

        device.tap("btnNext");

        assertTrue(device.waitFor(() -> device.top() instanceof CategoryActivity, 10000));
        JsonObject user = SignUp.user("13700002001");
        assertEquals("小周", user.get("nickname").getAsString());
        // The rbFemale choice is stored on the server as sex 2.
        assertEquals(2, user.get("sex").getAsInt());
        assertEquals("浙江工业大学", user.get("college").getAsString());
        assertEquals("2018-07-01", user.get("graduateTime").getAsString());
        // The current login after the step carries the token handed to this screen, so finishing
        // the step signs in with that auth rather than a new one.
        assertEquals(authBean.getToken(), AppApplication.getmCurrentLoginAuth().getToken());
    }

    @Test
    public void aSchoolTypedInFullIsTakenWithoutAPick() {
        SignUp.registerFromStart(device, "13700002004", "自我介绍四");
        device.type("etNickname", "小郑");
        // the college list has come once "浙江" brings suggestions
        assertTrue(device.waitFor(() -> {
            device.type("etSchool", "浙江");
            return device.find("rvUniversity") != null;
        }, 10000));
        // The full name replaces the partial text and no row is tapped, so acceptance rests on the
        // name matching the loaded list, which is why the list had to come first.
        device.type("etSchool", "浙江工业大学");
        device.tap("vTime");
        device.tap("tvSure");

        device.tap("btnNext");

        assertTrue(device.waitFor(() -> device.top() instanceof CategoryActivity, 10000));
        assertEquals("浙江工业大学", SignUp.user("13700002004").get("college").getAsString());
    }

    @Test
    public void aSchoolEditedAfterItsPickIsRefused() {
        SignUp.registerFromStart(device, "13700002002", "自我介绍二");
        device.type("etNickname", "小吴");
        pickSchoolAndYear();
        // Cutting the picked name back to a prefix leaves text that matches no listed school, so
        // next must refuse it.
        device.type("etSchool", "浙江工业");

        device.tap("btnNext");
        // A fixed wait is used instead of a poll, because success here is that nothing changes;
        // the toast and state are read after it.
        device.waitMs(500);

        assertEquals("请选择正确的学校名称", ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof SelfActivity);
        assertFalse(SignUp.user("13700002002").has("college"));
        // No college saved and no current login: the refusal happens before the step submits
        // anything.
        assertNull(AppApplication.getmCurrentLoginAuth());
    }

    @Test
    public void anEmptyNicknameIsRefused() {
        SignUp.registerFromStart(device, "13700002003", "自我介绍三");
        // The nickname is left empty while school and year are set, so the incomplete-form toast
        // can come only from the missing nickname.
        pickSchoolAndYear();

        device.tap("btnNext");
        device.waitMs(500);

        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        assertFalse(SignUp.user("13700002003").has("nickname"));
    }
}
