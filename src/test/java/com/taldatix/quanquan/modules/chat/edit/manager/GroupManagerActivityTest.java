/*
 * Opens group management the way a group chat's settings would, with a ChatGroupBean built from
 * the group's server record, and signs in as different users. For the owner, each tap on the
 * members-only switch is followed by both the server flag and the switch. For a non-owner, the
 * switch falls back and the flag stays off. Handing the group to another member through the member
 * list changes the owner on the server and closes the manager.
 */
package com.taldatix.quanquan.modules.chat.edit.manager;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.data.beans.ChatGroupBean;
import com.taldatix.quanquan.modules.chat.member.GroupMemberListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class GroupManagerActivityTest {

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();

    /**
     * Opens the group's management as the group chat's settings would, with the group as the
     * server has it.
     */
    private Activity open(long groupId) {
        // The bean is built from the stored record, so the screen starts from the server's state;
        // its fourth argument is passed as null.
        JsonObject group = store.find("chat_groups", groupId);
        ChatGroupBean bean = new ChatGroupBean(group.get("id").getAsString(), group.get("name").getAsString(),
                group.get("description").getAsString(), null, group.get("membersonly").getAsBoolean(),
                group.get("owner").getAsLong());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupManagerActivity.class);
        intent.putExtra("group", bean);
        // Returns the started activity so a test can later watch it finish.
        return device.start(intent);
    }

    private boolean membersOnly(long groupId) {
        // Reads the flag from the store on every call, so a waitFor on it sees the server change.
        return store.find("chat_groups", groupId).get("membersonly").getAsBoolean();
    }

    @Test
    public void theOwnerSwitchesMembersOnlyOnAndOff() {
        SignIn.signIn(device, "13912345678", "liting2018");
        open(2);
        SwitchCompat open = (SwitchCompat) device.find("sc_block_message");
        // Group 2 starts with members-only off.
        assertFalse(open.isChecked());

        device.tap("sc_block_message");
        // The server's flag changes first; the switch is checked separately because it follows the
        // server's answers.
        assertTrue(device.waitFor(() -> membersOnly(2), 10000));
        // the switch shows each group the server answers with, the later answer last
        assertTrue(device.waitFor(open::isChecked, 10000));

        device.tap("sc_block_message");
        // The second tap turns the flag off again, leaving group 2 as seeded.
        assertTrue(device.waitFor(() -> !membersOnly(2), 10000));
        assertTrue(device.waitFor(() -> !open.isChecked(), 10000));
    }

    @Test
    public void aMemberWhoIsNotTheOwnerIsRefusedAndTheSwitchGoesBack() {
        SignIn.signIn(device, "13800138000", "wxm123456");
        open(2);

        SwitchCompat open = (SwitchCompat) device.find("sc_block_message");

        device.tap("sc_block_message");

        // The refused change is undone on screen: the switch returns to unchecked.
        assertTrue(device.waitFor(() -> !open.isChecked(), 10000));
        // The server flag was never set for this user.
        assertFalse(membersOnly(2));
    }

    @Test
    public void theOwnerHandsTheGroupToAMemberAndTheScreenCloses() {
        SignIn.signIn(device, "15867890123", "zw654321");
        Activity manager = open(3);

        device.tap("ll_change_owner");
        // The owner change goes through the member list screen, which opens at once on the tap.
        assertTrue(device.top() instanceof GroupMemberListActivity);
        assertTrue(device.waitFor(() -> device.find("王晓明") != null, 10000));

        device.tap("tv_member_transfer");

        // The transfer makes user 1 the owner of group 3 on the server.
        assertTrue(device.waitFor(() -> store.find("chat_groups", 3).get("owner").getAsLong() == 1, 10000));
        // The manager closes itself after a successful transfer, and the success message is shown.
        assertTrue(device.waitFor(manager::isFinishing, 5000));
        assertNotNull(device.find("转让成功"));
    }
}
