/*
 * Tests the home tab's job list. Each test launches the app through `JobSeeker.startApp`, or as a
 * visitor starts `HomeActivity` directly, and waits in `showHome` until a card is laid out and
 * `IoWork` has no pending load. Cards are then mapped back to store records by their "short
 * name-position name" title. `row` finds cards among `RecyclerView` children by their position
 * name view, skipping other rows, while `listRow` counts every child. The paging test adds
 * positions and removes them in a `finally`, since the store is shared by all tests.
 */
package com.taldatix.quanquan.modules.home_page.home_page_position_list;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldatix.quanquan.IoWork;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.chance.all_position_search.search_result.PositionResultActivity;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.home_page.JobSeeker;
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailActivity;
import com.taldatix.quanquan.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
@Config(qualifiers = "h2400dp")
public class PositionListFragmentTest {

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();

    /** Starts the app afresh from its icon and waits for the home tab's list. */
    private void openHome() {
        IoWork.watch();
        JobSeeker.startApp(device);
        showHome();
    }

    private void showHome() {
        // the list loads more than once as the home screen starts: its rows are tapped once every load is handled
        assertTrue(device.waitFor(() -> row(0) != null && IoWork.done(), 10000));
        // `iv_clear` is tapped only when it is present; a null from `find` means there is nothing
        // to tap.
        if (device.find("iv_clear") != null) {
            device.tap("iv_clear");
        }
    }

    /** The shown list's row at that index. */
    private View listRow(int index) {
        View list = device.find("swipe_target");
        // Returns null while the shown list is not a `RecyclerView`, so a wait on it simply stays
        // false.
        return list instanceof RecyclerView ? ((RecyclerView) list).getChildAt(index) : null;
    }

