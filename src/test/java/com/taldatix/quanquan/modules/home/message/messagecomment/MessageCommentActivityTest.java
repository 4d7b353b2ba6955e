/*
 * Checks the received-comments screen, which is started from an Intent after the first seeded user
 * signs in; @Before waits for its rows. One test replies to the first comment and reads the new
 * record from the server store. The other calls the presenter's payNote to check three reward
 * outcomes. A zero amount is refused, and an amount above the wallet balance is refused. A valid
 * anonymous reward is recorded and the balance drops by the amount. The reward test puts the
 * balance back in finally.
 */
package com.taldatix.quanquan.modules.home.message.messagecomment;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.home.message.MessageTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Nothing in the app opens this screen; it is started as Android would start it.
 */
@RunWith(HostRunner.class)
public class MessageCommentActivityTest {

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();
    private MessageCommentActivity activity;

    @Before
    public void signInAndOpen() {
        String[] user = SignIn.seededUser();
        SignIn.signIn(device, user[0], user[1]);
        activity = (MessageCommentActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), MessageCommentActivity.class));
        // tv_name is a view that only data rows hold, so the tests start once the first page has
        // come.
        MessageTab.waitForRows(device, "tv_name");
    }

    @Test
    public void aTapOnAReceivedCommentCommentsOnTheSameItem() {
        assertEquals("带上简历就行，现场可以直接内推。", ((android.widget.TextView) MessageTab.inRow(device, 0, "tv_content")).getText().toString());
        MessageTab.tapRow(device, 0);
        // Tapping a row turns the input into a reply whose hint names that comment's author.
        assertEquals("回复李婷", ((EditText) device.find("ilv_et_content")).getHint().toString());
        device.type("ilv_et_content", "周五见");
        device.tap("ilv_bt_send");

        // find is given the success text here instead of an id name; the wait lasts until that
        // text is shown.
        assertTrue(device.waitFor(() -> device.find("评论成功") != null, 10000));
        List<JsonObject> comments = store.list("comments");
        // The store appends, so the reply just sent is the last comment record.
        JsonObject sent = comments.get(comments.size() - 1);
        assertEquals("周五见", sent.get("body").getAsString());
        // commentable_id 1 and reply_user 0 mean the reply is a comment on the same item, not a
        // reply addressed to a user.
        assertEquals(1, sent.get("commentable_id").getAsLong());
        assertEquals(0, sent.get("reply_user").getAsLong());
        // After a successful send the input view is gone.
        assertNull(device.find("ilv_et_content"));
    }

    @Test
    public void aRewardIsPaidFromTheWalletOnceTheAmountIsRight() {
        // the screen names no control for it: its presenter is asked as the view would ask it
        MessageCommentContract.Presenter presenter = (MessageCommentContract.Presenter) activity.mPresenter;
        int rewards = store.list("comment_rewards").size();
        // User 1 is the signed-in seeded user, whose wallet pays the reward.
        JsonObject wallet = store.list("wallets").stream().filter(w -> w.get("user_id").getAsLong() == 1).findFirst().get();
        long balance = wallet.get("balance").getAsLong();
        try {
            // The fourth argument is the amount and the fifth marks the reward anonymous; an
            // amount of 0 must be refused.
            presenter.payNote(0, 1, 6, 0, false);
            assertTrue(device.waitFor(() -> device.find("请输入正确的打赏金额") != null, 10000));
            // One more than the wallet holds, for example 101 against a balance of 100, must be
            // refused for lack of funds.
            presenter.payNote(0, 1, 6, (int) balance + 1, false);
            assertTrue(device.waitFor(() -> device.find("余额不足") != null, 10000));

            // A reward of 5 on comment 6, anonymous, must add exactly one record and lower the
            // balance by 5.
            presenter.payNote(0, 1, 6, 5, true);
            assertTrue(device.waitFor(() -> device.find("打赏成功") != null, 10000));
            List<JsonObject> all = store.list("comment_rewards");
            assertEquals(rewards + 1, all.size());
            JsonObject reward = all.get(all.size() - 1);
            assertEquals(6, reward.get("comment_id").getAsLong());
            assertEquals(5, reward.get("amount").getAsInt());
            assertTrue(reward.get("anonymous").getAsBoolean());
            assertEquals(balance - 5, wallet.get("balance").getAsLong());
        } finally {
            // The balance is restored even when an assertion fails, so later tests see the seeded
            // amount.
            wallet.addProperty("balance", balance);
        }
    }
}
