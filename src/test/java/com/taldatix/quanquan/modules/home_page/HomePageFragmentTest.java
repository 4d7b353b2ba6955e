/*
 * Tests the home tab's job lists against the positions, companies and mottos on the host server,
 * on a tall screen so that several cards lay out. Most tests sign a job seeker up through
 * JobSeeker, start the app from its launcher and wait for cards. They then compare the titles
 * shown with titles built from server records, filtered the way the screen should filter them.
 * cards reads one view per laid-out job card, and open decides which positions are still live.
 * Other tests cover a visitor's home screen and the once-a-day intention hint.
 */
package com.taldatix.quanquan.modules.home_page;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.chance.all_position_search.PositionSearchActivity;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "h2400dp")
public class HomePageFragmentTest {

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();

    /** Starts the app afresh from its icon and waits for the home tab's first list. */
    private void openApp() {
        JobSeeker.startApp(device);
        assertTrue(device.waitFor(() -> !cards("tv_position_name").isEmpty(), 10000));
    }

    /** One text per job card of the shown list, top first, from the card's view of that id. */
    static List<String> cards(Device device, String id) {
        List<String> texts = new ArrayList<>();
        View list = device.find("swipe_target");
        if (list instanceof RecyclerView) {
            // Resolves the id name to a resource id at runtime, so callers pass view ids such as
            // tvCity as strings.
            int viewId = list.getResources().getIdentifier(id, "id", list.getContext().getPackageName());
            for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
                View row = ((RecyclerView) list).getChildAt(i);
                // Only rows with a position title count as job cards; any other row yields null
                // and is skipped.
                View text = row.findViewById(R.id.tv_position_name) == null ? null : row.findViewById(viewId);
                if (text instanceof TextView) {
                    texts.add(((TextView) text).getText().toString());
                }
            }
        }
        return texts;
    }

    private List<String> cards(String id) {
        return cards(device, id);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private void pickCity(String city) {
        device.tap("tvCity");
        device.tap(city);
        device.tap("tvFinish");
    }

    /** The card title ("公司简称-职位") of the position. */
    private String card(JsonObject position) {
        // The title is the company's short name, a dash and the position name, matching how the
        // cards label jobs.
        JsonObject company = store.find("companies", position.get("company_id").getAsLong());
        return company.get("shortname").getAsString() + "-" + position.get("name").getAsString();
    }

    private static boolean open(JsonObject position) {
        // Compares timestamps as text; in the yyyy-MM-dd HH:mm:ss form, string order is time
        // order, so an expired_at that sorts after now is still open.
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        // A deleted position has a non-null deleted_at and is never open.
        return position.get("deleted_at").isJsonNull() && position.get("expired_at").getAsString().compareTo(now) > 0;
    }

    private boolean hintShown() {
        // The intention hint is the view with id rv_view; when that view is absent, the hint is
        // not shown.
        return device.find("rv_view") != null;
    }

    @Test
    public void startsOnTheRecommendedJobsUnderTodaysMotto() {
        JobSeeker.signUp(device);
        openApp();

        assertTrue(device.waitFor(() -> text("tv_home_time").startsWith(LocalDate.now().toString() + " 星期"), 5000));
        List<String> mottos = store.list("mottos").stream().map(m -> m.get("motto_content").getAsString()).collect(Collectors.toList());
        assertTrue(mottos.contains(text("tv_celebrated_dictum")));
        // Page 1 of the pager is the recommended list; the closing-soon test expects page 2.
        assertEquals(1, ((ViewPager) device.find("vp_fragment")).getCurrentItem());
        List<String> recommended = store.list("positions").stream()
                .filter(p -> p.get("recommend").getAsBoolean() && open(p)).map(this::card).collect(Collectors.toList());
        assertTrue(cards("tv_position_name").size() >= 3);
        // Checks only a subset, because only laid-out rows are read: every shown card must be
        // recommended and open, but not every such job must be shown.
        assertTrue(recommended.containsAll(cards("tv_position_name")));
    }

    @Test
    public void aPickedCityNarrowsTheRecommendedJobsAndAllTheCountryWidensThemAgain() {
        JobSeeker.signUp(device);
        openApp();

        pickCity("杭州");
        assertEquals("杭州", text("tvCity"));
        List<String> hangzhou = store.list("positions").stream()
                .filter(p -> p.get("recommend").getAsBoolean() && open(p) && p.get("city").getAsString().equals("杭州"))
                .map(this::card).collect(Collectors.toList());
        // The count matching the city's recommended open jobs, together with containment, shows
        // that the list is exactly that city's jobs when titles are distinct.
        assertTrue(device.waitFor(() -> cards("tv_position_name").size() == hangzhou.size(), 5000));
        assertTrue(hangzhou.containsAll(cards("tv_position_name")));

        pickCity("全国");
        // After the country-wide pick, the cards' city texts differ; cards from two cities give 2,
        // which is more than 1.
        assertTrue(device.waitFor(() -> cards("tvCity").stream().distinct().count() > 1, 5000));
    }

    @Test
    public void closingSoonListsTheOpenJobsOfTheCityByDeadline() {
        JobSeeker.signUp(device);
        openApp();
        pickCity("杭州");

        device.tap("即将截止");

        // Closing soon is not limited to recommended jobs: it lists all open positions of the city
        // by ascending expired_at, and the shown order must match exactly.
        List<String> byDeadline = store.list("positions").stream()
                .filter(p -> open(p) && p.get("city").getAsString().equals("杭州"))
                .sorted(Comparator.comparing(p -> p.get("expired_at").getAsString()))
                .map(this::card).collect(Collectors.toList());
        assertTrue(device.waitFor(() -> cards("tv_position_name").equals(byDeadline), 5000));
        assertEquals(2, ((ViewPager) device.find("vp_fragment")).getCurrentItem());
    }

    @Test
    public void aVisitorMaySearchButIsSentToTheLoginToSignIn() {
        // a visitor's home screen, as a guest's start in the app leads to it
        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertTrue(device.waitFor(() -> !cards("tv_position_name").isEmpty(), 10000));
        // A visitor never sees the intention hint.
        assertFalse(hintShown());

        device.tap("dstSearch");
        assertTrue(device.top() instanceof PositionSearchActivity);
        device.back();

        device.tap("bt_sign_in");
        assertTrue(device.top() instanceof LoginActivity);
    }

    @Test
    public void theIntentionHintShowsOnceADay() {
        JobSeeker.signUp(device);
        openApp();
        assertTrue(device.waitFor(this::hintShown, 5000));

        device.tap("iv_clear");
        assertFalse(hintShown());

        // The second start falls on the same day, so the hint that was dismissed stays hidden.
        openApp();
        // Waits for the loading view to go, so the hint check runs after the list has loaded.
        assertTrue(device.waitFor(() -> device.find("ts_center_loading") == null, 5000));
        assertFalse(hintShown());
    }

    @Test
    public void aUserWithIntentionsIsNotAskedForThem() {
        JsonObject user = JobSeeker.signUp(device);
        // Intentions 102 and 401 are stored before the app starts, so the first load already finds
        // them.
        JobSeeker.chooseIntentions(user, 102, 401);
        openApp();

        assertTrue(device.waitFor(() -> device.find("ts_center_loading") == null, 5000));
        assertFalse(hintShown());
        assertNotNull(device.find("tv_celebrated_dictum"));
    }
}
