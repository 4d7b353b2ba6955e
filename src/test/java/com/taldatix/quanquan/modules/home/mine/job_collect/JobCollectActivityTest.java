/*
 * Tests the saved jobs list opened from the mine tab. Setup stores two saves for a fresh user,
 * position 3 first and position 9 an hour later. It then starts IoWork watching and waits until
 * the list shows. Tests read rows as joined text, tell each row's collect icon apart by the
 * resource it was created from, and check which position id an opened detail screen received.
 * Teardown removes the user and the saves.
 */
package com.taldatix.quanquan.modules.home.mine.job_collect;

import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.IoWork;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.home.mine.MineScreens;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.host.Device;
import stubs.host.HostRunner;

import static com.taldatix.quanquan.modules.home.mine.MineScreens.row;
import static com.taldatix.quanquan.modules.home.mine.MineScreens.rows;
import static com.taldatix.quanquan.modules.home.mine.MineScreens.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class JobCollectActivityTest {

    /**
     * Card title of position 9, the later save; ALIBABA below is the title of position 3.
     */
    private static final String BANK = "招商银行-金融科技实习生";
    private static final String ALIBABA = "阿里巴巴-前端开发实习生";

    private final Device device = new Device();
    private final MineScreens mine = new MineScreens();
    private JsonObject user;

    @Before
    public void openTheSavedJobs() {
        user = mine.addUser("吴昊", "13700004444", "");
        mine.add("position_collects", "user_id", MineScreens.id(user), "position_id", 3, "created_at", "2018-06-03 09:00:00");
        mine.add("position_collects", "user_id", MineScreens.id(user), "position_id", 9, "created_at", "2018-06-03 10:00:00");
        // Watching starts here, before the list's first load; the tests later wait on IoWork::done
        // after a collect change.
        IoWork.watch();
        MineScreens.openMineTab(device, user);
        device.tap("myPositionCollect");
        assertTrue(device.top() instanceof JobCollectActivity);
        assertTrue(device.waitFor(() -> rows(device, "swipe_target").toString().contains(ALIBABA), 10000));
    }

    @After
    public void removeTheUser() {
        mine.removeAll();
    }

    private boolean collected(long positionId) {
        // True when the user's live saves on the server include the position id.
        return mine.live("position_collects", user).stream().anyMatch(c -> c.get("position_id").getAsLong() == positionId);
    }

    private int collectIcon(String job) {
        ImageView icon = row(device, "swipe_target", job).findViewById(R.id.iv_collect);
        // Compares the drawable by the resource id it was created from, read through Robolectric's
        // shadow, rather than by its pixels.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private long openedJob() {
        // The detail screen receives its job through the positionsId extra; 0 means none was
        // passed.
        return device.top().getIntent().getLongExtra("positionsId", 0);
    }

    @Test
    public void theLastSavedJobComesFirstWithWhatItsRowBinds() {
        // Index 1 holds the newest save (position 9) and index 2 the older one, so the list puts
        // the later created_at first.
        String bank = rows(device, "swipe_target").get(1);
        assertTrue(bank, bank.startsWith(BANK + "|150-200元/天|深圳|六险二金|补充医疗|定期培训"));
        assertTrue(rows(device, "swipe_target").get(2).startsWith(ALIBABA + "|180-260元/天|杭州"));
        assertEquals(R.mipmap.ico_btn_collected, collectIcon(BANK));
    }

    @Test
    public void anUncollectedJobKeepsItsRowAndCanBeCollectedAgain() {
        tapInRow(device, "swipe_target", BANK, "rl_collect");
        assertTrue(device.waitFor(() -> device.find("取消收藏成功") != null, 10000));
        // The row stays listed after uncollecting; only its icon changes, once the reload has
        // bound the rows again.
        assertTrue(!collected(9));
        // a reload the change starts binds the rows again
        assertTrue(device.waitFor(IoWork::done, 10000));
        assertEquals(R.mipmap.ico_btn_collect, collectIcon(BANK));
        assertTrue(rows(device, "swipe_target").toString().contains(ALIBABA));

        // Keeps more than a second between the uncollect tap and the collect tap on the same row.
        device.waitMs(1100);
        tapInRow(device, "swipe_target", BANK, "rl_collect");
        assertTrue(device.waitFor(() -> device.find("收藏成功") != null, 10000));
        assertTrue(collected(9));
        assertTrue(device.waitFor(IoWork::done, 10000));
        assertEquals(R.mipmap.ico_btn_collected, collectIcon(BANK));
    }

    @Test
    public void aRowAndItsReferButtonOpenTheirJob() {
        // A null id taps the row itself; the row for position 3 opens that job's detail.
        tapInRow(device, "swipe_target", ALIBABA, null);
        assertTrue(device.top() instanceof JobDetailActivity);
        assertEquals(3, openedJob());
        device.back();

        tapInRow(device, "swipe_target", BANK, "cb_help_interpolate");
        assertTrue(device.top() instanceof JobDetailActivity);
        assertEquals(9, openedJob());
    }
}
