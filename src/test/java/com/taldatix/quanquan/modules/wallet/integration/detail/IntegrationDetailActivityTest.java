/*
 * Drives the signed-in app from launch, through the mine tab, to the points detail screen. It then
 * checks the rules text and the rows that the screen's container fragment loads. One Device
 * carries every step, and the waits poll because the home screen and the list both arrive
 * asynchronously.
 */
package com.taldatix.quanquan.modules.wallet.integration.detail;

import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.IntegrationDetailBean;
import com.taldatix.quanquan.modules.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class IntegrationDetailActivityTest {

    private final Device device = new Device();

    /**
     * Casts whatever view Device finds under the id, so a view that is not a TextView fails with a
     * ClassCastException rather than an assertion.
     */
    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void theMineTabsPointsEntryShowsTheRulesAndTheUsersPointsNewestFirst() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        device.startLauncher();
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity, 10000));
        device.tap("ll_mine");

        device.tap("bt_mine_integration");

        assertTrue(device.top() instanceof IntegrationDetailActivity);
        IntegrationDetailListFragment fragment = (IntegrationDetailListFragment)
                ((IntegrationDetailActivity) device.top()).getContanierFragment();
        // The wait below checks this same list object, so it can only pass if the fragment adds
        // rows to this list in place. Row 0 is taken as the newest entry and row 7 as the oldest.
        List<IntegrationDetailBean> rows = fragment.getListDatas();
        assertTrue(device.waitFor(() -> rows.size() == 8, 10000));
        assertEquals(device.top().getString(R.string.integration_rule), text("tv_rule"));
        assertEquals("内推成功", rows.get(0).getTitle());
        assertEquals("+200", text("tv_integration_amount"));
        assertEquals(-500, rows.get(1).getAmount());
        assertEquals("新用户注册", rows.get(7).getTitle());
    }
}
