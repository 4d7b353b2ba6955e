/*
 * Signs in as a user and opens the friend selector. The test checks that only users who follow
 * each other with that user are listed. It checks that choosing the first row and confirming
 * finishes the screen with RESULT_OK. The chosen users come back as parcelables in the
 * "select_friends" extra.
 */
package com.taldatix.quanquan.modules.chat.select;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.taldatix.quanquan.data.beans.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class SelectFriendsActivityTest {

    private final Device device = new Device();

    @Test
    public void onlyFriendsAreListedAndTheChosenOnesAreHandedBack() {
        // 王晓明 and 李婷, 张伟 follow each other; nobody follows 陈静
        SignIn.signIn(device, "13800138000", "wxm123456");
        Activity activity = device.start(new Intent(RuntimeEnvironment.getApplication(), SelectFriendsActivity.class));
        // Both friends must be listed before rows are tapped, so the row position exists.
        assertTrue(device.waitFor(() -> device.find("李婷") != null && device.find("张伟") != null, 10000));
        // A user with no mutual follow is not listed.
        assertNull(device.find("陈静"));

        device.tap("swipe_target 0");
        // The row tap ticks the checkbox; device.find returns the first cb_friend_choose.
        assertTrue(((CheckBox) device.find("cb_friend_choose")).isChecked());
        device.tap("tv_toolbar_right");

        assertTrue(activity.isFinishing());
        // The result is read from the Robolectric shadow of the finishing activity.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<UserInfoBean> chosen = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("select_friends");
        assertEquals(1, chosen.size());
        // The first row's friend has user id 2, and only that one was chosen.
        assertEquals(2L, (long) chosen.get(0).getUser_id());
    }
}
