/*
 * Checks that a position-details screen started with an empty intent still leads to its two linked
 * screens, the chat and the company page. Each linked screen shows the server's not-found toast
 * because no job or company is given. The taps and backs have to come in this order, because the
 * second tap only reaches the details screen once the first back has popped the chat.
 */
package com.taldatix.quanquan.modules.home_page.position_details;

import android.content.Intent;

import com.taldatix.quanquan.modules.home_page.chat.ChatActivity;
import com.taldatix.quanquan.modules.home_page.company_particulars.CompanyParticularsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class PositionDetailsActivityTest {

    private final Device device = new Device();

    @Test
    public void theStaticPageOpensTheChatAndTheCompanyWithoutAJob() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        // The intent carries no extras, so neither target screen has an id to load.
        device.start(new Intent(RuntimeEnvironment.getApplication(), PositionDetailsActivity.class));

        device.tap("tv_communicate");
        assertTrue(device.top() instanceof ChatActivity);
        // The toast arrives only after the chat's request returns, so the check polls for up to
        // five seconds.
        assertTrue(device.waitFor(() -> "该内推官不内推此职位".equals(ShadowToast.getTextOfLatestToast()), 5000));
        device.back();

        device.tap("rl_company");
        assertTrue(device.top() instanceof CompanyParticularsActivity);
        assertTrue(device.waitFor(() -> "公司不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
        device.back();
        // Two pushes followed by two backs must leave exactly the details screen on top.
        assertEquals(PositionDetailsActivity.class, device.top().getClass());
    }
}
