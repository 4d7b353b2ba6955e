/*
 * Checks that the mine tab's points mall entry opens the mall screen with its toolbar title. It
 * also checks that backing out returns to the mine tab, still showing the signed-in user's name.
 * The user exists only for this test, and teardown removes it.
 */
package com.taldatix.quanquan.modules.home.mine.integral_store;

import com.taldatix.quanquan.modules.home.mine.MineScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.host.Device;
import stubs.host.HostRunner;

import static com.taldatix.quanquan.modules.home.mine.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class IntegralStoreActivityTest {

    private final Device device = new Device();
    private final MineScreens mine = new MineScreens();

    @After
    public void removeTheUser() {
        mine.removeAll();
    }

    @Test
    public void thePointsMallOpensFromTheMineTab() {
        MineScreens.openMineTab(device, mine.addUser("蒋琳", "13700009999", ""));

        device.tap("work_points_mall");

        assertTrue(device.top() instanceof IntegralStoreActivity);
        assertEquals("积分商城", text(device, "tv_toolbar_center"));
        device.back();
        assertEquals("蒋琳", text(device, "tv_user_name"));
    }
}
