/*
 * Tests the answer details screen for a seeded answer, each time as a freshly added user whose
 * rows are removed afterwards. @Before adds the user through MineScreens, starts IoWork watching
 * background work, and signs in. openAnswer starts AnswerDetailsActivity with only the answer id
 * set in the bean, then waits for the question, the comment header and all watched work. Tests
 * then like, list likers, comment or collect, and check this user's feed_likes, comments or
 * feed_collections rows in the server store; two more cover the anonymous and deleted answers.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.IoWork;
import com.taldatix.quanquan.data.beans.AnswerDetailBean;
import com.taldatix.quanquan.modules.home.mine.MineScreens;
import com.taldatix.quanquan.modules.q_a.detail.answer.dig_list.AnswerDigListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static com.taldatix.quanquan.modules.home.mine.MineScreens.rows;
import static com.taldatix.quanquan.modules.home.mine.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The Q&A answer details: answer 31 of question 21 (feed 301).
 */
@RunWith(HostRunner.class)
public class AnswerDetailsActivityTest {
    /**
     * The answer's text, which is on screen once the answer has loaded.
     */
    private static final String ANSWER = "先把简历上的项目讲清楚";

    private final Device device = new Device();
    private final MineScreens mine = new MineScreens();
    private final Store store = HostRunner.SERVER.store();
    private JsonObject me;

    @Before
    public void aUserOfItsOwn() {
        me = mine.addUser("邓超", "13700007771", "");
        // Watching starts before sign-in and before any screen opens, so IoWork.done in openAnswer
        // covers all of that screen's background work.
        IoWork.watch();
        SignIn.signIn(device, "13700007771", "test123456");
    }

    @After
    public void removeTheUserAndItsComments() {
        // Deletes this user's comments by id, including the one the app posts in
        // commentsOnTheAnswer, before removeAll drops the user.
        for (JsonObject comment : store.list("comments")) {
            if (comment.get("user_id").getAsLong() == MineScreens.id(me)) {
                store.remove("comments", MineScreens.id(comment));
            }
        }
        mine.removeAll();
    }

    private void openAnswer() {
        openAnswer(31);
    }

    /** No first-commit code opens the screen: it is started with the answer bean its fragment reads. */
    private void openAnswer(int answerId) {
        // Only the id is set; everything else about the answer comes from the server.
        AnswerDetailBean answer = new AnswerDetailBean();
        answer.setId(answerId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerDetailsActivity.class);
        intent.putExtra("dynamic_detail_data", answer);
        device.start(intent);
        // the comments come after the answer (and the ones kept on the device): a comment sent before
        // they have would be replaced by them
        assertTrue(device.screen(), device.waitFor(() -> !String.valueOf(text(device, "tv_answer_question")).isEmpty()
                && device.screen().contains("评论 ") && IoWork.done(), 10000));
    }

    @Test
    public void readsTheAnswerAndItsComments() {
        // The comment is stored before opening, so it arrives with the first load of comments.
        mine.add("comments", "user_id", MineScreens.id(me), "target_user", 1, "reply_user", 0, "body", "讲思考过程这点很有用",
                "commentable_type", "question-answers", "commentable_id", 31, "created_at", "2018-06-03 09:00:00");
        openAnswer();
        assertTrue(device.screen(), device.screen().contains(ANSWER));
        assertTrue(device.screen(), device.waitFor(() -> rows(device, "swipe_target").toString().contains("讲思考过程这点很有用"), 10000));
        // Only the label's prefix is checked, since the count depends on the other comments in the
        // store.
        assertTrue(text(device, "tv_answer_comment_count"), text(device, "tv_answer_comment_count").startsWith("评论 "));
    }