    /** The n-th job card of the shown list (0 is the first). */
    private View row(int card) {
        View list = device.find("swipe_target");
        if (!(list instanceof RecyclerView)) {
            return null;
        }
        for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
            View row = ((RecyclerView) list).getChildAt(i);
            // `card` is decremented only on rows with a position name, so ad and header rows never
            // count as cards.
            if (row.findViewById(R.id.tv_position_name) != null && card-- == 0) {
                return row;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void tap(View view) {
        view.performClick();
        device.settle();
    }

    /** The position a card shows ("公司简称-职位"). */
    private JsonObject positionOf(View row) {
        // Matches the card title against each position's company short name, a hyphen and the
        // position name. `get` throws when nothing matches, which fails the test.
        return store.list("positions").stream().filter(p -> {
            JsonObject company = store.find("companies", p.get("company_id").getAsLong());
            return text(row, R.id.tv_position_name).equals(company.get("shortname").getAsString() + "-" + p.get("name").getAsString());
        }).findFirst().get();
    }

    private long shownPositionId() {
        // Gives -1 when the top screen has no `positionsId` extra.
        return device.top().getIntent().getLongExtra("positionsId", -1);
    }

    private boolean collected(JsonObject user, JsonObject position) {
        return store.list("position_collects").stream().anyMatch(c -> c.get("user_id").getAsLong() == user.get("id").getAsLong()
                && c.get("position_id").getAsLong() == position.get("id").getAsLong());
    }

    private int starOf(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aCardAndItsHelpButtonOpenTheJob() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        openHome();
        JsonObject first = positionOf(row(0));
        JsonObject second = positionOf(row(1));

        tap(row(0));
        assertTrue(device.top() instanceof JobDetailActivity);
        assertEquals(first.get("id").getAsLong(), shownPositionId());
        // The job page shows only the position name in its own `tv_position_name`, read here from
        // the top activity's window.
        assertTrue(device.waitFor(() -> first.get("name").getAsString().equals(text(device.top().getWindow().getDecorView(), R.id.tv_position_name)), 5000));
        device.back();

        tap(row(1).findViewById(R.id.cb_help_interpolate));
        assertTrue(device.top() instanceof JobDetailActivity);
        assertEquals(second.get("id").getAsLong(), shownPositionId());
    }

    @Test
    public void aPullPutsTheNextPageInFrontOfTheCardsShown() {
        // one more open job than a page of 15 holds: copies of job 1, open whatever the date
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // A position counts as open when it is not deleted and its `expired_at` text sorts after
        // now. Both use the fixed-width "yyyy-MM-dd HH:mm:ss" form, so text order is time order.
        long open = store.list("positions").stream().filter(p -> Store.string(p, "deleted_at") == null
                && Store.string(p, "expired_at").compareTo(now) > 0).count();
        List<Long> added = new ArrayList<>();
        // Adds copies until 16 positions are open: with 12 open it adds 4, and with 16 or more it
        // adds none.
        for (long i = open; i < 16; i++) {
            JsonObject copy = store.find("positions", 1).deepCopy();
            // Without the copied id, the store assigns a new one, which is recorded for removal.
            copy.remove("id");
            copy.addProperty("expired_at", "2099-12-31 23:59:59");
            added.add(store.add("positions", copy).get("id").getAsLong());
        }
        try {
            SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
            openHome();
            View recommended = device.find("swipe_target");
            // The wait compares list identity with the recommended tab's list, so it only passes
            // once the new tab's own list shows.
            device.tap("即将截止");
            // the tab loads its first page as it shows
            assertTrue(device.waitFor(() -> device.find("swipe_target") != recommended && row(0) != null && IoWork.done(), 10000));
            RecyclerView list = (RecyclerView) device.find("swipe_target");
            int items = list.getAdapter().getItemCount();
            String first = text(row(0), R.id.tv_position_name);

            // `autoRefresh` returns true when it starts a pull. The pull's page is placed in front
            // of the shown cards.
            assertTrue(((SmartRefreshLayout) device.find("refreshlayout")).autoRefresh());
            assertTrue(device.waitFor(() -> list.getAdapter().getItemCount() != items && IoWork.done(), 10000));
            // With 16 open and 15 to a page, the pull adds the one remaining job, and the former
            // first card becomes the second.
            assertEquals(items + 1, list.getAdapter().getItemCount());
            assertEquals(first, text(row(1), R.id.tv_position_name));
        } finally {
            // Runs even when an assertion fails, so the copies never reach other tests.
            added.forEach(id -> store.remove("positions", id));
        }
    }

    @Test
    public void theStarCollectsAJobAndUncollectsACollectedOne() {
        JsonObject user = JobSeeker.signUp(device);
        openHome();
        JsonObject kept = positionOf(row(1));
        JsonObject fields = new JsonObject();
        fields.add("user_id", user.get("id"));
        fields.add("position_id", kept.get("id"));
        fields.addProperty("created_at", "2026-12-13 10:00:00");
        store.add("position_collects", fields);
        // The collect record was written straight to the store, so the app is restarted to reload
        // the list with it.
        openHome();
        JsonObject liked = positionOf(row(0));
        // The first card is not collected and shows the plain star; the second shows the collected
        // one.
        assertEquals(R.mipmap.ico_btn_collect, starOf(row(0)));
        assertEquals(R.mipmap.ico_btn_collected, starOf(row(1)));

        tap(row(0).findViewById(R.id.rl_collect));
        assertTrue(device.waitFor(() -> collected(user, liked), 5000));
        // The store write and the confirmation text are waited for separately, as they arrive on
        // their own.
        assertTrue(device.waitFor(() -> device.find("收藏成功") != null, 5000));
        assertEquals(R.mipmap.ico_btn_collected, starOf(row(0)));

        tap(row(1).findViewById(R.id.rl_collect));
        assertTrue(device.waitFor(() -> !collected(user, kept), 5000));
        assertTrue(device.waitFor(() -> device.find("取消收藏成功") != null, 5000));
        assertEquals(R.mipmap.ico_btn_collect, starOf(row(1)));
    }

    @Test
    public void aVisitorsStarAndHelpButtonAskForTheLogin() {
        // a visitor's home screen, as a guest's start in the app leads to it
        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        showHome();
        int collects = store.list("position_collects").size();

        tap(row(0).findViewById(R.id.rl_collect));
        assertTrue(device.top() instanceof LoginActivity);
        device.back();
        tap(row(0).findViewById(R.id.cb_help_interpolate));
        assertTrue(device.top() instanceof LoginActivity);
        // Neither tap may have written a collect record.
        assertEquals(collects, store.list("position_collects").size());
    }

    @Test
    public void anAdFollowsTheFifthCardAndOpensItsReferrer() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        openHome();
        // The first advertising record in space 8 is the one the list must show.
        JsonObject ad = store.list("advertisings").stream().filter(a -> a.get("space_id").getAsInt() == 8).findFirst().get();

        View afterFifth = listRow(6);
        assertNotNull(afterFifth);
        assertEquals(ad.getAsJsonObject("data").get("title").getAsString(), text(afterFifth, R.id.tv_hot_chat_question));
        assertNotNull(row(4));
        // The fifth card is child 5, so one non-card row precedes the cards, and the ad is child
        // 6, right after that card.
        assertEquals(row(4), listRow(5));

        // Tapping the ad's inner list opens the referrer whose id is the ad data's id.
        tap(afterFifth.findViewById(R.id.rv_hot_chat));
        assertTrue(device.top() instanceof InterpolateDetailsActivity);
        assertEquals(ad.getAsJsonObject("data").get("id").getAsInt(), device.top().getIntent().getIntExtra(InterpolateDetailsActivity.EXTRA_NT_ID, -1));
    }

    @Test
    public void theAvatarOpensTheFirstReferrerOfTheCard() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        openHome();
        JsonObject position = positionOf(row(0));
        // The first offer for the position in store order gives the referrer the avatar must open.
        long firstReferrer = store.list("nt_positions").stream()
                .filter(o -> o.get("position_id").getAsLong() == position.get("id").getAsLong())
                .findFirst().get().get("user_nt_id").getAsLong();

        tap(row(0).findViewById(R.id.iv_head));
        assertTrue(device.top() instanceof InterpolateDetailsActivity);
        assertEquals(firstReferrer, device.top().getIntent().getIntExtra(InterpolateDetailsActivity.EXTRA_NT_ID, -1));
    }

    @Test
    public void theFooterOpensAllJobsOfThePickedCity() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        openHome();
        device.tap("tvCity");
        device.tap("上海");
        device.tap("tvFinish");
        // The reload after picking a city is waited for until the first card shows that city and
        // the footer button is laid out.
        assertTrue(device.waitFor(() -> row(0) != null && text(row(0), R.id.tvCity).equals("上海") && device.find("btMoreNt") != null, 5000));

        device.tap("btMoreNt");
        Activity shown = device.top();
        assertTrue(shown instanceof PositionResultActivity);
        // The test does not name the extra's key: the value under the first key the extras yield
        // must be the picked city.
        assertEquals("上海", shown.getIntent().getExtras().getString(shown.getIntent().getExtras().keySet().iterator().next()));
    }
}
