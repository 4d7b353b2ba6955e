/*
 * Checks the received-likes list opened from the message tab. It checks the text each row shows
 * for each kind of liked item, that a rebound row hides the parts of its old kind, and where a tap
 * on each row leads. The @Before step opens the list for every test. Expected texts come from
 * literals or from the stub server's Store records, so both must agree with the seed data.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_praise;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.dynamic.answer.AnswerDetailActivity;
import com.taldatix.quanquan.modules.dynamic.detail.DynamicDetailActivity;
import com.taldatix.quanquan.modules.dynamic.qadetail.QADetailActivity;
import com.taldatix.quanquan.modules.home.message.MessageTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The likes the first seeded user received, newest first: 张伟 liked the link of feed 103 and the
 * user's comment on feed 1, 李婷 the question of feed 202, 张伟 the answer of feed 301, 李婷 feed 4.
 */
@RunWith(HostRunner.class)
public class ReceivePraiseActivityTest {

    private final Device device = new Device();
    /**
     * Expected subjects, bodies and feed contents are read from the seeded store records, not
     * hard-coded.
     */
    private final Store store = HostRunner.SERVER.store();

    @Before
    public void openTheLikesFromTheMessageTab() {
        // Opens the message tab, then the likes list from its rl_msg_praise entry, and checks that
        // ReceivePraiseActivity is on top.
        MessageTab.open(device);
        MessageTab.openList(device, "rl_msg_praise", "tvLikeType");
        assertTrue(device.top() instanceof ReceivePraiseActivity);
    }

    /**
     * Text of the view with the given id inside the list row at that position, counting from the
     * newest like at 0.
     */
    private String text(int row, String id) {
        return ((TextView) MessageTab.inRow(device, row, id)).getText().toString();
    }

    @Test
    public void eachRowSaysWhoLikedWhat() {
        // The time shows as month-day hour:minute.
        assertEquals("张伟", text(0, "tv_name"));
        assertEquals("06-08 09:00", text(0, "tv_time"));
        assertEquals("赞了你的链接", text(0, "tvLikeType"));
        assertEquals("2018 年互联网行业薪资报告", text(0, "tvLinkTitle"));
        // A liked comment row shows the comment's text, and tvMyName shows a user name after an @.
        assertEquals("赞了你的评论", text(1, "tvLikeType"));
        assertEquals("想报名，请问需要提前准备简历吗？", text(1, "tvCommentContent"));
        assertEquals("@李婷", text(1, "tvMyName"));
        assertEquals("赞了你的问题", text(2, "tvLikeType"));
        // Question and answer rows both show the question's subject in tv_question; the answer row
        // also shows the answer body in tvContent.
        assertEquals(store.find("questions", 22).get("subject").getAsString(), text(2, "tv_question"));
        assertEquals("赞了你的回答", text(3, "tvLikeType"));
        assertEquals(store.find("questions", 21).get("subject").getAsString(), text(3, "tv_question"));
        assertEquals(store.find("answers", 31).get("body").getAsString(), text(3, "tvContent"));
        assertEquals("李婷", text(4, "tv_name"));
        // A liked feed shows its content in the same tvContent view the answer row uses.
        assertEquals("赞了你的动态", text(4, "tvLikeType"));
        assertEquals(store.find("feeds", 4).get("feed_content").getAsString(), text(4, "tvContent"));
    }

    @Test
    public void aRowBoundAgainShowsOnlyItsNewLike() {
        // as the list does when it recycles a row: the link's row takes the comment like, the
        // comment's row the feed like
        RecyclerView list = MessageTab.list(device);
        // Rebinds row 0's holder, laid out for the link like, with position 1's comment like. The
        // content block must show and the link block must hide, so every bind must set each
        // block's visibility for the new kind, not only the ones it uses.
        RecyclerView.ViewHolder link = list.getChildViewHolder(MessageTab.row(device, 0));
        list.getAdapter().onBindViewHolder(link, 1);
        assertEquals(View.VISIBLE, link.itemView.findViewById(R.id.ly_concent).getVisibility());
        assertEquals(View.GONE, link.itemView.findViewById(R.id.ly_link).getVisibility());

        RecyclerView.ViewHolder question = list.getChildViewHolder(MessageTab.row(device, 2));
        // The question row rebound to the comment like must hide tv_question.
        list.getAdapter().onBindViewHolder(question, 1);
        assertEquals(View.GONE, question.itemView.findViewById(R.id.tv_question).getVisibility());

        RecyclerView.ViewHolder comment = list.getChildViewHolder(MessageTab.row(device, 1));
        // The comment row rebound to position 4's feed like must hide tvCommentContent.
        list.getAdapter().onBindViewHolder(comment, 4);
        assertEquals(View.GONE, comment.itemView.findViewById(R.id.tvCommentContent).getVisibility());
    }

    @Test
    public void aTapOpensTheLikedItemButALikedCommentOpensNothing() {
        // Row 0's link like opens the feed detail, which must show feed 103's content within 10 s.
        MessageTab.tapRow(device, 0);
        assertTrue(device.top() instanceof DynamicDetailActivity);
        assertTrue(device.waitFor(() -> device.find(store.find("feeds", 103).get("feed_content").getAsString()) != null, 10000));
        device.back();

        MessageTab.tapRow(device, 1);
        // A liked comment opens nothing, so the likes list stays on top.
        assertTrue(device.top() instanceof ReceivePraiseActivity);

        MessageTab.tapRow(device, 2);
        // The question like opens the question detail, and the answer like opens the answer
        // detail, each showing its stored text.
        assertTrue(device.top() instanceof QADetailActivity);
        assertTrue(device.waitFor(() -> device.find(store.find("questions", 22).get("subject").getAsString()) != null, 10000));
        device.back();

        MessageTab.tapRow(device, 3);
        assertTrue(device.top() instanceof AnswerDetailActivity);
        assertTrue(device.waitFor(() -> device.find(store.find("answers", 31).get("body").getAsString()) != null, 10000));
    }
}
