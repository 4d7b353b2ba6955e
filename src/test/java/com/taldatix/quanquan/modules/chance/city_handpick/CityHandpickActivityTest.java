/*
 * Checks the city handpick screen opened from the find tab: each city tab lists its specials under
 * an ad, and a special or the ad opens its details. openHandpick starts on the tab's first city,
 * and openedSpecial reads which special a tap opened.
 */
package com.taldatix.quanquan.modules.chance.city_handpick;

import android.support.v4.view.ViewPager;

import com.taldatix.quanquan.modules.chance.special_details.SpecialDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.host.Device;
import stubs.host.HostRunner;

import static com.taldatix.quanquan.modules.chance.ChanceScreens.openFindTab;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.shows;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.tapText;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class CityHandpickActivityTest {

    private final Device device = new Device();

    /** From the find tab's "城市精选", on the tab's city. */
    private void openHandpick() {
        openFindTab(device, true);
        device.tap("ll_special_handpick");
        assertTrue(device.waitFor(() -> device.top() instanceof CityHandpickActivity, 5000));
        assertTrue(shows(device, "北京技术岗精选"));
    }

    private int openedSpecial() {
        assertTrue(device.waitFor(() -> device.top() instanceof SpecialDetailsActivity, 5000));
        return device.top().getIntent().getIntExtra(SpecialDetailsActivity.specialIdKey, 0);
    }

    @Test
    public void showsACitysSpecialsOnItsTabUnderTheAd() {
        openHandpick();
        assertEquals("杭州专场", text(device, "tv_title"));
        assertTrue(shows(device, "北京互联网大厂实习专场"));
        assertTrue(shows(device, "大厂/可转正/内推直达"));

        ((ViewPager) device.find("vp_fragment")).setCurrentItem(3, false);
        assertTrue(shows(device, "上海内容与设计专场"));
        assertTrue(shows(device, "内容/设计"));
        assertNull(device.find("北京技术岗精选"));
    }

    @Test
    public void opensASpecialAndTheAdsSpecial() {
        openHandpick();
        tapText(device, "北京技术岗精选");
        assertEquals(2, openedSpecial());
        assertTrue(shows(device, "写代码的你看过来"));
        device.back();
        device.tap("ll_advertising");
        // The ad above the list opens special 3, a different one from the row tapped before, which
        // was 2.
        assertEquals(3, openedSpecial());
        assertTrue(shows(device, "阿里、网易热招"));
    }
}
