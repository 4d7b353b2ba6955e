/*
 * Searches questions as the seeded user and follows one result to its detail screen and on into
 * the answer editor. It checks that an empty answer is refused and that a written one lands in the
 * store's answers for question 21, after which the editor returns to the detail screen. A second
 * test checks the no-match message and that the term stays in the search history when the screen
 * is opened again. After each test, answers to question 21 with an id above 33 and their feeds are
 * deleted, and the rest are kept.
 */
package com.taldatix.quanquan.modules.q_a.search;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.q_a.answer.EditeAnswerDetailActivity;
import com.taldatix.quanquan.modules.q_a.detail.question.QuestionDetailActivity;
import com.taldatix.quanquan.modules.q_a.search.list.qa.QASearchListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class QASearchListActivityTest {
    private static final String QUESTION = "应届生如何准备后端面试？";

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();

    @Before
    public void signInAndOpenTheSearch() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        device.start(new Intent(RuntimeEnvironment.getApplication(), QASearchListActivity.class));
    }

    @After
    public void removeTheAnswersOfThisTest() {
        // Both the answer and the feed named by its feed_id are removed, so no feed is left behind
        // for an answer that is gone.
        for (JsonObject answer : answersOf21()) {
            if (answer.get("id").getAsLong() > 33) {
                store.remove("feeds", answer.get("feed_id").getAsLong());
                store.remove("answers", answer.get("id").getAsLong());
            }
        }
    }

    private List<JsonObject> answersOf21() {
        return store.list("answers").stream().filter(a -> a.get("question_id").getAsLong() == 21)
                .collect(Collectors.toList());
    }

    private void search(String keyword) {
        device.type("et_qa_search", keyword);
        device.tap("tv_qa_search");
    }

    @Test
    public void findsAQuestionOpensItAndAnswersItInTheEditor() {
        search("后端");
        assertTrue(device.screen(), device.waitFor(() -> device.find(QUESTION) != null, 10000));
        device.tap(QUESTION);
        assertTrue(device.top() instanceof QuestionDetailActivity);
        assertTrue(device.screen(), device.waitFor(() -> device.find("llAnswer") != null
                && device.screen().contains("想了解一下后端岗位面试前应该重点准备哪些内容"), 10000));

        device.tap("llAnswer");
        assertTrue(device.screen(), device.top() instanceof EditeAnswerDetailActivity);
        // The count taken before any save lets the test prove that the empty submission added
        // nothing and that the second one added exactly one.
        int before = answersOf21().size();
        device.tap("tv_toolbar_right");
        assertTrue(device.screen(), device.waitFor(() -> device.screen().contains("内容不能为空"), 5000));
        assertEquals(before, answersOf21().size());

        device.type("md_editor", "多做几道系统设计题，准备好项目的难点。");
        device.tap("tv_toolbar_right");
        assertTrue(device.screen(), device.waitFor(() -> answersOf21().size() == before + 1, 10000));
        // The last answer listed for question 21 is taken as the one just saved; the seeded user
        // is expected to be stored as user 1.
        JsonObject answer = answersOf21().get(answersOf21().size() - 1);
        assertEquals("多做几道系统设计题，准备好项目的难点。", answer.get("body").getAsString());
        assertEquals(1, answer.get("user_id").getAsLong());
        assertTrue(device.screen(), device.waitFor(() -> device.top() instanceof QuestionDetailActivity, 5000));
    }

    @Test
    public void aSearchedTermStaysInTheHistoryAndANoMatchSaysSo() {
        search("没有这个问题的关键词");
        assertTrue(device.screen(), device.waitFor(() -> device.screen().contains("没有找到相关问题"), 10000));
        // Starting the screen again shows the history, where the unmatched term must still appear.
        device.start(new Intent(RuntimeEnvironment.getApplication(), QASearchListActivity.class));
        assertTrue(device.screen(), device.waitFor(() -> device.find("没有这个问题的关键词") != null, 5000));
    }
}
