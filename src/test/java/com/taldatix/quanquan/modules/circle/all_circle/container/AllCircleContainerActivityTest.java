/*
 * Checks the group tabs of the all-circles container screen for a signed-in user. After sign-in
 * the activity is started directly, and the test waits for the tab labels, taps one type's tab,
 * then reads the circle names off the pages nested inside the group pager. The pageNames helper
 * walks the pager fragments' child fragments, so it only finds lists once they have loaded.
 */
package com.taldatix.quanquan.modules.circle.all_circle.container;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.modules.circle.Circles;
import com.taldatix.quanquan.modules.circle.all.AllCircleContainerViewPagerFragment;
import com.taldatix.quanquan.modules.circle.all_circle.CircleListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class AllCircleContainerActivityTest {

    private final Device device = new Device();

    /** The names of the circles on the group pager's page of the type. */
    private List<String> pageNames(String typeId) {
        List<String> names = new ArrayList<>();
        // Only AllCircleContainerViewPagerFragment pagers are searched, and only through their
        // child fragment manager, so lists hosted anywhere else are ignored.
        for (Fragment pager : Circles.pages(device)) {
            if (!(pager instanceof AllCircleContainerViewPagerFragment)) {
                continue;
            }
            for (Fragment page : pager.getChildFragmentManager().getFragments()) {
                // Pages of other types are skipped by comparing getTypeId with the string typeId,
                // so "2" and "0" must match exactly.
                if (page instanceof CircleListFragment && typeId.equals(((CircleListFragment) page).getTypeId())) {
                    for (CircleInfo circle : ((CircleListFragment) page).getListDatas()) {
                        names.add(circle.getName());
                    }
                }
            }
        }
        // Empty when no matching page has loaded yet, which the waits below treat as not ready.
        return names;
    }

    @Test
    public void theGroupTabsShowTheCirclesOfEachType() {
        Circles.newUser("13700009611", "发现者");
        SignIn.signIn(device, "13700009611", "circle123");
        device.start(new Intent(RuntimeEnvironment.getApplication(), AllCircleContainerActivity.class));
        assertTrue(device.screen(), device.waitFor(() -> device.find("求职交流") != null, 10000));
        assertTrue(device.find("全部") != null && device.find("兴趣") != null);

        device.tap("求职交流");

        // The condition reads the pages again each time it is evaluated, so it passes once the
        // four seeded circles of type "2" are all listed.
        assertTrue(device.screen(), device.waitFor(() -> pageNames("2").containsAll(
                Arrays.asList("校招求职圈", "面试经验分享", "简历互助圈", "内推机会圈")), 10000));
        // Page "0" only has to be non-empty here; its exact contents are not checked.
        assertTrue(device.waitFor(() -> !pageNames("0").isEmpty(), 10000));
    }
}
