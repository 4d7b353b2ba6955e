/*
 * Tests the company page against the test server's store. The page is reached either from a job's
 * company row or by starting it directly with a company id. The tests check the details, following
 * and unfollowing for a signed-in user and for a visitor, sharing, and the links from the details
 * tab to referrers, jobs, like companies and the other two tabs. They also check collecting and
 * opening jobs, and opening referrers from their tabs. Expected values are read from the same
 * store the app's requests are served from, so most assertions follow the seed data.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.IoWork;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.home_page.Applying;
import com.taldatix.quanquan.modules.home_page.JobSeeker;
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailActivity;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailFragment;
import com.taldatix.quanquan.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * texts and rowOf only see rows that the RecyclerView has laid out as children, and the tall
 * h2400dp screen gives more rows room to be laid out.
 */
@RunWith(HostRunner.class)
@Config(qualifiers = "h2400dp")
public class CompanyParticularsActivityTest {

    private final Device device = new Device();
    /**
     * The server's store, read to work out expected values and to check what the app's requests
     * wrote.
     */
    private final Store store = HostRunner.SERVER.store();

    private void signIn() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
    }

    /** Opens the company's page as a job's page does, and waits for its details. */
    private void openCompany(int companyId) {
        // IoWork.watch is called before the activity starts, and the wait needs IoWork.done() as
        // well as tv_content, so the page's loads are expected to be finished before any list is
        // read.
        IoWork.watch();
        device.start(new Intent(RuntimeEnvironment.getApplication(), CompanyParticularsActivity.class)
                .putExtra(CompanyParticularsActivity.EXTRA_COMPANY_ID, companyId));
        assertTrue(device.waitFor(() -> device.find("tv_content") != null && IoWork.done(), 10000));
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private void tap(View view) {
        // Clicks the view itself and then settles the device before anything is read.
        view.performClick();
        device.settle();
    }

    /** The texts of the views of that id in the rows of a list. */
    private static List<String> texts(View list, int id) {
        List<String> texts = new ArrayList<>();
        // Only laid-out child rows count, and rows with no TextView of that id, such as rows of
        // another kind, are skipped.
        for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
            View text = ((RecyclerView) list).getChildAt(i).findViewById(id);
            if (text instanceof TextView) {
                texts.add(((TextView) text).getText().toString());
            }
        }
        return texts;
    }

    private View rowOf(View list, int id, int index) {
        for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
            View row = ((RecyclerView) list).getChildAt(i);
            // index counts only the rows that contain the id. For rows [header, job A, job B] with
            // the job id and index 1, job A takes index to 0 and job B is returned; if no row is
            // left, the result is null.
            if (row.findViewById(id) != null && index-- == 0) {
                return row;
            }
        }
        return null;
    }

    private int tab() {
        // The company pager's page. showTab uses 0 for the details, 1 for the jobs and 2 for the
        // referrers.
        return ((ViewPager) device.find("vp_fragment")).getCurrentItem();
    }

    /** Taps a tab title and waits for its page to show. */
    private void showTab(String title, int page) {
        device.tap(title);
        assertTrue(device.waitFor(() -> tab() == page && device.find("swipe_target") != null, 5000));
    }

    private boolean follows(JsonObject user, long companyId) {
        // A follow is a user_notices row for this user, of type Company, holding the company id;
        // the JSON ids are compared by value with equals.
        return store.list("user_notices").stream().anyMatch(n -> n.get("user_id").equals(user.get("id"))
                && n.get("user_notice_type").getAsString().equals("Company") && n.get("user_notice_id").getAsLong() == companyId);
    }

    private int iconOf(String id) {
        // Robolectric's shadow gives the resource the icon's drawable was created from, which
        // tells the followed icon from the unfollowed one.
        return shadowOf(((ImageView) device.find(id)).getDrawable()).getCreatedFromResId();
    }

    /** The nicknames of the referrers on the company's positions, newest position first. */
    private List<String> namesOfReferrers(long companyId) {
        // Takes the live positions of the company, newest published first, then each one's
        // referrers by nickname; distinct keeps the first place. For example, if the newer
        // position has referrer A and the older has A and B, the result is [A, B].
        return store.list("positions").stream()
                .filter(p -> p.get("company_id").getAsLong() == companyId && p.get("deleted_at").isJsonNull())
                .sorted(java.util.Comparator.comparing((JsonObject p) -> p.get("published_at").getAsString()).reversed())
                .flatMap(p -> store.list("nt_positions").stream().filter(o -> o.get("position_id").equals(p.get("id"))))
                .map(o -> store.find("nt_users", o.get("user_nt_id").getAsLong()).getAsJsonObject("user").get("nickname").getAsString())
                .distinct().collect(Collectors.toList());
    }

    @Test
    public void aJobsCompanyRowOpensTheCompanyWithItsReferrersJobsAndLikeCompanies() {
        signIn();
        IoWork.watch();
        JobSeeker.startApp(device);
        // Opens the job from the app's first screen, waits for its company name, and then taps the
        // company row, as a user would.
        assertTrue(device.waitFor(() -> device.find("字节跳动-产品经理实习生") != null, 10000));
        Applying.tapRowWith(device, "字节跳动-产品经理实习生");
        assertTrue(device.waitFor(() -> device.find("rl_company") != null && !text("tv_company_name").isEmpty(), 10000));
        tap(device.find("rl_company"));
        assertTrue(device.top() instanceof CompanyParticularsActivity);
        // the company, its referrers, jobs and like companies come on their own
        assertTrue(device.waitFor(() -> device.find("tv_content") != null && IoWork.done(), 10000));

        // The page must show company 1's fields as the store holds them, and the not-followed
        // icon.
        JsonObject company = store.find("companies", 1);
        assertEquals(company.get("name").getAsString(), text("tv_company_name"));
        assertEquals(company.get("short_intro").getAsString(), text("tv_company_label"));
        assertEquals(company.get("intro").getAsString(), text("tv_content"));
        assertEquals(company.get("address").getAsString(), text("tv_company_address"));
        assertEquals(R.mipmap.ico_company_attention, iconOf("iv_company_attention"));
        View list = device.find("swipe_target");
        // Only the first n names are compared, where n is the count from the store.
        assertEquals(namesOfReferrers(1), texts(list, R.id.tv_interpolate_officer_name).subList(0, namesOfReferrers(1).size()));
        assertEquals(2, texts(device.find("rv_nt_job"), R.id.tv_position_name).size());
        assertTrue(texts(device.find("rv_nt_job"), R.id.tv_position_name).contains("字节跳动-Java开发实习生"));
        // Like companies are the other companies in trade 1, the first three in store order, and
        // they must match the rows one for one.
        assertEquals(store.list("companies").stream().filter(c -> c.get("id").getAsLong() != 1 && c.get("trade_id").getAsLong() == 1)
                .limit(3).map(c -> c.get("name").getAsString()).collect(Collectors.toList()), texts(device.find("rv_similarity_company"), R.id.tv_company_name));
    }

    @Test
    public void theCompanyIsFollowedAndUnfollowed() {
        // A newly signed-up user, so no follow of company 4 exists before the tap.
        JsonObject user = JobSeeker.signUp(device);
        openCompany(4);

        tap(device.find("iv_company_attention"));
        assertTrue(device.waitFor(() -> device.find("公司关注成功") != null, 5000));
        assertTrue(follows(user, 4));
        assertEquals(R.mipmap.ico_company_followed, iconOf("iv_company_attention"));

        tap(device.find("iv_company_attention"));
        assertTrue(device.waitFor(() -> device.find("取消关注成功") != null, 5000));
        assertFalse(follows(user, 4));
        assertEquals(R.mipmap.ico_company_attention, iconOf("iv_company_attention"));
    }

    @Test
    public void aVisitorIsSentToTheLoginToFollow() {
        openCompany(4);
        // The notice count before the tap: a visitor is sent to the login and no notice may be
        // written.
        int notices = store.list("user_notices").size();

        tap(device.find("iv_company_attention"));

        assertTrue(device.top() instanceof LoginActivity);
        assertEquals(notices, store.list("user_notices").size());
    }

    @Test
    public void theCompanyIsSharedThroughThePanelAndTheBackArrowCloses() {
        signIn();
        openCompany(2);

        tap(device.find("tv_share"));
        // The share panel's WeChat item is found by its string resource, and the success text must
        // then appear.
        device.tap(device.top().getString(R.string.share_wechat));
        assertTrue(device.waitFor(() -> device.find(device.top().getString(R.string.share_sccuess)) != null, 5000));

        tap(device.find("iv_back"));
        // The back arrow finishes the page, leaving no activity on top.
        assertTrue(device.top() == null);
    }

    @Test
    public void theDetailsTabLeadsToReferrersJobsLikeCompaniesAndTheOtherTabs() {
        signIn();
        openCompany(1);

        // Each link is followed in turn, and back returns to the company page before the next one.
        tap(rowOf(device.find("swipe_target"), R.id.tv_interpolate_officer_name, 0).findViewById(R.id.ll_nt_people));
        assertTrue(device.top() instanceof InterpolateDetailsActivity);
        device.back();

        tap(rowOf(device.find("rv_nt_job"), R.id.tv_position_name, 0));
        assertTrue(device.top() instanceof JobDetailActivity);
        device.back();

        tap(rowOf(device.find("rv_similarity_company"), R.id.tv_company_name, 0));
        assertTrue(device.top() instanceof CompanyParticularsActivity);
        // The first like company row opens company 2 through the id extra.
        assertEquals(2, device.top().getIntent().getIntExtra(CompanyParticularsActivity.EXTRA_COMPANY_ID, 0));
        device.back();

        tap(device.find("rlAddress"));
        // The host device has no map app, so tapping the address must show the no-map message.
        assertTrue(device.find("没有地图应用") != null);

        // The see-all links switch the pager: all referrers goes to page 2 and all jobs to page 1,
        // with showTab returning to the details page in between.
        tap(device.find("tvAllNts"));
        assertTrue(device.waitFor(() -> tab() == 2, 5000));
        showTab("公司详情", 0);
        tap(device.find("tvAllJob"));
        assertTrue(device.waitFor(() -> tab() == 1, 5000));
    }

    @Test
    public void theAllJobsLinkLeadsToTheJobsTabOfACompanyWithNoLikeCompanies() {
        signIn();
        openCompany(5);
        // Company 5 has no like companies, so that list is absent from the view tree, and the
        // all-jobs link must still work.
        assertTrue(device.find("rv_similarity_company") == null);

        tap(device.find("tvAllJob"));
        assertTrue(device.waitFor(() -> tab() == 1, 5000));
    }

    @Test
    public void theStarOfACompanyJobCollectsIt() {
        JsonObject user = JobSeeker.signUp(device);
        openCompany(1);
        // The second job row (index 1) is expected to be position 1. Its star collects that
        // position and switches its icon to the collected one.
        View row = rowOf(device.find("rv_nt_job"), R.id.rl_collect, 1);

        tap(row.findViewById(R.id.rl_collect));

        assertTrue(device.waitFor(() -> device.find("收藏成功") != null, 5000));
        assertTrue(store.list("position_collects").stream().anyMatch(c -> c.get("user_id").equals(user.get("id")) && c.get("position_id").getAsLong() == 1));
        assertEquals(R.mipmap.ico_btn_collected, shadowOf(((ImageView) row.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theJobsTabListsTheCompanysJobsToOpenAndCollect() {
        JsonObject user = JobSeeker.signUp(device);
        openCompany(2);
        showTab("内推职位", 1);
        assertTrue(device.waitFor(() -> texts(device.find("swipe_target"), R.id.tv_position_name).size() == 2, 5000));
        View list = device.find("swipe_target");
        // Company 2's jobs tab lists its two jobs in this order. The second row's star collects
        // position 4, and its help button opens the job detail for position 4.
        assertEquals(java.util.Arrays.asList("阿里巴巴-前端开发实习生", "阿里巴巴-数据分析实习生"), texts(list, R.id.tv_position_name));

        tap(rowOf(list, R.id.rl_collect, 1).findViewById(R.id.rl_collect));
        assertTrue(device.waitFor(() -> store.list("position_collects").stream()
                .anyMatch(c -> c.get("user_id").equals(user.get("id")) && c.get("position_id").getAsLong() == 4), 5000));

        tap(rowOf(list, R.id.cb_help_interpolate, 1).findViewById(R.id.cb_help_interpolate));
        assertTrue(device.top() instanceof JobDetailActivity);
        assertEquals(4, device.top().getIntent().getLongExtra(JobDetailFragment.POSITIONS_ID, 0));
    }

    @Test
    public void theReferrersTabListsTheCompanysReferrersToOpen() {
        signIn();
        openCompany(1);
        showTab("内推官", 2);
        // The referrers tab must list exactly the names from namesOfReferrers, in the same order.
        assertTrue(device.waitFor(() -> texts(device.find("swipe_target"), R.id.tv_interpolate_officer_name).equals(namesOfReferrers(1)), 5000));

        View second = rowOf(device.find("swipe_target"), R.id.ll_nt_people, 1);
        String name = ((TextView) second.findViewById(R.id.tv_interpolate_officer_name)).getText().toString();
        tap(second.findViewById(R.id.ll_nt_people));

        assertTrue(device.top() instanceof InterpolateDetailsActivity);
        // The referrer is looked up in nt_users by the row's nickname, and the opened detail must
        // carry that referrer's id.
        JsonObject referrer = store.list("nt_users").stream()
                .filter(nt -> nt.getAsJsonObject("user").get("nickname").getAsString().equals(name)).findFirst().get();
        assertEquals(referrer.get("id").getAsInt(), device.top().getIntent().getIntExtra(InterpolateDetailsActivity.EXTRA_NT_ID, 0));
    }
}
