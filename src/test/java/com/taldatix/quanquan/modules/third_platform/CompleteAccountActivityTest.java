/*
 * Covers finishing a third-party sign-up. open starts the screen with a ThridInfoBean holding the
 * platform name and token; a user name is typed and the agreement box ticked before submitting. A
 * free name creates the account, signs it in and stores the token as a socialite row. A name
 * starting with a digit is refused on the device, and a name already in use is refused after the
 * server replies.
 */
package com.taldatix.quanquan.modules.third_platform;

import android.content.Intent;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.ThridInfoBean;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.third_platform.complete.CompleteAccountActivity;
import com.taldatix.quanquan.modules.third_platform.complete.CompleteAccountFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class CompleteAccountActivityTest {

    private final Device device = new Device();

    /** Opens the screen as a third-party sign-in does, with the identity the platform gave. */
    private void open(String accessToken) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteAccountActivity.class);
        intent.putExtra(CompleteAccountFragment.BUNDLE_THIRD_INFO, new ThridInfoBean("wechat", accessToken));
        device.start(intent);
    }

    /**
     * Returns an empty string instead of null when the tip is absent, so equals comparisons need
     * no null check.
     */
    private String errorTip() {
        TextView tip = (TextView) device.find("tv_error_tip");
        return tip == null ? "" : tip.getText().toString();
    }

    @Test
    public void aFreeNameMakesTheAccountAndSignsItIn() {
        open("wx-token-chenchen");
        device.type("et_login_phone", "晨晨_2018");
        // Submit stays disabled until the agreement box iv_check is tapped.
        assertFalse(device.find("bt_login_login").isEnabled());
        device.tap("iv_check");

        device.tap("bt_login_login");

        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity, 5000));
        assertEquals("晨晨_2018", AppApplication.getmCurrentLoginAuth().getUser().getName());
        assertTrue(HostRunner.SERVER.store().list("socialites").stream()
                .anyMatch(s -> "wx-token-chenchen".equals(s.get("access_token").getAsString())));
    }

    @Test
    public void aNameStartingWithADigitOrTakenIsRefused() {
        open("wx-token-refused");
        device.tap("iv_check");
        device.type("et_login_phone", "9号选手");
        device.tap("bt_login_login");
        // The digit check runs locally, so the tip is already set without any wait.
        assertEquals(device.top().getString(R.string.username_toast_not_number_start_hint), errorTip());

        // Leaves more than a second before the second submit tap, so the repeat is taken as a new
        // submit.
        device.waitMs(1100);
        device.type("et_login_phone", "王晓明");
        device.tap("bt_login_login");

        // An existing name is refused only after the server answers, so this check waits, and the
        // screen stays on top.
        assertTrue(device.waitFor(() -> "用户名已被使用".equals(errorTip()), 5000));
        assertTrue(device.top() instanceof CompleteAccountActivity);
    }
}
