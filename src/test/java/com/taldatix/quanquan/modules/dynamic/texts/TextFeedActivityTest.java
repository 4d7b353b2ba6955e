package com.taldatix.quanquan.modules.dynamic.texts;

import android.content.Intent;

import com.google.gson.Gson;
import com.taldatix.quanquan.data.beans.TextFeedBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertTrue;

/**
 * A long text feed, as Android starts the screen with it (nothing in the app opens it): its text,
 * images shown as a label, and the comments of the feed.
 */
@RunWith(HostRunner.class)
public class TextFeedActivityTest {

    private final Device device = new Device();

    @Before
    public void signIn() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
    }

    @Test
    public void theTextAndItsCommentsAreShown() {
        TextFeedBean feed = new Gson().fromJson("{\"id\": 1, \"title\": \"互联网技术岗位交流会\","
                + " \"richtext\": \"周五下午见@![会场](12)\"}", TextFeedBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextFeedActivity.class);
        intent.putExtra(TextFeedFragment.BUNDLE_TEXT_FEED, feed);
        device.start(intent);

        assertTrue(device.waitFor(() -> device.find("想报名，请问需要提前准备简历吗？") != null, 10000));
        assertTrue(device.screen().contains("互联网技术岗位交流会"));
        assertTrue(device.screen().contains("周五下午见  查看图片"));
        assertTrue(device.screen().contains("回复王晓明：带上简历就行，现场可以直接内推。"));
    }
}
