/*
 * Checks the job detail page against the server stub's store. The page shows header fields, the
 * referrers offered for the job and related jobs of the same category, and it offers actions to
 * ask for a referral, collect, share, and open the company, address, ad and topic. Expected values
 * are mostly computed from the store's positions, companies, nt_positions and position_collects
 * lists, so they follow the seeded data. openJob launches the page straight from a position id and
 * waits for it to load, and most tests then click views directly through tap. The row helpers see
 * only rows that exist as list children, which is why the tall screen matters.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.IoWork;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
import com.taldatix.quanquan.modules.chance.special_details.SpecialDetailsActivity;
import com.taldatix.quanquan.modules.home_page.JobSeeker;
import com.taldatix.quanquan.modules.home_page.chat.ChatActivity;
import com.taldatix.quanquan.modules.home_page.chat.ChatFragment;
import com.taldatix.quanquan.modules.home_page.company_particulars.CompanyParticularsActivity;
import com.taldatix.quanquan.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
@Config(qualifiers = "h2400dp")
public class JobDetailActivityTest {

    private final Device device = new Device();
    /**
     * The store is read both to build expected values and to check what the page's actions wrote
     * to the server.
     */
    private final Store store = HostRunner.SERVER.store();

    private void signIn() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
    }

    /** Opens the job's page as a job list does, and waits for its details. */
    private void openJob(long positionId) {
        // watch() is called before the page starts, and the wait also needs IoWork.done(), so
        // openJob returns only once the expiry text is filled and IoWork reports done.
        IoWork.watch();
        device.start(new Intent(RuntimeEnvironment.getApplication(), JobDetailActivity.class).putExtra(JobDetailFragment.POSITIONS_ID, positionId));
        assertTrue(device.waitFor(() -> device.find("tvExpiredTime") != null && !text("tvExpiredTime").isEmpty() && IoWork.done(), 10000));
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private RecyclerView list() {
        return (RecyclerView) device.find("swipe_target");
    }

    /** The rows of a list that hold a view of that id. */
    private static List<View> rows(RecyclerView list, int id) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private List<View> referrers() {
        return rows((RecyclerView) device.find("rvNtsMan"), R.id.ll_nt_people);
    }

    private List<View> relatedJobs() {
        return rows(list(), R.id.rl_collect);
    }

    private void tap(View view) {
        view.performClick();
        // Settling after the click is what the callers' following checks of the top screen, toasts
        // and store rely on.
        device.settle();
    }

    private JsonObject position(long id) {
        return store.find("positions", id);
    }

    private List<JsonObject> offers(long positionId) {
        // There is one nt_positions record per referrer offering the job. Its size is the count
        // the page should show, and its order is read as the order of the referrer rows.
        return store.list("nt_positions").stream().filter(o -> o.get("position_id").getAsLong() == positionId).collect(Collectors.toList());
    }

    @Test
    public void aCardOpensTheJobWithItsReferrersAndRelatedJobs() {
        signIn();
        JobSeeker.startApp(device);
        assertTrue(device.waitFor(() -> device.find("cb_help_interpolate") != null, 10000));
        // iv_clear is present only in some runs, so it is tapped only when found, before the card
        // is tapped.
        if (device.find("iv_clear") != null) {
            device.tap("iv_clear");
        }
        device.tap("swipe_target 1");
        assertTrue(device.top() instanceof JobDetailActivity);
        // The id comes from the intent the card launched, so the expected values below follow
        // whichever job the card held.
        long id = device.top().getIntent().getLongExtra(JobDetailFragment.POSITIONS_ID, 0);
        assertTrue(device.waitFor(() -> device.find("tvExpiredTime") != null && !text("tvExpiredTime").isEmpty(), 10000));

        JsonObject position = position(id);
        JsonObject company = store.find("companies", position.get("company_id").getAsLong());
        assertEquals(position.get("name").getAsString(), text("tv_position_name"));
        // For example, a min_salary of 150 should show as ≥150元/天.
        assertEquals("≥" + position.get("min_salary").getAsInt() + "元/天", text("tv_salary"));
        assertEquals(company.get("name").getAsString(), text("tv_company_name"));
        // The first ten characters of the stored expiry are its yyyy-MM-dd part, matching the
        // pattern used for the current time below.
        assertEquals("截至时间: " + position.get("expired_at").getAsString().substring(0, 10), text("tvExpiredTime"));
        assertEquals(offers(id).size() + "位内推官可选", text("tvNtsNum"));
        assertEquals(offers(id).size(), referrers().size());
        // Related jobs are the other undeleted positions of the same category whose expiry is
        // after now, at most five, each labelled as company short name, a dash and job name.
        // Comparing the formatted timestamps as strings works because the pattern is fixed width
        // with the largest unit first, so string order matches time order.
        List<String> related = store.list("positions").stream()
                .filter(p -> p.get("id").getAsLong() != id && p.get("deleted_at").isJsonNull()
                        && p.get("position_cate_id").getAsLong() == position.get("position_cate_id").getAsLong()
                        && p.get("expired_at").getAsString().compareTo(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())) > 0)
                .limit(5).map(p -> store.find("companies", p.get("company_id").getAsLong()).get("shortname").getAsString() + "-" + p.get("name").getAsString())
                .collect(Collectors.toList());
        List<String> shown = relatedJobs().stream().map(r -> ((TextView) r.findViewById(R.id.tv_position_name)).getText().toString()).collect(Collectors.toList());
        // Only the related rows laid out on screen are read, so they are matched against the same
        // number of leading expected entries, and the next check requires at least one.
        assertEquals(related.subList(0, shown.size()), shown);
        assertFalse(shown.isEmpty());
    }

    @Test
    public void aReferralIsAskedOfTheChosenReferrerOnly() {
        signIn();
        openJob(1);

        tap(device.find("tv_chat_with"));
        // With no referrer chosen, asking only raises a toast and the page stays on top.
        assertEquals("请选择内推人", ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof JobDetailActivity);

        tap(referrers().get(1).findViewById(R.id.ll_nt_people));
        ImageView tick = referrers().get(1).findViewById(R.id.ivSelectNts);
        // The chosen row's tick switches to the ico_pitch_on image.
        assertEquals(R.mipmap.ico_pitch_on, shadowOf(tick.getDrawable()).getCreatedFromResId());
        device.waitMs(1100); // the button takes one tap a second
        tap(device.find("tv_chat_with"));

        assertTrue(device.top() instanceof ChatActivity);
        // The chat opens with the second offer's referrer user id and position 1, which holds only
        // if the rows follow the store's order of nt_positions.
        assertEquals(offers(1).get(1).get("user_nt_id").getAsString(), device.top().getIntent().getStringExtra(ChatFragment.USER_ID));
        assertEquals("1", device.top().getIntent().getStringExtra(ChatFragment.POSITION_ID));
    }

    @Test
    public void aClosedJobCannotBeAskedFor() {
        signIn();
        // Unlike the other jobs opened here, position 15 is expected to be past its deadline, so
        // asking is refused by disabling the button rather than by a toast.
        openJob(15);

        assertEquals("已过期", text("tv_chat_with"));
        assertFalse(device.find("tv_chat_with").isEnabled());
    }

    @Test
    public void theJobIsCollectedAndUncollected() {
        // A fresh account means any position_collects record with its id was made by this test,
        // which lets the last check demand none at all after uncollecting.
        JsonObject user = JobSeeker.signUp(device);
        openJob(2);
        assertEquals(device.top().getString(R.string.position_collect), text("tv_collect"));

        tap(device.find("tv_collect"));
        assertTrue(device.waitFor(() -> device.find("收藏成功") != null, 5000));
        assertEquals(device.top().getString(R.string.position_collocted), text("tv_collect"));
        // Collecting writes a record for this user and position 2, matched by comparing the user's
        // id elements.
        assertTrue(store.list("position_collects").stream().anyMatch(c -> c.get("user_id").equals(user.get("id")) && c.get("position_id").getAsLong() == 2));

        tap(device.find("tv_collect"));
        assertTrue(device.waitFor(() -> device.find("取消收藏成功") != null, 5000));
        assertEquals(device.top().getString(R.string.position_collect), text("tv_collect"));
        assertFalse(store.list("position_collects").stream().anyMatch(c -> c.get("user_id").equals(user.get("id"))));
    }

    @Test
    public void aVisitorIsSentToTheLoginToCollectOrAsk() {
        // There is no sign-in here, so the page is used as a visitor.
        openJob(2);
        int collects = store.list("position_collects").size();

        tap(device.find("tv_collect"));
        assertTrue(device.top() instanceof LoginActivity);
        // Back returns to the job page, where a referrer is chosen first so the ask reaches the
        // login check instead of the no-referrer toast.
        device.back();
        tap(referrers().get(0).findViewById(R.id.ll_nt_people));
        tap(device.find("tv_chat_with"));
        assertTrue(device.top() instanceof LoginActivity);
        // The record count is unchanged, so the visitor's collect tap wrote nothing.
        assertEquals(collects, store.list("position_collects").size());
    }

    @Test
    public void theJobIsSharedThroughThePanel() {
        signIn();
        openJob(3);

        tap(device.find("tv_share"));
        // The panel's option is found by the share_wechat label, and success is judged by the
        // share_sccuess text appearing.
        device.tap(device.top().getString(R.string.share_wechat));

        assertTrue(device.waitFor(() -> device.find(device.top().getString(R.string.share_sccuess)) != null, 5000));
    }

    @Test
    public void theCompanyTheTopicTheAddressAndTheAdOpenFromThePage() {
        signIn();
        openJob(3);

        tap(device.find("rl_company"));
        assertTrue(device.top() instanceof CompanyParticularsActivity);
        // Position 3 belongs to company 2 in this data, so the company page receives that id.
        assertEquals(2, device.top().getIntent().getIntExtra(CompanyParticularsActivity.EXTRA_COMPANY_ID, 0));
        device.back();

        tap(device.find("tvAddress"));
        // With no map app on the device, tapping the address shows the 没有地图应用 text.
        assertNotNull(device.find("没有地图应用"));

        tap(device.find("rl_advertising"));
        assertTrue(device.top() instanceof AdvertisingWebActivity);
        device.back();

        // The topic link sits in the list's last row, which must be scrolled into layout before it
        // can be found.
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        device.settle();
        tap(device.find("tv_see_special"));
        assertTrue(device.top() instanceof SpecialDetailsActivity);
        // Position 3 is in topic 3, which the topic page receives as its id.
        assertEquals(3, device.top().getIntent().getIntExtra(SpecialDetailsActivity.specialIdKey, 0));
    }

    @Test
    public void theTopicLinkOfAJobInNoTopicStaysOnThePage() {
        signIn();
        // Position 8 is in no topic, so its link opens nothing and the job page stays on top.
        openJob(8);

        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        device.settle();
        tap(device.find("tv_see_special"));
        assertTrue(device.top() instanceof JobDetailActivity);
    }

    @Test
    public void aRelatedJobOpensItsOwnPageAndItsStarCollectsIt() {
        JsonObject user = JobSeeker.signUp(device);
        openJob(1);
        View first = relatedJobs().get(0);
        String title = ((TextView) first.findViewById(R.id.tv_position_name)).getText().toString();

        // Tapping a related row's star collects that job without leaving the page: the star
        // switches image and the new user gets exactly one record.
        tap(first.findViewById(R.id.rl_collect));
        assertTrue(device.waitFor(() -> device.find("收藏成功") != null, 5000));
        assertEquals(R.mipmap.ico_btn_collected, shadowOf(((ImageView) first.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId());
        assertEquals(1, store.list("position_collects").stream().filter(c -> c.get("user_id").equals(user.get("id"))).count());

        // The help button of the second related row also opens its job, and that id is kept to
        // compare with the first row's.
        tap(relatedJobs().get(1).findViewById(R.id.cb_help_interpolate));
        assertTrue(device.top() instanceof JobDetailActivity);
        long second = device.top().getIntent().getLongExtra(JobDetailFragment.POSITIONS_ID, 0);
        device.back();
        tap(first);
        long opened = device.top().getIntent().getLongExtra(JobDetailFragment.POSITIONS_ID, 0);
        // The row's title is rebuilt from the store, as company short name, a dash and job name,
        // for the id the row opened, which ties the row to its job.
        assertEquals(title, store.find("companies", position(opened).get("company_id").getAsLong()).get("shortname").getAsString()
                + "-" + position(opened).get("name").getAsString());
        // The two rows open different jobs, and the second is not position 1, since related jobs
        // leave out the page's own job.
        assertTrue(second != opened && second != 1);
    }
}
