/*
 * Signs in before each test and opens the friend picker with either a chat message or a location's
 * fields as extras. Tapping rows chooses friends, and the toolbar's right button sends. Results
 * are read from the Hyphenate chat client's local conversations. A forwarded message lands only in
 * the chosen friend's conversation. A location goes to every chosen friend with its address,
 * latitude and title attribute. With no friend chosen, nothing is sent, a prompt shows and the
 * screen stays open.
 */
package com.taldatix.quanquan.modules.chat.location.tofriends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class ToFriendsActivityTest {

    private final Device device = new Device();

    /**
     * 李婷's friends (users following each other) are 王晓明 and 张伟.
     */
    @Before
    public void signIn() {
        SignIn.signIn(device, "13912345678", "liting2018");
    }

    private Activity open(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToFriendsActivity.class);
        // Only what the test puts in the bundle is passed, so each test decides between message
        // and location mode.
        intent.putExtras(extras);
        Activity activity = device.start(intent);
        // Rows are tapped only after both friends are listed, so the row positions used by the
        // tests exist.
        assertTrue(device.waitFor(() -> device.find("王晓明") != null && device.find("张伟") != null, 10000));
        return activity;
    }

    private int messageCount(String conversationId) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        // A conversation that does not exist yet counts as 0, so before and after counts can be
        // compared for any friend.
        return conversation == null ? 0 : conversation.getAllMsgCount();
    }

    @Test
    public void aMessageIsForwardedToTheChosenFriendAndReadBackInThatChat() {
        Bundle extras = new Bundle();
        // The message is created addressed to "2"; forwarding must send it to the chosen friend
        // instead.
        extras.putParcelable("message", EMMessage.createTxtSendMessage("周五下午两点面试，记得带作品集", "2"));
        // Baseline count for the friend who is not chosen.
        int toZhangWei = messageCount("3");
        Activity activity = open(extras);

        // "swipe_target 0" is the first row of the list; tapping it chooses that friend.
        device.tap("swipe_target 0");
        device.tap("tv_toolbar_right");

        EMMessage forwarded = EMClient.getInstance().chatManager().getConversation("1").getLastMessage();
        assertEquals("周五下午两点面试，记得带作品集", ((EMTextMessageBody) forwarded.getBody()).getMessage());
        // The forwarded copy is addressed to "1", not to the original "2".
        assertEquals("1", forwarded.getTo());
        // The friend who was not chosen received nothing.
        assertEquals(toZhangWei, messageCount("3"));
        assertEquals("已发送", ShadowToast.getTextOfLatestToast());
        // After sending, the screen closes itself and shows the "已发送" toast.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSharedLocationGoesToEveryChosenFriend() {
        Bundle extras = new Bundle();
        extras.putString("image", "http://maps.example/static.png");
        extras.putString("latitude", "30.2741");
        extras.putString("longitude", "120.1551");
        extras.putString("address", "杭州市西湖区文三路 90 号");
        extras.putString("title", "东部软件园");
        // The "chat" extra goes in with the location fields.
        extras.putString("chat", "1");
        open(extras);

        device.tap("swipe_target 0");
        // Both rows are chosen, so the location must reach both friends.
        device.tap("swipe_target 1");
        device.tap("tv_toolbar_right");

        // Each chosen friend's conversation must end with the location message.
        for (String friend : new String[]{"1", "3"}) {
            EMMessage sent = EMClient.getInstance().chatManager().getConversation(friend).getLastMessage();
            assertEquals(EMMessage.Type.LOCATION, sent.getType());
            EMLocationMessageBody body = (EMLocationMessageBody) sent.getBody();
            assertEquals("杭州市西湖区文三路 90 号", body.getAddress());
            // The latitude is passed as the string "30.2741" and read back as a double, hence the
            // tolerance.
            assertEquals(30.2741, body.getLatitude(), 1e-9);
            // The place title travels as a message attribute, not in the location body.
            assertEquals("东部软件园", sent.getStringAttribute("title", null));
        }
    }

    @Test
    public void nothingIsSentBeforeAFriendIsChosen() {
        Bundle extras = new Bundle();
        extras.putParcelable("message", EMMessage.createTxtSendMessage("你好", "2"));
        int before = messageCount("1");
        Activity activity = open(extras);

        device.tap("swipe_target 0");
        // A second tap on the same row takes the choice back, so no friend is chosen.
        device.tap("swipe_target 0");
        device.tap("tv_toolbar_right");

        assertNotNull(device.find("请选择好友"));
        assertEquals(before, messageCount("1"));
        // The screen stays open so a friend can still be chosen.
        assertFalse(activity.isFinishing());
    }
}
