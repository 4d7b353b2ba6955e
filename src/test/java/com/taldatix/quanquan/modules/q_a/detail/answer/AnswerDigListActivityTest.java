/*
 * Tests the likers list of answer 31, reached the way a user reaches it: searching Q&A for 后端,
 * opening the question, opening the answer and liking it. @Before adds the signed-in user and a
 * second user who already likes feed 301; @After removes both along with their rows. After the
 * like is stored, AnswerDigListActivity is started with source_id 31. The test checks the row
 * order and text, then follows the other liker from their row and checks the follows table.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.dynamic.answer.AnswerDetailActivity;
import com.taldatix.quanquan.modules.home.mine.MineScreens;
import com.taldatix.quanquan.modules.q_a.detail.answer.dig_list.AnswerDigListActivity;
import com.taldatix.quanquan.modules.q_a.detail.question.QuestionDetailActivity;
import com.taldatix.quanquan.modules.q_a.search.list.qa.QASearchListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static com.taldatix.quanquan.modules.home.mine.MineScreens.rows;
import static com.taldatix.quanquan.modules.home.mine.MineScreens.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class AnswerDigListActivityTest {
    /** Answer 31 of question 21, whose feed is 301. */
    private static final String ANSWER = "先把简历上的项目讲清楚";

    private final Device device = new Device();
    private final MineScreens mine = new MineScreens();
    private JsonObject me;
    /**
     * The second user, whose like is stored before each test starts.
     */
    private JsonObject liker;

    @Before
    public void aUserAndAnotherWhoLikedTheAnswer() {
        me = mine.addUser("何静", "13700005555", "");
        liker = mine.addUser("黄磊", "13700006666", "后端工程师");
        // An early timestamp, so the signed-in user's new like sorts above this one.
        mine.add("feed_likes", "user_id", MineScreens.id(liker), "feed_id", 301, "created_at", "2018-06-03 10:00:00");
        SignIn.signIn(device, "13700005555", "test123456");
    }

    @After
    public void removeTheUsers() {
        mine.removeAll();
    }

    @Test
    public void likesAnAnswerThenSeesTheLikersAndFollowsOne() {
        device.start(new Intent(RuntimeEnvironment.getApplication(), QASearchListActivity.class));
        device.type("et_qa_search", "后端");
        device.tap("tv_qa_search");
        assertTrue(device.screen(), device.waitFor(() -> device.find("应届生如何准备后端面试？") != null, 10000));
        device.tap("应届生如何准备后端面试？");
        assertTrue(device.top() instanceof QuestionDetailActivity);
        assertTrue(device.screen(), device.waitFor(() -> rows(device, "swipe_target").toString().contains(ANSWER), 10000));
        // A null child id taps the row itself, which opens the answer.
        tapInRow(device, "swipe_target", ANSWER, null);
        assertTrue(device.screen(), device.top() instanceof AnswerDetailActivity);
        assertTrue(device.screen(), device.waitFor(() -> device.find("llGood") != null, 10000));
        // a tap before the answer has loaded is not taken: tap again until the like is stored
        assertTrue(device.waitFor(() -> device.tap("llGood") && device.waitFor(() -> mine.live("feed_likes", me).stream()
                .anyMatch(l -> l.get("feed_id").getAsLong() == 301), 2000), 10000));

        Intent likers = new Intent(RuntimeEnvironment.getApplication(), AnswerDigListActivity.class);
        // The likers screen is started directly, with the answer id passed as a long.
        likers.putExtra("source_id", 31L);
        device.start(likers);
        // Two rows: this user and the seeded liker.
        assertTrue(device.screen(), device.waitFor(() -> rows(device, "rv_dig_list").size() == 2, 10000));
        List<String> rows = rows(device, "rv_dig_list");
        // the latest like first; no follow button on one's own row
        assertEquals(rows.toString(), "何静", rows.get(0));
        // Row text joins the name, the title and the follow button's label with "|".
        assertEquals(rows.toString(), "黄磊|后端工程师|加关注", rows.get(1));

        // Taps the follow button inside the other liker's row.
        tapInRow(device, "rv_dig_list", "黄磊", "tv_user_follow");
        assertTrue(device.waitFor(() -> mine.live("follows", me).stream()
                .anyMatch(f -> f.get("target_id").getAsLong() == MineScreens.id(liker)), 10000));
        // After the follow, that row's button label ends the row text as 已关注.
        assertTrue(rows(device, "rv_dig_list").toString(), rows(device, "rv_dig_list").get(1).endsWith("已关注"));
        assertFalse(rows(device, "rv_dig_list").get(0).contains("关注"));
    }
}
