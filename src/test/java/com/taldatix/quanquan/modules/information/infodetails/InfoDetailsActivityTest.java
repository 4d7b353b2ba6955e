/*
 * Opens an article from its channel list, then likes it, unlikes it, comments on it and shares it,
 * checking each step through the visible text. Each action waits for the server round-trip before
 * the next tap.
 */
package com.taldatix.quanquan.modules.information.infodetails;

import android.content.Intent;

import com.taldatix.quanquan.modules.information.infomain.InfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class InfoDetailsActivityTest {

    private final Device device = new Device();

    @Test
    public void opensAnArticleFromItsChannelThenLikesUnlikesCommentsOnAndSharesIt() {
        SignIn.signIn(device, "15000150003", "zm888888");
        device.start(new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class));
        device.waitFor(() -> device.find("2018年高校毕业生就业形势分析") != null, 10000);

        // Item 1 of the channel list is the article whose comment thread is checked next.
        device.tap("swipe_target 1");
        // The screen dump serves as the failure message if the comment never appears.
        assertTrue(device.screen(), device.waitFor(() -> device.find("张伟：专业能力才是长久之计。") != null, 10000));
        assertNotNull(device.find("赞 1"));

        // Liking raises the count from 1 to 2 and relabels the button 已赞; tapping again returns it
        // to 赞 1.
        device.tap("赞 1");
        assertTrue(device.waitFor(() -> device.find("已赞 2") != null, 10000));
        device.tap("已赞 2");
        assertTrue(device.waitFor(() -> device.find("赞 1") != null, 10000));

        device.type("et_info_comment", "写得很实在，收藏了");
        device.tap("发送");
        // The new comment shows with the signed-in commenter's name prefixed.
        assertTrue(device.waitFor(() -> device.find("赵敏：写得很实在，收藏了") != null, 10000));

        device.tap("分享");
        device.tap("微信");
        assertTrue(device.waitFor(() -> device.find("分享成功") != null, 10000));
    }
}
