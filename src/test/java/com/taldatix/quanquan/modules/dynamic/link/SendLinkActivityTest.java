/*
 * Posts a link through the post-type chooser and the link screen, and returns the data bean handed
 * to the composer. Saving is refused while the address field is empty. A known page arrives with
 * its title and its address trimmed of surrounding spaces. An address that cannot be read arrives
 * with no title and is shown as the address itself.
 */
package com.taldatix.quanquan.modules.dynamic.link;

import android.content.Intent;

import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.taldatix.quanquan.modules.dynamic.send.SendDynamicActivity;
import com.taldatix.quanquan.modules.dynamic.send.dynamic_type.SelectDynamicTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class SendLinkActivityTest {

    private final Device device = new Device();

    @Before
    public void signIn() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
    }

    private SendDynamicDataBean sendLink(String url) {
        device.start(new Intent(RuntimeEnvironment.getApplication(), SelectDynamicTypeActivity.class));
        device.tap("tv_send_link");
        assertTrue(device.top() instanceof SendLinkActivity);
        // With the field still empty, the save tap returns false and the link screen stays on top.
        assertFalse(device.tap("保存"));
        device.type("et_send_link", url);
        device.tap("保存");
        assertTrue(device.waitFor(() -> device.top() instanceof SendDynamicActivity, 10000));
        // The composer is started with the link data as an intent extra, so the assertions read
        // exactly what was passed, not what was drawn.
        return device.top().getIntent().getParcelableExtra(SendDynamicActivity.SEND_DYNAMIC_DATA);
    }

    @Test
    public void aKnownPageIsPostedWithItsTitle() {
        // The surrounding spaces are kept on purpose: the assertion below checks that the stored
        // address has them trimmed.
        SendDynamicDataBean sent = sendLink(" www.quanquan.example/articles/resume-tips ");

        assertEquals("简历写作指南：让内推官一眼看中你", sent.getUrlBean().getUrlDataBean().getTitle());
        assertEquals("www.quanquan.example/articles/resume-tips", sent.getUrlBean().getUrlDataBean().getUrl());
        assertTrue(device.screen().contains("简历写作指南：让内推官一眼看中你"));
    }

    @Test
    public void aPageThatCantBeReadIsPostedAsItsAddress() {
        SendDynamicDataBean sent = sendLink("https://news.example/today");

        // A null title is how an unreadable page is told apart from a known page; the screen then
        // shows the address instead.
        assertNull(sent.getUrlBean().getUrlDataBean().getTitle());
        assertEquals("https://news.example/today", sent.getUrlBean().getUrlDataBean().getUrl());
        assertTrue(device.screen().contains("https://news.example/today"));
    }
}
