/*
 * Covers the screen for answering a referrer's question, reached from the chat's 回答问题 button.
 * Setup signs in, builds an application through `Applying` with a resume node and a question node,
 * opens the chat on it and taps through. Teardown removes every application so that later tests
 * start clean. One test answers and returns to the chat. The other moves the application on before
 * sending, and checks that the server's refusal keeps the screen open.
 */
package com.taldatix.quanquan.modules.home_page.question;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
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
public class ChatQuestionActivityTest {

    private static final String QUESTION = "为什么想做嵌入式开发？";
    private static final String ANSWER = "大学参加过电子设计竞赛，喜欢软硬件结合的工作。";

    private final Device device = new Device();
    private final Applying applying = new Applying();
    private JsonObject apply;

    /** 孙悦 asked a question on 嵌入式软件实习生; the chat's "回答问题" opens the screen. */
    @Before
    public void openTheQuestionFromTheChat() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        // The arguments are passed to `Applying` as they stand; the returned object is the live
        // record that later assertions read.
        apply = applying.apply(1, 11, 3, 0);
        applying.node(apply, "user", "ApplyResume", "王晓明-Java开发");
        applying.node(apply, "nt", "ApplyQuestion", QUESTION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra(ChatFragment.USER_ID, "4");
        intent.putExtra(ChatFragment.POSITION_ID, "11");
        device.start(intent);
        // The answer button only becomes enabled once the chat has loaded the question node, so
        // tapping earlier would do nothing.
        assertTrue(device.waitFor(() -> device.find("bt_answer_question").isEnabled(), 10000));
        device.tap("bt_answer_question");
        assertTrue(device.top() instanceof ChatQuestionActivity);
    }

    @After
    public void removeTheApplication() {
        applying.removeAll();
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void theAnswerGoesToTheQuestionAndJoinsTheChat() {
        assertEquals("当前内推：嵌入式软件实习生", text("tv_job_name"));
        assertEquals(QUESTION, text("tv_question"));
        device.type("et_content", ANSWER);
        device.tap("bt_send_answer");

        assertTrue(device.waitFor(() -> device.top() instanceof ChatActivity, 10000));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The answer is appended as the last node, in the form "ApplyAnswer:" plus the text and a
        // newline.
        assertTrue(applying.lines(apply).toString().endsWith("ApplyAnswer:" + ANSWER + "\n"));
        // A successful answer moves the application's step to 4.
        assertEquals(4, apply.get("step").getAsInt());
        assertTrue(device.waitFor(() -> Applying.rows(device, "rvJobChat").contains(ANSWER), 10000));
        // Once answered, the chat disables the button so the same question cannot be answered
        // twice.
        assertFalse(device.find("bt_answer_question").isEnabled());
    }

    @Test
    public void aRefusedAnswerKeepsTheScreenWithTheServersMessage() {
        // the referrer moved on while the answer was written
        apply.addProperty("step", 4);
        device.type("et_content", ANSWER);
        device.tap("bt_send_answer");

        assertTrue(device.waitFor(() -> "请等待提问".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(device.top() instanceof ChatQuestionActivity);
        // No answer node may be written when the server refuses.
        assertFalse(applying.lines(apply).toString().contains("ApplyAnswer"));

        // The resume tag opens a web page, and back returns to the question screen, which ll_close
        // then closes.
        device.tap("ll_resume_tag");
        assertTrue(device.top() instanceof AdvertisingWebActivity);
        device.back();
        device.tap("ll_close");
        assertTrue(device.top() instanceof ChatActivity);
    }
}
