/*
 * Tests the special details screen, reached either from the find tab's city grid or from its row
 * of followed specials. The tests cover the header, the open positions and the folded expired
 * ones, the footer with the city's other specials and the hot chat, subscribing, sharing, saving
 * positions and the guest path. Every route ends in opened(), which waits for the screen, a filled
 * label and finished io work before any row is tapped. The subscribe and save tests undo their own
 * change by tapping again, checking both the server store and the icon's resource id each way. The
 * guest test starts the screen directly with special id 1 and checks that nothing is written.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.taldatix.quanquan.IoWork;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailActivity;
import com.taldatix.quanquan.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;


import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.server.Store;

import static com.taldatix.quanquan.modules.chance.ChanceScreens.openFindTab;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.positionCollects;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.shows;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.showsIn;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.tapText;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.tapTextIn;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.tapUntil;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.text;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.themeNotices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class SpecialDetailsActivityTest {

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();

    /** From the find tab's grid: a special of the city. */
    private void openFromGrid(String title) {
        // Unlike openFollowed, this path does not call IoWork.watch first.
        openFindTab(device, true);
        // a late reload of the list may put it back at the top: scroll again until the row shows
        assertTrue(device.waitFor(() -> {
            ((RecyclerView) device.find("swipe_target")).scrollToPosition(2);
            // Each poll scrolls the list to position 2 again before looking for the title.
            return device.find(title) != null;
        }, 10000));
        tapText(device, title);
        // The details screen must be on top and fully loaded before the caller taps anything.
        opened();
    }

    /** From the find tab's row of followed specials: 北京互联网大厂实习专场, the seeded user's older one. */
    private void openFollowed() {
        // Watching starts before the find tab opens, so the wait in opened() covers the loads of
        // this path.
        IoWork.watch();
        openFindTab(device, true);
        // The search is limited to rv_my_special, so a matching title elsewhere on the tab is not
        // tapped.
        tapTextIn(device, "rv_my_special", "北京互联网大厂实习专场");
        opened();
    }

    private void opened() {
        assertTrue(device.waitFor(() -> device.top() instanceof SpecialDetailsActivity, 5000));
        // A non-empty label shows that the special's details have been bound, not just that the
        // layout is inflated.
        assertTrue(device.waitFor(() -> device.find("tv_special_label") != null && !text(device, "tv_special_label").isEmpty(), 10000));
        // a position's row is tapped once the loads of the screen are handled, as a later one binds it again
        assertTrue(device.waitFor(IoWork::done, 10000));
    }

    private int subscriptionIcon() {
        // Gives the resource id the icon's drawable was created from, so it can be compared with
        // R.mipmap ids; it relies on the drawable being set from a resource.
        return shadowOf(((ImageView) device.find("iv_subscription")).getDrawable()).getCreatedFromResId();
    }

    /** The save icon of the first position row. */
    private int collectIcon() {
        // Like subscriptionIcon, it compares resource ids; it takes the first iv_collect that
        // device.find returns.
        return shadowOf(((ImageView) device.find("iv_collect")).getDrawable()).getCreatedFromResId();
    }

    private void scrollToFooter() {
        RecyclerView list = (RecyclerView) device.find("swipe_target");
        // The last adapter position is the footer, which holds the other specials and the hot
        // chat.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void showsTheSpecialItsOpenPositionsAndTheExpiredOnesFolded() {
        openFollowed();
        assertEquals("北京互联网大厂实习专场", text(device, "tv_special_name"));
        assertEquals("字节、新东方等名企内推", text(device, "tv_special_synopsis"));
        assertEquals("大厂/可转正/内推直达", text(device, "tv_special_label"));
        // The seeded user follows this special, so the subscribed icon shows on opening.
        assertEquals(R.mipmap.ico_subscription_ed, subscriptionIcon());
        ((RecyclerView) device.find("swipe_target")).scrollToPosition(0);
        // The special's introduction row appears once the list is scrolled back to position 0.
        assertTrue(shows(device, "tv_content"));
        assertEquals("汇集北京互联网与教育大厂的优质实习岗位，内推官一对一跟进，简历直达用人部门。", text(device, "tv_content"));
        assertTrue(shows(device, "字节跳动-Java开发实习生"));
        assertTrue(shows(device, "字节跳动-产品经理实习生"));

        scrollToFooter();
        assertTrue(shows(device, "热聊：实习能转正吗？"));
        assertTrue(shows(device, "218人正在热聊"));
        // Expired positions stay folded, so this one has no view until ll_more is tapped.
        assertNull(device.find("新东方-课程助教实习生"));
        device.tap("ll_more");
        assertTrue(shows(device, "新东方-课程助教实习生"));
    }

    @Test
    public void theFooterListsTheOtherSpecialsOfTheCityAndOpensOne() {
        openFollowed();
        scrollToFooter();
        assertTrue(showsIn(device, "rv_similarity_special", "北京技术岗精选"));
        tapTextIn(device, "rv_similarity_special", "北京技术岗精选");
        // The screen on top is already a SpecialDetailsActivity, so the new one is recognised by
        // its id extra being 2.
        assertTrue(device.waitFor(() -> device.top().getIntent().getIntExtra(SpecialDetailsActivity.specialIdKey, 0) == 2, 5000));
        assertTrue(device.top() instanceof SpecialDetailsActivity);
    }

    @Test
    public void subscribesThenUnsubscribes() {
        openFromGrid("北京技术岗精选");
        // This special is not followed at first, so the plain icon shows.
        assertEquals(R.mipmap.ico_subscription, subscriptionIcon());

        device.tap("iv_subscription");
        assertTrue(shows(device, "订阅成功"));
        // Subscribing writes one theme notice for user 1 and special 2 to the server.
        assertEquals(1, themeNotices(1, 2).size());
        assertEquals(R.mipmap.ico_subscription_ed, subscriptionIcon());

        device.tap("iv_subscription");
        assertTrue(shows(device, "操作成功"));
        // Unsubscribing removes that notice, so the test leaves the store as it found it.
        assertTrue(themeNotices(1, 2).isEmpty());
        assertEquals(R.mipmap.ico_subscription, subscriptionIcon());
    }

    @Test
    public void sharesTheSpecialToAPlatformOfThePanel() {
        openFollowed();
        device.tap("tv_share");
        // "微信" is tapped in the share panel that tv_share opened.
        tapText(device, "微信");
        assertTrue(shows(device, "分享成功"));
    }

    @Test
    public void savesAPositionThenUnsavesIt() {
        openFollowed();
        assertTrue(shows(device, "字节跳动-Java开发实习生"));
        // Precondition: user 1 has not saved position 1, so the count of 1 afterwards comes from
        // this tap.
        assertTrue(positionCollects(1, 1).isEmpty());
        device.tap("rl_collect");
        assertTrue(shows(device, "收藏成功"));
        assertEquals(1, positionCollects(1, 1).size());
        // The first row's icon switches to the saved one.
        assertEquals(R.mipmap.ico_btn_collected, collectIcon());

        device.back();
        // tapUntil repeats the tap on the followed row until the details screen is on top, since
        // one tap is not relied on to open it.
        assertTrue(tapUntil(device, () -> tapTextIn(device, "rv_my_special", "北京互联网大厂实习专场"),
                () -> device.top() instanceof SpecialDetailsActivity));
        opened();
        // After reopening, the saved state comes from the reload, so the test waits for the icon
        // rather than reading it at once.
        assertTrue(device.waitFor(() -> collectIcon() == R.mipmap.ico_btn_collected, 5000));
        device.tap("rl_collect");
        assertTrue(shows(device, "取消收藏成功"));
        assertTrue(positionCollects(1, 1).isEmpty());
        // The second tap removes the record and restores the unsaved icon, undoing the test's
        // change.
        assertEquals(R.mipmap.ico_btn_collect, collectIcon());
    }

    @Test
    public void opensAPositionItsReferrerAndTheHotChat() {
        openFollowed();
        assertTrue(shows(device, "字节跳动-Java开发实习生"));
        tapText(device, "字节跳动-Java开发实习生");
        assertTrue(device.waitFor(() -> device.top() instanceof JobDetailActivity, 5000));
        // The position row passes its id as a long "positionsId" extra.
        assertEquals(1, device.top().getIntent().getLongExtra("positionsId", 0));
        device.back();
        device.tap("iv_head");
        assertTrue(device.waitFor(() -> device.top() instanceof InterpolateDetailsActivity, 5000));
        // The referrer's id travels as an int extra under InterpolateDetailsActivity.EXTRA_NT_ID.
        assertEquals(1, device.top().getIntent().getIntExtra(InterpolateDetailsActivity.EXTRA_NT_ID, 0));
        device.back();

        scrollToFooter();
        assertTrue(shows(device, "热聊：实习能转正吗？"));
        tapText(device, "热聊：实习能转正吗？");
        assertTrue(device.waitFor(() -> device.top() instanceof AdvertisingWebActivity, 5000));
        // The hot chat opens the web screen with the topic's address as its extra.
        assertEquals("https://www.quanquan.example/topics/regular", device.top().getIntent().getStringExtra(AdvertisingWebActivity.WEB_URL_KEY));
        // The chat's title also shows on the web screen.
        assertTrue(shows(device, "热聊：实习能转正吗？"));
    }

    @Test
    public void aGuestIsSentToLogInToSubscribe() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialDetailsActivity.class);
        // No one is signed in; the screen gets special 1 directly through its id extra.
        intent.putExtra(SpecialDetailsActivity.specialIdKey, 1);
        device.start(intent);
        assertTrue(shows(device, "北京互联网大厂实习专场"));
        assertEquals(R.mipmap.ico_subscription, subscriptionIcon());
        // The notice count before the tap is kept so the test can show that the guest's tap writes
        // nothing.
        int before = store.list("user_notices").size();
        device.tap("iv_subscription");
        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 5000));
        // For a guest the subscribe tap only leads to login and adds no notice.
        assertEquals(before, store.list("user_notices").size());
    }
}
