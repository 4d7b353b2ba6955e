/*
 * Tests JobNTRepository's position search and paging, the rules for applying and sending resumes,
 * the daily sign-in card, and the local search-history table. The await helper here returns either
 * the answer or, on refusal, the server's message as a String. Tests therefore cast the result
 * when they expect data and compare it with a string when they expect a refusal. Only the apply
 * and sign-in tests sign in first.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.MottoBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.nt.JobApplyIdBean;
import com.taldatix.quanquan.data.beans.nt.NtApplyBean;
import com.taldatix.quanquan.data.beans.special.SearchHistoryBean;
import com.taldatix.quanquan.data.source.model.SearchHistoryRepositoryDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class JobNTRepositoryTest {

    private final Device device = new Device();
    private final JobNTRepository repository =
            new JobNTRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());

    /**
     * The answer of the request, or the server's message as a String when it fails.
     */
    private Object await(Observable<?> request) {
        Object[] result = new Object[1];
        request.subscribe(new BaseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                result[0] = data;
            }

            @Override
            protected void onFailure(String message, int code) {
                result[0] = message;
            }
        });
        // A success carrying null would never end this wait, and the test would fail after 10 s.
        assertTrue(device.waitFor(() -> result[0] != null, 10000));
        return result[0];
    }

    /**
     * Casts each element to HomeFirstBean. If await returned a refusal message instead of a list,
     * this throws ClassCastException.
     */
    private static List<Long> ids(Object positions) {
        List<Long> ids = new ArrayList<>();
        for (Object position : (List<?>) positions) {
            ids.add(((HomeFirstBean) position).getId());
        }
        return ids;
    }

    @Test
    public void theSearchFiltersByCityAndSalaryAndPages() {
        Object all = await(repository.getSearchAllNTList(15, 0, "all", "深圳", "", null, null, null, null,
                null, null, 200, null, null, null, true));
        // 深圳 positions paying at least 200 a day: 微信后台 (250) and 华为嵌入式 (200), newest first
        assertEquals(Arrays.asList(5L, 11L), ids(all));

        // Limit 2 at offsets 0 and 2 gives two pages that must not overlap. The expected order 13,
        // 5, 2, 3 shows the ordering is the server's, not by id.
        Object firstPage = await(repository.getAllNTList(2, 0, "all", null, "", 0));
        Object secondPage = await(repository.getAllNTList(2, 2, "all", null, "", 0));
        assertEquals(Arrays.asList(13L, 5L), ids(firstPage));
        assertEquals(Arrays.asList(2L, 3L), ids(secondPage));

        // The company name goes in the same text slot that held "" above, and this time the city
        // and the salary are null.
        Object byCompany = await(repository.getSearchAllNTList(15, 0, "all", null, "小红书", null, null, null, null,
                null, null, null, null, null, null, false));
        assertEquals(Arrays.asList(13L, 14L), ids(byCompany));
    }

    @Test
    public void applyingTwiceKeepsOneApplicationAndAFullOfferRefusesNewOnes() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        // 孙悦's offer on 用户运营 (position 6) has 1 of 2 places taken
        JobApplyIdBean first = (JobApplyIdBean) await(repository.getNtApply("4", "6"));
        // Applying a second time returns the same application rather than creating a new one.
        JobApplyIdBean again = (JobApplyIdBean) await(repository.getNtApply("4", "6"));
        assertEquals(first.getApply().getId(), again.getApply().getId());
        // Row 7's used count is 2 after both calls, so the repeated apply did not take a third
        // place.
        assertEquals(2, HostRunner.SERVER.store().find("nt_positions", 7).get("use_number").getAsInt());

        // 周杰's offer on 新媒体运营 (position 8) is full: 2 of 2
        HostRunner.SERVER.store().find("nt_positions", 14).addProperty("use_number", 2);
        // Both apply endpoints must refuse a full offer with the same message.
        assertEquals("内推名额已满", await(repository.getJobApply("3", "8")));
        assertEquals("内推名额已满", await(repository.getNtApply("3", "8")));

        // a resume goes out once, at step 0
        String applyId = first.getApply().getId();
        // The first send is answered with a JSON object, which arrives here as a Map.
        assertTrue(await(repository.sendResume(applyId, 1, 85, "//preview/1.png")) instanceof java.util.Map);
        assertEquals("已投递过简历", await(repository.sendResume(applyId, 1, 85, "//preview/1.png")));
        // The apply id is a numeric string, parsed for the step request.
        NtApplyBean apply = (NtApplyBean) await(repository.getNtApplyStep(Integer.parseInt(applyId)));
        assertEquals(1, apply.getStep());
        assertEquals("ApplyResume", apply.getGet_nodes().get(0).getNodeable_type());
        // User id 0 on the first node is the value this test expects for the resume-sending step.
        assertEquals(0, apply.getGet_nodes().get(0).getUser_id());
    }

    @Test
    public void signingInFlagsTodayInTheWeekAndOnTheUser() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        // Today's date in the device's default zone, in the same form the server echoes back.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        MottoBean card = (MottoBean) await(repository.getSignInData(today));
        assertEquals(today, card.getToday().getCurrent_date());
        // The ISO day of week runs from Monday = 1 to Sunday = 7, so days[i] is weekday i + 1. On
        // a Wednesday the value is 3, and only days[2] must be flagged.
        int weekday = java.time.LocalDate.parse(today).getDayOfWeek().getValue();
        MottoBean.SignInBean week = card.getSign_in();
        MottoBean.SignInBean.DayBean[] days = {week.get_$1(), week.get_$2(), week.get_$3(), week.get_$4(),
                week.get_$5(), week.get_$6(), week.get_$7()};
        for (int i = 0; i < 7; i++) {
            assertEquals(i + 1 == weekday, days[i].isFlag());
        }
        // Calls the user client directly, requesting on the io scheduler and delivering the answer
        // on the Android main thread.
        UserInfoBean user = (UserInfoBean) await(AppApplication.AppComponentHolder.getAppComponent().serviceManager()
                .getUserInfoClient().getCurrentLoginUserInfo()
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()));
        assertTrue(user.getIsSign());
    }

    @Test
    public void theSearchHistoryKeepsEachWordOnceNewestFirst() {
        SearchHistoryRepositoryDataSource history = new SearchHistoryRepositoryDataSource(AppApplication.getInstance());
        // Starts from an empty table so that earlier runs leave nothing behind.
        history.clearTable();
        for (String word : new String[]{"Java", "产品", "Java", "运营"}) {
            // After each save, the limited history is read back and the table is rewritten with
            // only those entries.
            history.saveSingleData(new SearchHistoryBean(word, 1));
            List<SearchHistoryBean> kept = history.getLimitedHistory();
            history.clearTable();
            history.saveMultiData(kept);
        }
        List<String> words = new ArrayList<>();
        // The first three entries saved with the same 1 used when the beans were created.
        for (SearchHistoryBean bean : history.getFirstHistory(3, 1)) {
            words.add(bean.getContent());
        }
        // The second Java moved ahead of 产品, so a repeated word counts as newest.
        assertEquals(Arrays.asList("运营", "Java", "产品"), words);
        // Three rows from four saves shows the repeated word was stored once.
        assertEquals(3, history.getAllHistory().size());
    }
}
