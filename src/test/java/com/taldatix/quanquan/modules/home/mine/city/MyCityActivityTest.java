/*
 * Tests the city chooser started directly by intent. It checks the cap of five cities, the toast
 * shown at the cap, the "n/5" counter, and the "/"-joined result handed back on save.
 */
package com.taldatix.quanquan.modules.home.mine.city;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Device;
import stubs.host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class MyCityActivityTest {

    private final Device device = new Device();

    /**
     * Starts the chooser without going through the mine tab. The returned activity is kept so its
     * result can be read through its shadow.
     */
    private Activity open() {
        return device.start(new Intent(RuntimeEnvironment.getApplication(), MyCityActivity.class));
    }

    private String counter() {
        return ((TextView) device.find("tv_city_number")).getText().toString();
    }

    @Test
    public void choosesUpToFiveCitiesAndHandsThemBackJoined() {
        Activity activity = open();
        for (String city : new String[]{"北京", "上海", "广州", "深圳", "武汉"}) {
            device.tap(city);
        }
        // The five taps above fill the cap; this sixth city is refused with a toast, and the
        // counter stays 5/5.
        device.tap("常州");

        assertEquals("已选择了五个城市", ShadowToast.getTextOfLatestToast());
        assertEquals("已选城市：5/5", counter());
        device.tap("tv_city_save");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result joins the chosen cities with "/" in the order they were chosen.
        assertEquals("北京/上海/广州/深圳/武汉", shadowOf(activity).getResultIntent().getStringExtra(MyCityFragment.EXTRA_DATA));
    }

    @Test
    public void aCityCountsOnceInBothListsAndCanBeDroppedAtTheCap() {
        Activity activity = open();
        device.tap("北京");
        // A tap on item 0 of the other list, after 北京; the counter stays 1/5, so the two lists
        // count the city once.
        device.tap("rv_city_other 0");
        assertEquals("已选城市：1/5", counter());

        for (String city : new String[]{"上海", "广州", "深圳", "武汉"}) {
            device.tap(city);
        }
        // A second tap on 武汉 at the cap drops it, bringing the count back to 4/5 without a toast.
        device.tap("武汉");
        assertEquals("已选城市：4/5", counter());
        assertNull(ShadowToast.getTextOfLatestToast());

        device.tap("tv_city_save");
        // 北京 comes last, after the four cities tapped later, as the save after these steps shows.
        assertEquals("上海/广州/深圳/北京", shadowOf(activity).getResultIntent().getStringExtra(MyCityFragment.EXTRA_DATA));
    }
}
