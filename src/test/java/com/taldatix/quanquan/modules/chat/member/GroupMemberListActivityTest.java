/*
 * Opens the member list with a group bean of the given id and owner, signed in as different users.
 * A member sees the three members in order with the owner first, an owner marker and no transfer
 * action. Someone outside the group gets a refusal message and an empty list.
 */
package com.taldatix.quanquan.modules.chat.member;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.taldatix.quanquan.data.beans.ChatGroupBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class GroupMemberListActivityTest {

    private final Device device = new Device();

    private void open(String groupId, long owner) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupMemberListActivity.class);
        // Only the group id and owner vary; name, empty description, null and false are fixed.
        intent.putExtra("group", new ChatGroupBean(groupId, "互联网招聘交流", "", null, false, owner));
        device.start(intent);
    }

    private String name(RecyclerView list, int row) {
        // Reads row N as the list's Nth child view, which matches the adapter's row only while
        // every row is laid out, as with three members.
        return ((TextView) list.getChildAt(row).findViewById(com.taldatix.quanquan.R.id.tv_member_name)).getText().toString();
    }

    @Test
    public void aMemberSeesTheMembersOwnerFirstAndNoOwnerActions() {
        SignIn.signIn(device, "13800138000", "wxm123456");
        open("2", 2);

        RecyclerView list = (RecyclerView) device.find("rv_member_list");
        // The order is checked only once all three rows exist.
        assertTrue(device.waitFor(() -> list.getChildCount() == 3, 10000));
        assertEquals("李婷", name(list, 0));
        assertEquals("王晓明", name(list, 1));
        assertEquals("张伟", name(list, 2));
        // The owner marker is shown on the list.
        assertTrue(device.find("tv_member_owner").isShown());
        // A member who is not the owner gets no transfer button.
        assertNull(device.find("tv_member_transfer"));
    }

    @Test
    public void someoneOutsideTheGroupIsRefused() {
        SignIn.signIn(device, "15867890123", "zw654321");
        open("1", 1);

        assertTrue(device.waitFor(() -> device.find("你不是这个群的成员") != null, 10000));
        // After the refusal no row is bound.
        assertEquals(0, ((RecyclerView) device.find("rv_member_list")).getChildCount());
    }
}
