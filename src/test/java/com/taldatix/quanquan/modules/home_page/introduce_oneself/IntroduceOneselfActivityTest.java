/*
 * Exercises the self-introduction screen, opened from a chat in which the seeded user has already
 * sent a resume for a position. An application is created on the server before each test and
 * removed after it. One test walks the send path, with its empty, too-long and cancel cases, and
 * checks the server's record of the application. The other covers the local table of saved
 * phrases: its duplicate check, its limit of five, insertion at the cursor and deletion. Some
 * buttons ignore a tap that comes within a second of the last one, so those taps are retried
 * inside waitFor.
 */
package com.taldatix.quanquan.modules.home_page.introduce_oneself;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.SentenceBean;
import com.taldatix.quanquan.data.source.model.SentenceDataSource;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
import com.taldatix.quanquan.modules.home_page.Applying;
import com.taldatix.quanquan.modules.home_page.chat.ChatActivity;
import com.taldatix.quanquan.modules.home_page.chat.ChatFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class IntroduceOneselfActivityTest {

    private static final String INTRO = "您好，我是北京邮电大学计算机专业研三学生，做过推荐系统的召回和排序实验。";

    private final Device device = new Device();
    private final Applying applying = new Applying();
    private JsonObject apply;

    /** The resume went to 陈思远 for 算法工程师实习生, no intro yet; the chat's "自我介绍" opens the screen. */
    @Before
    public void openTheIntroFromTheChat() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        apply = applying.apply(1, 17, 1, 0);
        // This resume node becomes the first line that applying.lines reports, so later checks
        // expect it ahead of any intro line.
        applying.node(apply, "user", "ApplyResume", "王晓明-Java开发");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra(ChatFragment.USER_ID, "1");
        intent.putExtra(ChatFragment.POSITION_ID, "16");
        device.start(intent);
        // The intro button starts enabled because no intro has been sent yet, and this wait also
        // waits for the resume bubble to load.
        assertTrue(device.waitFor(() -> device.find("llResume") != null && device.find("bt_introduce_oneself").isEnabled(), 10000));
    }

    @After
    public void removeTheApplication() {
        // Removing the application after each test keeps one test's records from showing up in the
        // next.
        applying.removeAll();
    }

    private void openIntro() {
        // the chat drops a second tap within a second of the first
        assertTrue(device.waitFor(() -> device.tap("bt_introduce_oneself") && device.top() instanceof IntroduceOneselfActivity, 3000));
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theIntroGoesOutOnceConfirmedAndStaysWithinTheLimit() {
        openIntro();
        assertEquals("当前内推：算法工程师实习生", text("tv_job_name"));
        // Text made only of spaces counts as empty, so the screen refuses it with the empty-intro
        // toast.
        device.type("et_content", "   ");
        device.tap("btSendMyInfo");
        assertEquals("自我介绍不能为空哦~", toast());

        StringBuilder tooLong = new StringBuilder();
        // Each append adds six characters, so the loop stops at 204, the first length over the
        // limit: 33 appends give 198 and 34 give 204.
        while (tooLong.length() <= 200) {
            tooLong.append("我热爱算法。");
        }
        device.type("et_content", tooLong.toString());
        assertEquals("自我介绍过长", toast());
        // The field keeps only the first 200 characters of the typed text, and the counter then
        // reads full.
        assertEquals(tooLong.substring(0, 200), text("et_content"));
        assertEquals("200 / 200", text("tv_word_num"));
        // iv_delete clears the field, which sets the counter back to zero.
        device.tap("iv_delete");
        assertEquals("0 / 200", text("tv_word_num"));

        // The padding spaces are trimmed before sending, since the record checked below holds
        // INTRO without them.
        device.type("et_content", "  " + INTRO + "  ");
        device.tap("btSendMyInfo");
        device.tap("取消");
        // Cancelling the confirmation leaves the application with only its resume line.
        assertEquals("ApplyResume:王晓明-Java开发\n", applying.lines(apply).toString());
        device.tap("btSendMyInfo");
        assertTrue(device.find("发送后无法修改，是否确认发送").isShown());
        device.tap("确定");

        assertTrue(device.waitFor(() -> device.top() instanceof ChatActivity, 10000));
        assertEquals("发送成功", toast());
        // After confirming, the screen closes back to the chat and the server adds one
        // ApplyUserIntro line after the resume line. The chat then shows the intro and disables
        // its button, so an intro goes out only once.
        assertEquals("ApplyResume:王晓明-Java开发\nApplyUserIntro:" + INTRO + "\n", applying.lines(apply).toString());
        assertTrue(device.waitFor(() -> Applying.rows(device, "rvJobChat").contains(INTRO), 10000));
        assertFalse(device.find("bt_introduce_oneself").isEnabled());
    }

    @Test
    public void savedPhrasesAreKeptOnceUpToFiveAndCanBeInsertedAndDeleted() {
        SentenceDataSource saved = new SentenceDataSource(AppApplication.getInstance());
        // Emptying the saved-phrase table first leaves the panel with nothing to show and the add
        // button with nothing to compare against.
        saved.clearTable();
        openIntro();
        device.tap("tvSentenceTitle");
        assertEquals("暂未填写常用自我介绍，请先添加", toast());
        device.tap("btAddSentence");
        assertEquals("没有内容不能保存哦~", toast());
        // The screen is closed and opened again after three phrases go straight into the table,
        // and the duplicate toast below shows that it sees them.
        device.tap("ll_close");

        for (String phrase : new String[]{"熟悉Python和PyTorch。", "做过推荐系统实验。", "每周可实习五天。"}) {
            saved.insert(new SentenceBean(phrase));
        }
        openIntro();
        device.type("et_content", "每周可实习五天。");
        device.tap("btAddSentence");
        // The typed text equals a saved phrase, so nothing is added and the count stays at three.
        assertEquals("请勿添加重复的常用语句", toast());
        // a tap on the button within a second of the last is dropped
        device.type("et_content", "可以尽快到岗。");
        assertTrue(device.waitFor(() -> device.tap("btAddSentence") && "已添加".equals(toast()), 3000));
        device.type("et_content", "能接受出差。");
        assertTrue(device.waitFor(() -> device.tap("btAddSentence") && "已添加".equals(toast()), 3000));
        device.type("et_content", "英语六级。");
        // Three saved plus two added make five, so the sixth phrase is refused and the table and
        // the list both hold five.
        assertTrue(device.waitFor(() -> device.tap("btAddSentence") && "最多添加5条介绍".equals(toast()), 3000));
        assertEquals(5, saved.getSentenceData().size());
        assertEquals(5, Applying.rows(device, "rvSentence").split("\n").length);

        device.type("et_content", "我是王晓明，");
        // Tapping a phrase appends it to the text already typed and moves the cursor to the end,
        // as the two checks below show.
        Applying.tapRowWith(device, "做过推荐系统实验。");
        EditText content = (EditText) device.find("et_content");
        assertEquals("我是王晓明，做过推荐系统实验。", content.getText().toString());
        assertEquals(content.length(), content.getSelectionEnd());

        device.tap("tvSentenceTitle");
        Applying.tap(device, "熟悉Python和PyTorch。", R.id.ivClear);
        // Deleting needs the confirmation, and after it the phrase is gone from both the list and
        // the table, five down to four.
        device.tap("确定");
        assertFalse(Applying.rows(device, "rvSentence").contains("熟悉Python和PyTorch。"));
        assertEquals(4, saved.getSentenceData().size());

        device.tap("ll_resume_tag");
        assertTrue(device.top() instanceof AdvertisingWebActivity);
        device.back();
        device.tap("ll_close");
        // ll_close leaves the intro screen and returns to the chat beneath it.
        assertTrue(device.top() instanceof ChatActivity);
    }
}
