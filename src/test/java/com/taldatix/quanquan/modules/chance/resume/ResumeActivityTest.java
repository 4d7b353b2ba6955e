package com.taldatix.quanquan.modules.chance.resume;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.zhiyicx.baseproject.config.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowWebView;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class ResumeActivityTest {

    private final Device device = new Device();

    @Test
    public void theFindTabsMyResumeOpensTheResumeCentreWhoseLinksStayInTheScreen() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        device.startLauncher();
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity && device.find("ll_find") != null, 10000));
        device.tap("ll_find");
        assertTrue(device.waitFor(() -> device.find("ll_my_resume") != null, 10000));
        // taps do nothing until the resume service's token has come; a tap within a second of the last is dropped
        assertTrue(device.waitFor(() -> device.tap("ll_my_resume") && device.top() instanceof ResumeActivity, 10000));

        Activity centre = device.top();
        assertEquals("简历", ((TextView) device.find("tv_toolbar_center")).getText().toString());
        WebView page = centre.findViewById(R.id.wv_resume);
        ShadowWebView shadow = shadowOf(page);
        assertEquals(ApiConfig.APP_DOMAIN + "jianlizhongxin?auth=" + token(), shadow.getLastLoadedUrl());

        // the centre's link to a resume's preview
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, "https://m.jobs-portal.example/zaixianyulan_1?auth=" + token()));
        assertEquals(ApiConfig.APP_DOMAIN + "zaixianyulan_1?auth=" + token(), shadow.getLastLoadedUrl());
        assertTrue(device.top() == centre);

        device.tap("tv_toolbar_left");
        assertTrue(device.top() instanceof HomeActivity);
    }

    private static String token() {
        for (JsonObject record : HostRunner.SERVER.store().list("taldatix_tokens")) {
            if (record.get("user_id").getAsLong() == 1) {
                return record.get("token").getAsString();
            }
        }
        return null;
    }
}
