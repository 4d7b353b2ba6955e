/*
 * Checks the all-positions results screen opened from the find tab. It covers the industry tabs,
 * the filter and city pickers that narrow the list, opening a position, and saving then unsaving
 * one against the server's store. openAllPositions calls IoWork.watch before the screen opens and
 * waits on IoWork.done afterwards, so no test taps a row while a load of the list is still
 * pending.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.search_result;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.IoWork;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;

import static com.taldatix.quanquan.modules.chance.ChanceScreens.openFindTab;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.positionCollects;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.shows;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.tapText;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.tapUntil;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class PositionResultActivityTest {

    private final Device device = new Device();

    /** From the find tab's "全部职位": all industries, the whole country. */
    private void openAllPositions() {
        // Called before the tab and the screen open, ahead of the IoWork::done wait below.
        IoWork.watch();
        openFindTab(device, true);
        device.tap("tv_all_position");
        assertTrue(device.waitFor(() -> device.top() instanceof PositionResultActivity, 5000));
        assertTrue(shows(device, "小红书-内容运营实习生"));
        // the list loads more than once (its presenter's start, the industries): rows are tapped once every load is handled
        assertTrue(device.waitFor(IoWork::done, 10000));
    }

    @Test
    public void listsEveryOpenPositionThenAnIndustrysOnItsTab() {
        openAllPositions();
        assertTrue(shows(device, "腾讯-后台开发实习生（微信）"));

        ((ViewPager) device.find("vp_fragment")).setCurrentItem(2, false);
        assertTrue(shows(device, "招商银行-金融科技实习生"));
        assertNull(device.find("小红书-内容运营实习生"));
    }

    @Test
    public void aFilterCountsItsChoicesAndNarrowsTheList() {
        openAllPositions();
        device.tap("rl_filtrate");
        tapText(device, "博士");
        tapText(device, "硕士");
        tapText(device, "tvSureChice");
        // After the two picks and the confirm, the badge on the filter button must read 1.
        assertEquals("1", text(device, "tv_filtrate_number"));
        assertTrue(device.waitFor(() -> device.find("小红书-内容运营实习生") == null, 5000));
        assertTrue(shows(device, "腾讯-后台开发实习生（微信）"));
    }

    @Test
    public void aCityNarrowsTheList() {
        openAllPositions();
        device.tap("tv_city");
        tapText(device, "上海");
        device.tap("tvFinish");
        // The city picker applies on tvFinish, writing the choice into tv_city and reloading the
        // list for that city.
        assertEquals("上海", text(device, "tv_city"));
        assertTrue(device.waitFor(() -> device.find("腾讯-后台开发实习生（微信）") == null, 5000));
        assertTrue(shows(device, "小红书-UI设计实习生"));
    }

    @Test
    public void opensAPositionOfTheList() {
        openAllPositions();
        tapText(device, "小红书-内容运营实习生");
        assertTrue(device.waitFor(() -> device.top() instanceof JobDetailActivity, 5000));
        // The first listed row opens position 13.
        assertEquals(13, device.top().getIntent().getLongExtra("positionsId", 0));
    }

    @Test
    public void savesAPositionThenUnsavesIt() {
        openAllPositions();
        // The first collect button found by id is position 13's, the row opened above. It must
        // start unsaved for user 1.
        assertTrue(positionCollects(1, 13).isEmpty());
        device.tap("rl_collect");
        assertTrue(shows(device, "收藏成功"));
        List<JsonObject> saved = positionCollects(1, 13);
        assertEquals(1, saved.size());
        // shadowOf reads which resource the icon's drawable was made from, showing the icon
        // switched to the collected one.
        assertEquals(R.mipmap.ico_btn_collected, shadowOf(((ImageView) device.find("iv_collect")).getDrawable()).getCreatedFromResId());
        // The button takes one tap a second, so the unsave tap right after saving is repeated
        // until the store row is gone. This also leaves the store as seeded.
        assertTrue(tapUntil(device, () -> device.tap("rl_collect"), () -> positionCollects(1, 13).isEmpty()));
        assertTrue(shows(device, "取消收藏成功"));
    }
}
