/*
 * Searches news from the information screen by keyword, checks that only titles containing it come
 * back, and opens a result.
 */
package com.taldatix.quanquan.modules.information.infosearch;

import android.content.Intent;

import com.taldatix.quanquan.modules.information.infodetails.InfoDetailsActivity;
import com.taldatix.quanquan.modules.information.infomain.InfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class SearchActivityTest {

    private final Device device = new Device();

    @Test
    public void findsTheNewsWhoseTitleHasTheKeyword() {
        SignIn.signIn(device, "15000150003", "zm888888");
        device.start(new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class));
        device.tap("tv_info_search");
        assertTrue(device.top() instanceof SearchActivity);

        // 5G is in one seeded title but not in the other one that is checked.
        device.type("et_info_search", "5G");
        device.tap("tv_info_search_go");

        assertTrue(device.waitFor(() -> device.find("5G商用进入倒计时") != null, 10000));
        assertNull(device.find("人工智能岗位需求同比增长一倍"));

        // a tap on a result opens the article
        device.tap("swipe_target 0");
        assertTrue(device.top() instanceof InfoDetailsActivity);
        assertTrue(device.waitFor(() -> device.find("5G商用进入倒计时") != null, 10000));
    }
}
