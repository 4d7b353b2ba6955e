/*
 * Creates the WeChat entry activity and hands onResp a bare BaseResp with nothing set; that alone
 * must make the screen finish.
 */
package com.taldatix.quanquan.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubs.host.HostRunner;

import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class WXEntryActivityTest {

    /** WeChat returns to the app after a share or sign-in; the screen hands the answer on and closes. */
    @Test
    public void theReturnFromWeChatCloses() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        activity.onResp(new BaseResp());

        assertTrue(activity.isFinishing());
    }
}