    @Test
    public void likesTheAnswerThenUnlikesIt() {
        openAnswer();
        // Strips every non-digit from the label, so "3 人点赞" gives 3 and the later checks can add
        // one to it.
        int before = Integer.parseInt(text(device, "tv_answer_dig_count").replaceAll("\\D", ""));
        device.tap("tv_dynamic_detail_like");
        // liked() polls the store, so the label is read only after the server has the like.
        assertTrue(device.waitFor(() -> liked(), 10000));
        assertEquals((before + 1) + " 人点赞", text(device, "tv_answer_dig_count"));
        assertTrue(device.find("tv_dynamic_detail_like").isSelected());

        device.tap("tv_dynamic_detail_like");
        assertTrue(device.waitFor(() -> !liked(), 10000));
        assertEquals(before + " 人点赞", text(device, "tv_answer_dig_count"));
    }

    private boolean liked() {
        // Likes are recorded on feed 301, the answer's feed, not on answer id 31.
        return mine.live("feed_likes", me).stream().anyMatch(l -> l.get("feed_id").getAsLong() == 301);
    }

    @Test
    public void seesWhoLikedTheAnswer() {
        // Storing the like before opening gives the likers list a row for this user.
        mine.add("feed_likes", "user_id", MineScreens.id(me), "feed_id", 301, "created_at", "2030-01-01 10:00:00");
        openAnswer();
        device.tap("tv_answer_dig_count");
        assertTrue(device.screen(), device.top() instanceof AnswerDigListActivity);
        assertTrue(device.screen(), device.waitFor(() -> !rows(device, "rv_dig_list").isEmpty(), 10000));
        // Each row is read as text, and this user's row is the name alone.
        assertEquals("邓超", rows(device, "rv_dig_list").get(0));
    }

    @Test
    public void commentsOnTheAnswer() {
        openAnswer();
        device.tap("tv_dynamic_detail_comment");
        assertNotNull(device.find("ilv_comment"));
        device.type("ilv_et_content", "谢谢分享，很实用");
        device.tap("ilv_bt_send");
        assertTrue(device.waitFor(() -> store.list("comments").stream().anyMatch(c -> c.get("user_id").getAsLong() == MineScreens.id(me)
                && "谢谢分享，很实用".equals(Store.string(c, "body")) && c.get("commentable_id").getAsLong() == 31), 10000));
        // Index 1, not 0: the new comment is expected as the list's second row.
        assertTrue(device.screen(), device.waitFor(() -> rows(device, "swipe_target").get(1).contains("谢谢分享，很实用"), 5000));
    }

    @Test
    public void collectsTheAnswerFromMore() {
        openAnswer();
        // The toolbar's right button opens the menu whose 收藏 entry collects the answer.
        device.tap("tv_toolbar_right");
        device.tap("收藏");
        assertTrue(device.waitFor(() -> mine.live("feed_collections", me).stream()
                .anyMatch(c -> c.get("feed_id").getAsLong() == 301), 10000));
    }

    @Test
    public void anAnonymousAnswerHidesItsAuthorAndALikeTheServerRefusesIsTakenBack() {
        // answer 33 of question 22 was given anonymously and has no feed to like
        openAnswer(33);
        assertEquals("匿名", text(device, "tv_answer_name"));
        device.tap("tv_dynamic_detail_like");
        // The like button must end up unselected again once the server has refused the like.
        assertTrue(device.screen(), device.waitFor(() -> !device.find("tv_dynamic_detail_like").isSelected(), 10000));
        assertEquals("0 人点赞", text(device, "tv_answer_dig_count"));
        assertTrue(mine.live("feed_likes", me).isEmpty());
    }

    @Test
    public void aDeletedAnswerShowsTheEmptyViewAndNoTools() {
        AnswerDetailBean gone = new AnswerDetailBean();
        gone.setId(9999);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerDetailsActivity.class);
        intent.putExtra("dynamic_detail_data", gone);
        device.start(intent);
        // Answer 9999 is not in the store, so the screen shows its empty view.
        assertTrue(device.screen(), device.waitFor(() -> device.find("answer_empty_view") != null, 10000));
        assertTrue(device.screen(), device.screen().contains("该回答已被删除"));
        // The bottom tool bar is missing from the view tree altogether.
        assertNull(device.find("ll_bottom_menu_container"));
    }
}
