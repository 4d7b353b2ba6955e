/*
 * Checks the received-likes screen, which is opened from an Intent after the first seeded user
 * signs in; @Before waits for its rows. One test reads the first three rows against seeded likes
 * on a feed, a comment and a question. The other adds a paid node for feed 3 and calls the
 * presenter's payNote three times. The first purchase is refused for lack of funds, the second
 * succeeds once the price fits, and the third is refused as already bought. The added node and the
 * wallet balance are restored in finally.
 */
package com.taldatix.quanquan.modules.home.message.messagelike;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.home.message.MessageTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Nothing in the app opens this screen; it is started as Android would start it.
 */
@RunWith(HostRunner.class)
public class MessageLikeActivityTest {

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();
    private MessageLikeActivity activity;

    @Before
    public void signInAndOpen() {
        String[] user = SignIn.seededUser();
        SignIn.signIn(device, user[0], user[1]);
        activity = (MessageLikeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), MessageLikeActivity.class));
        MessageTab.waitForRows(device, "tv_name");
    }

    /**
     * Reads a row's text by id name through MessageTab.inRow; the view must be a TextView.
     */
    private String text(int row, String id) {
        return ((TextView) MessageTab.inRow(device, row, id)).getText().toString();
    }

    @Test
    public void listsWhoLikedWhichFeedOrComment() {
        assertEquals("张伟", text(0, "tv_name"));
        assertEquals("赞了你的动态", text(0, "tv_like_type"));
        // The expected feed text is taken from the store, so the row must show the liked feed's
        // own content; row 2 checks a question's subject the same way.
        assertEquals(store.find("feeds", 103).get("feed_content").getAsString(), text(0, "tv_content"));
        assertEquals("赞了你的评论", text(1, "tv_like_type"));
        assertEquals("想报名，请问需要提前准备简历吗？", text(1, "tv_content"));
        assertEquals(store.find("questions", 22).get("subject").getAsString(), text(2, "tv_content"));
    }

    @Test
    public void aFeedsPaidContentIsBoughtOnceFromTheWallet() {
        JsonObject wallet = store.list("wallets").stream().filter(w -> w.get("user_id").getAsLong() == 1).findFirst().get();
        long balance = wallet.get("balance").getAsLong();
        JsonObject node = new JsonObject();
        node.addProperty("feed_id", 3);
        node.addProperty("user_id", 2);
        // The price is one above the balance, so the first purchase must fail on funds.
        node.addProperty("amount", balance + 1);
        // store.add returns the stored record with its assigned id, which finally uses to remove
        // it.
        node = store.add("paid_nodes", node);
        long nodeId = node.get("id").getAsLong();
        try {
            // the screen names no control for it: its presenter is asked as the view would ask it
            MessageLikeContract.Presenter presenter = (MessageLikeContract.Presenter) activity.mPresenter;
            // payNote is called for feed 3, the feed the paid node was added for.
            presenter.payNote(0, 3, 0, 0, false);
            assertTrue(device.waitFor(() -> device.find("余额不足") != null, 10000));

            // Lowering the amount on the stored node to 3 makes the same call affordable without
            // adding the node again.
            node.addProperty("amount", 3);
            presenter.payNote(0, 3, 0, 0, false);
            assertTrue(device.waitFor(() -> device.find("购买成功") != null, 10000));
            // The purchase must name the added node, buyer 1 and the price of 3.
            assertTrue(store.list("purchases").stream().anyMatch(p -> p.get("node_id").getAsLong() == nodeId
                    && p.get("user_id").getAsLong() == 1 && p.get("amount").getAsInt() == 3));
            assertEquals(balance - 3, wallet.get("balance").getAsLong());

            // A third identical call must be refused as already bought, so one user buys a node
            // once.
            presenter.payNote(0, 3, 0, 0, false);
            assertTrue(device.waitFor(() -> device.find("已购买过该内容") != null, 10000));
        } finally {
            // Cleanup runs even after a failure, removing the node by id and resetting the balance
            // for later tests.
            store.remove("paid_nodes", nodeId);
            wallet.addProperty("balance", balance);
        }
    }
}
