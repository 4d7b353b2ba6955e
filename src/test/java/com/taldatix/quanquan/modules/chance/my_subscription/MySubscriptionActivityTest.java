/*
 * Drives the subscription screen reached from the find tab through its three pager pages: followed
 * specials (0), positions of what is followed (1) and followed companies (2). It checks what each
 * page shows, where its rows and ad banner lead, and which server records unsubscribing and saving
 * change. Every signed-in test goes through openTab, which starts the io watch, opens the find
 * tab, enters the screen and switches the pager only after that io work is done. The tests read
 * and change the server store directly. The test that changes it puts its record back: the
 * unsubscribe test re-adds the theme notice in a finally block, and the save test removes the
 * collect it made. The guest test skips the find tab and starts the screen itself.
 */
package com.taldatix.quanquan.modules.chance.my_subscription;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.IoWork;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
import com.taldatix.quanquan.modules.chance.special_details.SpecialDetailsActivity;
import com.taldatix.quanquan.modules.home_page.company_particulars.CompanyParticularsActivity;
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailActivity;
import com.taldatix.quanquan.modules.home_page.nt_state.NtStateActivity;
import com.taldatix.quanquan.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.server.Store;

import static com.taldatix.quanquan.modules.chance.ChanceScreens.openFindTab;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.positionCollects;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.shows;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.tapText;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.text;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.themeNotices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class MySubscriptionActivityTest {

    /**
     * JUnit makes a new test instance per test method, so each test drives its own Device.
     */
    private final Device device = new Device();
    /**
     * The server's store, which the tests read to check results and write to undo their own
     * changes.
     */
    private final Store store = HostRunner.SERVER.store();

    /** From the find tab's "查看全部", then the tab. */
    private void openTab(int tab, String shown) {
        // Watching starts before the screen is opened, so the IoWork::done wait below also covers
        // the loads the screen starts on opening.
        IoWork.watch();
        openFindTab(device, true);
        device.tap("tv_look_all_subscription");
        // The tap on the find tab's "查看全部" must bring up the subscription screen itself.
        assertTrue(device.waitFor(() -> device.top() instanceof MySubscriptionActivity, 5000));
        // The specials page, the first one shown, has bound its rows before the pager is moved.
        assertTrue(shows(device, "深圳科技金融专场"));
        // a page loads when it shows only once it is set up, which its io work does
        assertTrue(device.waitFor(IoWork::done, 10000));
        ((ViewPager) device.find("vp_fragment")).setCurrentItem(tab, false);
        // The caller passes a row title of the chosen page, so a wrong page or an unloaded one
        // fails here.
        assertTrue(shows(device, shown));
    }

    @Test
    public void listsTheFollowedSpecialsNewestFirstUnderTheirAd() {
        openTab(0, "北京互联网大厂实习专场");
        assertEquals("订阅专题", text(device, "tv_title"));
        assertEquals("科技/金融", text(device, "tv_special_text"));
        tapText(device, "深圳科技金融专场");
        assertTrue(device.waitFor(() -> device.top() instanceof SpecialDetailsActivity, 5000));
        // The special id travels as an int extra; the default 0 makes a missing extra fail the
        // comparison with 4.
        assertEquals(4, device.top().getIntent().getIntExtra(SpecialDetailsActivity.specialIdKey, 0));
        assertTrue(shows(device, "腾讯、华为、招行"));
        // Going back returns to the list, so the ad banner above it can be tapped next.
        device.back();
        device.tap("ll_advertising");
        assertTrue(device.waitFor(() -> device.top() instanceof AdvertisingWebActivity, 5000));
        // The specials page's banner opens the web screen with that page's own article address as
        // its extra.
        assertEquals("https://www.quanquan.example/articles/subscribe", device.top().getIntent().getStringExtra(AdvertisingWebActivity.WEB_URL_KEY));
    }

    @Test
    public void aSpecialUnsubscribedInItsDetailsLeavesTheList() {
        openTab(0, "北京互联网大厂实习专场");
        tapText(device, "深圳科技金融专场");
        assertTrue(shows(device, "腾讯、华为、招行"));
        // The asserts may fail midway, so the restore below runs in either case.
        try {
            device.tap("iv_subscription");
            assertTrue(shows(device, "操作成功"));
            device.back();
            // The row disappears once the details screen is left, so the list reloads on return
            // and drops the unsubscribed special.
            assertTrue(device.waitFor(() -> device.find("深圳科技金融专场") == null, 5000));
            assertTrue(shows(device, "北京互联网大厂实习专场"));
        } finally {
            // The notice is re-added only when no notice for user 1 and special 4 is left, so a
            // run whose unsubscribe failed gets no duplicate.
            if (themeNotices(1, 4).isEmpty()) {
                JsonObject notice = new JsonObject();
                notice.addProperty("user_id", 1);
                notice.addProperty("user_notice_type", "Theme");
                notice.addProperty("user_notice_id", 4);
                notice.addProperty("created_at", "2026-12-07 12:00:00");
                store.add("user_notices", notice);
            }
        }
    }

    @Test
    public void listsThePositionsOfWhatIsFollowedAndOpensThem() {
        openTab(1, "腾讯-后台开发实习生（微信）");
        assertEquals("内推说明", text(device, "tv_title"));
        tapText(device, "腾讯-后台开发实习生（微信）");
        assertTrue(device.waitFor(() -> device.top() instanceof JobDetailActivity, 5000));
        // Position ids travel as a long extra named "positionsId".
        assertEquals(5, device.top().getIntent().getLongExtra("positionsId", 0));
        device.back();
        // A row's head image opens the referrer's details, separate from the row tap.
        device.tap("iv_head");
        assertTrue(device.waitFor(() -> device.top() instanceof InterpolateDetailsActivity, 5000));
        device.back();
        device.tap("ll_advertising");
        // Unlike the other two pages, this page's banner opens NtStateActivity rather than the web
        // screen.
        assertTrue(device.waitFor(() -> device.top() instanceof NtStateActivity, 5000));
    }

    @Test
    public void savesAFollowedPosition() {
        openTab(1, "腾讯-后台开发实习生（微信）");
        // Precondition: user 1 has no saved record for position 5, so the single record found
        // afterwards is the one this tap made.
        assertTrue(positionCollects(1, 5).isEmpty());
        device.tap("rl_collect");
        assertTrue(shows(device, "收藏成功"));
        List<JsonObject> saved = positionCollects(1, 5);
        assertEquals(1, saved.size());
        // Removes the new record by its id so the store is back to its seeded state; this only
        // runs when the asserts above pass.
        store.remove("position_collects", saved.get(0).get("id").getAsLong());
    }

    @Test
    public void listsTheFollowedCompaniesAndOpensOne() {
        openTab(2, "阿里巴巴（中国）有限公司");
        // The company label joins its parts with "/", and the next field lists recently updated
        // positions.
        assertEquals("互联网/2000人以上/上市公司", text(device, "tv_company_label"));
        assertEquals("最近更新：前端开发实习生、数据分析实习生", text(device, "tv_position"));
        tapText(device, "阿里巴巴（中国）有限公司");
        assertTrue(device.waitFor(() -> device.top() instanceof CompanyParticularsActivity, 5000));
        // Company ids travel as an int extra under CompanyParticularsActivity.EXTRA_COMPANY_ID.
        assertEquals(2, device.top().getIntent().getIntExtra(CompanyParticularsActivity.EXTRA_COMPANY_ID, 0));
        device.back();
        device.tap("ll_advertising");
        assertTrue(device.waitFor(() -> device.top() instanceof AdvertisingWebActivity, 5000));
        assertEquals("https://www.quanquan.example/articles/follow", device.top().getIntent().getStringExtra(AdvertisingWebActivity.WEB_URL_KEY));
    }

    @Test
    public void aGuestIsAskedToLogInForThePositions() {
        // No sign-in: the screen is started directly as a guest, with the io watch set first so
        // the wait covers its loads.
        IoWork.watch();
        device.start(new Intent(RuntimeEnvironment.getApplication(), MySubscriptionActivity.class));
        assertTrue(device.waitFor(IoWork::done, 10000));
        ((ViewPager) device.find("vp_fragment")).setCurrentItem(1, false);
        // For a guest the positions page shows a login button instead of rows.
        assertTrue(shows(device, "btLogin"));
        device.tap("btLogin");
        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 5000));
    }
}
