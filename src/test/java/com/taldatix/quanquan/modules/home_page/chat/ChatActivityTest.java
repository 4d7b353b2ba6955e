/*
 * Drives the referral chat screen against the server store. The chat is reached either from a
 * job's page or by starting `ChatActivity` directly with a referrer id and a position id as string
 * extras. Each test signs in as the seeded user first. The chat's rows, button states and toasts
 * are then checked against the referral records in the store. Applications a test adds through
 * `Applying` are removed after it, so the next test sees the seeded state again. Chat rows are
 * read as one joined string through `Applying.rows` and matched with `contains`.
 */
package com.taldatix.quanquan.modules.home_page.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.chance.all_position_search.search_result.PositionResultActivity;
import com.taldatix.quanquan.modules.chance.resume.ResumeActivity;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.home_page.Applying;
import com.taldatix.quanquan.modules.home_page.choose_resume.ChooseResumeActivity;
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailActivity;
import com.taldatix.quanquan.modules.home_page.nt_state.NtStateActivity;
import com.taldatix.quanquan.modules.home_page.question.ChatQuestionActivity;
import com.zhiyicx.baseproject.config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class ChatActivityTest {

    /**
     * JUnit builds a new instance for each test, so `device` and `applying` are fresh every time,
     * while `store` is the one shared by the whole run.
     */
    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();
    private final Applying applying = new Applying();

    @Before
    public void signIn() {
        // `seededUser` returns the account and password as a two-element array, passed here in
        // that order.
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
    }

    @After
    public void removeTheTestsApplications() {
        // Removes only what this test's `Applying` added, so extra nodes and applications never
        // show up in another test's chat.
        applying.removeAll();
    }

    /** The chat with the referrer on the position, as the job's "帮我内推" opens it. */
    private void openChat(String referrerId, String positionId, String untilText) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra(ChatFragment.USER_ID, referrerId);
        intent.putExtra(ChatFragment.POSITION_ID, positionId);
        device.start(intent);
        // Rows come from the server after the screen starts, so this waits up to ten seconds for
        // `untilText`. A text that never appears fails the test here rather than at a later
        // assertion.
        assertTrue(device.waitFor(() -> Applying.rows(device, "rvJobChat").contains(untilText), 10000));
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private boolean enabled(String id) {
        return device.find(id).isEnabled();
    }

    @Test
    public void theJobsReferrerIsChosenFirstAndTheChatShowsTheApplication() {
        device.startLauncher();
        // The home list is filled from the server, so the wait covers both the screen and the row
        // for the job.
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity && device.find("小红书-内容运营实习生") != null, 10000));
        Applying.tapRowWith(device, "小红书-内容运营实习生");
        assertTrue(device.waitFor(() -> device.top() instanceof JobDetailActivity && device.find("tv_chat_with") != null, 10000));

        device.tap("tv_chat_with");
        // Tapping before any referrer is chosen only shows the prompt toast, which is read at
        // once, before a chat could open.
        assertEquals("请选择内推人", ShadowToast.getTextOfLatestToast());
        assertTrue(device.waitFor(() -> device.find("ll_nt_people") != null, 5000));
        // Choosing the referrer row enables the chat. The wait below taps again on every poll
        // until `ChatActivity` is on top.
        device.tap("ll_nt_people");
        // a second tap on the button within a second is dropped
        assertTrue(device.waitFor(() -> device.tap("tv_chat_with") && device.top() instanceof ChatActivity, 3000));

        // This referral's last message is loaded from the server, and the header checks below
        // depend on it having arrived.
        assertTrue(device.waitFor(() -> Applying.rows(device, "rvJobChat").contains("这次岗位名额已满"), 10000));
        assertEquals("郑敏", text("tvNtsName"));
        assertEquals("运营内推官", text("tvNtsBio"));
        assertTrue(Applying.rows(device, "rvJobChat").contains("您好，可以帮我内推内容运营实习生吗？"));
        // decided (step 8) and kept in the talent pool: no pass card, nothing left to send
        assertFalse(Applying.rows(device, "rvJobChat").contains("内推通行证"));
        assertFalse(enabled("bt_introduce_oneself"));
        assertFalse(enabled("bt_send_resume"));
        assertFalse(enabled("bt_answer_question"));
        assertTrue(enabled("bt_nt_state"));
        device.tap("bt_nt_state");
        assertTrue(device.top() instanceof NtStateActivity);
        device.back();
        device.tap("ivBack");
        // Back has already closed the status screen, so `ivBack` closes the chat itself and
        // returns to the job page it was opened from.
        assertTrue(device.top() instanceof JobDetailActivity);
    }

    @Test
    public void applyingOpensTheResumePickerAndTheSentResumeJoinsTheChat() {
        // 陈思远's offer on 游戏策划实习生, not applied for
        openChat("1", "7", "申请内推");
        assertFalse(enabled("bt_send_resume"));
        device.tap("tvOtherJob");
        // The other-jobs link passes the referrer id as an int extra, and it must equal the
        // referrer "1" the chat was opened with.
        assertEquals(1, device.top().getIntent().getIntExtra(InterpolateDetailsActivity.EXTRA_NT_ID, 0));
        device.back();
        device.tap("llJobDetail");
        // The job row passes the position as a long extra named `positionsId`, which must equal
        // the "7" the chat was opened with.
        assertEquals(7, device.top().getIntent().getLongExtra("positionsId", 0));
        device.back();

        device.tap("tvSendApply");
        assertTrue(device.waitFor(() -> device.top() instanceof ChooseResumeActivity && device.find("王晓明-Java开发") != null, 10000));
        JsonObject apply = null;
        // The loop keeps the last match for user 1 on offer 8. `applying.lines` reads that
        // application later to list the nodes the chat posted.
        for (JsonObject candidate : store.list("nt_applies")) {
            if (candidate.get("user_id").getAsLong() == 1 && candidate.get("nt_position_id").getAsLong() == 8) {
                apply = candidate;
            }
        }
        assertEquals(1, store.find("nt_positions", 8).get("use_number").getAsInt());
        // 100 % complete: sent at once
        Applying.tapRowWith(device, "王晓明-Java开发");
        assertTrue(device.waitFor(() -> device.top() instanceof ChatActivity && device.find("llResume") != null, 10000));
        assertEquals("已投递", ShadowToast.getTextOfLatestToast());
        // `lines` lists each node of the application as "type:content" on its own line. Exactly
        // one `ApplyResume` line means only the chosen resume was posted.
        assertEquals("ApplyResume:王晓明-Java开发\n", applying.lines(apply).toString());
        assertEquals("浙江大学/2013-07-01", text("tvResumeDetail"));
        assertFalse(enabled("bt_send_resume"));
        assertTrue(enabled("bt_introduce_oneself"));

        device.tap("llResume");
        Activity preview = device.top();
        assertTrue(preview instanceof ResumeActivity);
        String token = null;
        // Takes user 1's last token record. The preview URL below must carry that token as its
        // `auth` parameter.
        for (JsonObject candidate : store.list("taldatix_tokens")) {
            if (candidate.get("user_id").getAsLong() == 1) {
                token = candidate.get("token").getAsString();
            }
        }
        // The preview loads the resume page under `APP_DOMAIN` with the user's token appended, so
        // the web page opens as that user.
        assertEquals(ApiConfig.APP_DOMAIN + "zaixianyulan_1?auth=" + token,
                shadowOf((WebView) preview.findViewById(com.taldatix.quanquan.R.id.wv_resume)).getLastLoadedUrl());
    }

    @Test
    public void aPassedReferralShowsItsPassCardWhichLeadsToOtherPositions() {
        // 吴昊 referred the user for 金融科技实习生
        openChat("5", "9", "内推通行证");
        // Rows are read once and reused, since the chat is not expected to change during the
        // checks.
        String rows = Applying.rows(device, "rvJobChat");
        for (String text : new String[]{"金融科技实习生", "吴昊", "深圳大学校友", "金融内推官"}) {
            // `rows` ends each text of a row with a bar, so appending one matches a whole shown
            // text rather than a fragment. The text doubles as the failure message.
            assertTrue(text, rows.contains(text + "|"));
        }
        assertFalse(enabled("bt_introduce_oneself"));
        assertFalse(enabled("bt_send_resume"));

        device.tap("tvToOther");
        assertTrue(device.top() instanceof PositionResultActivity);
    }

    @Test
    public void theStepDecidesTheButtonsAndTheAnswerGoesToTheLatestQuestion() {
        // 孙悦 is referring the user for 后台开发实习生（微信）
        openChat("4", "5", "回答得很好");
        assertEquals(View.VISIBLE, device.find("tv_chat_hint").getVisibility());
        // The hint names the position being referred, wrapped in brackets after a fixed prefix.
        assertEquals("正在内推[后台开发实习生（微信）]", text("tv_chat_hint"));
        assertFalse(enabled("bt_answer_question"));

        // 吴昊 asked a second question on 风险管理实习生
        JsonObject apply = applying.apply(1, 10, 5, 0);
        // The nodes are added in this order, so the second question is the newest one the answer
        // screen must pick up.
        applying.node(apply, "user", "ApplyUserIntro", "您好，我是金融工程专业研究生。");
        applying.node(apply, "nt", "ApplyQuestion", "说说你对信用风险的理解？");
        applying.node(apply, "user", "ApplyAnswer", "信用风险是交易对手不能按约履行义务带来的损失。");
        applying.node(apply, "nt", "ApplyQuestion", "你用过哪些风控模型？");
        // Opening this referrer's chat on position 10 loads the nodes added above. The wait ends
        // once the newest question shows.
        openChat("5", "10", "你用过哪些风控模型？");
        assertFalse(enabled("bt_introduce_oneself"));
        assertTrue(enabled("bt_answer_question"));

        device.tap("bt_answer_question");
        assertTrue(device.top() instanceof ChatQuestionActivity);
        // The answer screen shows the latest question, not the first one asked.
        assertEquals("你用过哪些风控模型？", text("tv_question"));
        // The job label comes from the position of this application, not from the one opened
        // earlier.
        assertEquals("当前内推：风险管理实习生", text("tv_job_name"));
    }

    @Test
    public void aFullOfferShowsTheServersMessage() {
        // 刘佳's offer on Java开发实习生 has all 3 places taken
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        // `openChat` is not used here because it waits for a chat row, and a full offer only shows
        // the server's toast.
        intent.putExtra(ChatFragment.USER_ID, "2");
        intent.putExtra(ChatFragment.POSITION_ID, "1");
        device.start(intent);

        assertTrue(device.waitFor(() -> "内推名额已满".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(enabled("bt_send_resume"));
    }
}
