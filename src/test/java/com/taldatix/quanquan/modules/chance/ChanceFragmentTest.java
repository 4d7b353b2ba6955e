/*
 * Drives the home screen's find tab and checks its header counts, banner, subscribed row, resume
 * row and city specials against the test server's data. It also checks which screen each tap
 * opens. Every signed-in test starts from openFindTab, which signs in, launches the app and waits
 * for the tab's first city to load. The device field is the only state the tests keep. The test
 * that subscribes to a special writes to the server's store, so it removes that row in a finally
 * block and later tests still see the seeded subscriptions.
 */
package com.taldatix.quanquan.modules.chance;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.taldatix.quanquan.modules.chance.all_position_search.search_result.PositionResultActivity;
import com.taldatix.quanquan.modules.chance.city_handpick.CityHandpickActivity;
import com.taldatix.quanquan.modules.chance.my_subscription.MySubscriptionActivity;
import com.taldatix.quanquan.modules.chance.resume.ResumeActivity;
import com.taldatix.quanquan.modules.chance.special_details.SpecialDetailsActivity;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailActivity;
import com.taldatix.quanquan.modules.home_page.nt_state.NtStateActivity;
import com.taldatix.quanquan.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;

import static com.taldatix.quanquan.modules.chance.ChanceScreens.openFindTab;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.shows;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.showsIn;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.tapText;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.text;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.themeNotices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class ChanceFragmentTest {

    private final Device device = new Device();

    /**
     * Waits for the special's details screen to come on top, then returns the id carried in its
     * intent. A missing extra gives 0, so a wrong or absent id fails the caller's equality check
     * instead of throwing.
     */
    private int openedSpecial() {
        assertTrue(device.waitFor(() -> device.top() instanceof SpecialDetailsActivity, 5000));
        return device.top().getIntent().getIntExtra(SpecialDetailsActivity.specialIdKey, 0);
    }

    /** Scrolls the find tab's list to the row and waits until the text shows. */
    private void scrollTo(int row, String text) {
        // a late reload of the list may put it back at the top: scroll again until the row shows
        assertTrue(device.waitFor(() -> {
            ((RecyclerView) device.find("swipe_target")).scrollToPosition(row);
            // Returning the lookup lets waitFor run the scroll again on each check, until the text
            // is found or the limit runs out.
            return device.find(text) != null;
        }, 10000));
    }

    @Test
    public void showsTheFirstCitysSpecialsAndOpensOne() {
        openFindTab(device, true);
        // With the seeded data, the first city has 2 specials and 3 referrals.
        assertEquals("2个专题/3个内推", text(device, "tv_theme_position_number"));
        // The specials sit below the first screen of the list, so row 2 is scrolled into view
        // before their titles are looked for.
        scrollTo(2, "北京技术岗精选");
        assertTrue(shows(device, "北京互联网大厂实习专场"));

        tapText(device, "北京技术岗精选");
        assertEquals(2, openedSpecial());
    }

    @Test
    public void theBannerShowsTheAdsThenTheLetterAndOpensTheirTargets() {
        openFindTab(device, true);
        // The banner view holds its pager as its first child. Four pages are expected: the first
        // opens special 1, the second a position, and the fourth a state screen.
        ViewPager banner = (ViewPager) ((ViewGroup) device.find("banner_chance")).getChildAt(0);
        assertEquals(4, banner.getAdapter().getCount());

        // Page 0 is current at start, so this tap reaches the first ad.
        device.tap("iv_banner");
        assertEquals(1, openedSpecial());
        device.back();
        // Passing false switches pages without animation, so the next tap lands on the new page at
        // once.
        banner.setCurrentItem(1, false);
        assertTrue(shows(device, "腾讯微信后台开发实习"));
        device.tap("iv_banner");
        assertTrue(device.waitFor(() -> device.top() instanceof JobDetailActivity, 5000));
        // The position id travels as a long extra, so it is read with getLongExtra.
        assertEquals(5, device.top().getIntent().getLongExtra("positionsId", 0));
        device.back();
        banner.setCurrentItem(3, false);
        assertTrue(shows(device, "“走后门”的正确姿势"));
        device.tap("iv_banner");
        assertTrue(device.waitFor(() -> device.top() instanceof NtStateActivity, 5000));
    }

    @Test
    public void theSubscribedRowCountsTodaysReferralsAndOpensASpecial() {
        openFindTab(device, true);
        // The seeded subscriptions gained no referral today, so the row's header shows its empty
        // text.
        assertEquals("暂无新增内推", text(device, "tv_new_special"));
        tapText(device, "深圳科技金融专场");
        assertEquals(4, openedSpecial());
    }

    @Test
    public void aSpecialSubscribedInItsDetailsJoinsTheSubscribedRow() {
        openFindTab(device, true);
        scrollTo(2, "北京技术岗精选");
        tapText(device, "北京技术岗精选");
        assertEquals(2, openedSpecial());
        // The tap below writes a subscription of user 1 to special 2 to the server. The finally
        // block removes it even when an assertion fails.
        try {
            assertTrue(shows(device, "写代码的你看过来"));
            device.tap("iv_subscription");
            assertTrue(shows(device, "订阅成功"));
            device.back();
            ((RecyclerView) device.find("swipe_target")).scrollToPosition(0);
            assertTrue(showsIn(device, "rv_my_special", "北京技术岗精选"));
        } finally {
            // Removes every matching row, or none if the tap never got through, so the seeded
            // state holds for reruns and other tests.
            themeNotices(1, 2).forEach(n -> HostRunner.SERVER.store().remove("user_notices", n.get("id").getAsLong()));
        }
    }

    @Test
    public void showsTheResumeCompletenessAndOpensTheResumeCentre() {
        openFindTab(device, true);
        assertTrue(shows(device, "完善度100%"));
        device.tap("ll_my_resume");
        assertTrue(device.waitFor(() -> device.top() instanceof ResumeActivity, 5000));
        String url = device.top().getIntent().getStringExtra(ResumeActivity.URL_KEY);
        // Only the part before the auth value is fixed. Passing the url as the message prints it
        // on failure.
        assertTrue(url, url.startsWith("https://m.jobs-portal.example/jianlizhongxin?auth="));
    }

    @Test
    public void theCityChosenInCityHandpickBecomesTheTabsCity() {
        openFindTab(device, true);
        device.tap("ll_special_handpick");
        assertTrue(device.waitFor(() -> device.top() instanceof CityHandpickActivity, 5000));
        // The handpick screen is opened on the tab's current city, passed in EXTRA_CITY.
        assertEquals("北京", device.top().getIntent().getStringExtra(CityHandpickActivity.EXTRA_CITY));
        assertTrue(shows(device, "北京技术岗精选"));

        ((ViewPager) device.find("vp_fragment")).setCurrentItem(1, false);
        device.back();
        assertTrue(shows(device, "杭州精选"));
        assertEquals("1个专题/3个内推", text(device, "tv_theme_position_number"));
    }

    @Test
    public void allSubscriptionsAndAllPositionsOpenFromTheTab() {
        openFindTab(device, true);
        device.tap("tv_look_all_subscription");
        assertTrue(device.waitFor(() -> device.top() instanceof MySubscriptionActivity, 5000));
        device.back();
        // device.find takes ids as well as texts, so scrollTo can wait on the button's id at row
        // 4.
        scrollTo(4, "bt_all_interpolate");
        device.tap("bt_all_interpolate");
        assertTrue(device.waitFor(() -> device.top() instanceof PositionResultActivity, 5000));
    }

    @Test
    public void aGuestIsSentToLogInForSubscriptions() {
        // No sign-in comes first, so the app runs as a guest, and HomeActivity is started directly
        // instead of through the launcher.
        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.tap("ll_find");
        assertTrue(shows(device, "北京精选"));
        device.tap("tv_look_all_subscription");
        // For a guest, the see-all link leads to the login screen instead of the subscriptions.
        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 5000));
    }
}
