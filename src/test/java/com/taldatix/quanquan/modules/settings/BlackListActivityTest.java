/*
 * Checks the block list screen against the seeded blacklists table. After sign-in it waits for two
 * rows and reads names from the RecyclerView's laid-out children. It then taps the first row's
 * remove control and expects one row left, both on screen and in the server store.
 */
package com.taldatix.quanquan.modules.settings;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldatix.quanquan.modules.settings.blacklist.BlackListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class BlackListActivityTest {

    private final Device device = new Device();

    /**
     * Reads the name shown in the child view at this index. Children are only the rows currently
     * laid out, so the index refers to on-screen rows.
     */
    private String name(int row) {
        ViewGroup item = (ViewGroup) ((RecyclerView) device.find("rv_black_list")).getChildAt(row);
        return ((TextView) item.findViewById(com.taldatix.quanquan.R.id.tv_name)).getText().toString();
    }

    /** 孙浩 sees the users he blocked, latest first, and takes one off the list. */
    @Test
    public void theBlockedUsersShowAndOneIsTakenOff() {
        SignIn.signIn(device, "18600186004", "sh666666");
        device.start(new Intent(RuntimeEnvironment.getApplication(), BlackListActivity.class));
        // Newest entry first: row 0 holds the later-blocked user, and after its removal the other
        // user moves up to row 0.
        assertTrue(device.waitFor(() -> ((RecyclerView) device.find("rv_black_list")).getChildCount() == 2, 5000));
        assertEquals("李婷", name(0));

        ViewGroup first = (ViewGroup) ((RecyclerView) device.find("rv_black_list")).getChildAt(0);
        first.findViewById(com.taldatix.quanquan.R.id.tv_remove).performClick();

        assertTrue(device.waitFor(() -> ((RecyclerView) device.find("rv_black_list")).getChildCount() == 1, 5000));
        assertEquals("张伟", name(0));
        assertEquals(1, HostRunner.SERVER.store().list("blacklists").size());
    }
}
