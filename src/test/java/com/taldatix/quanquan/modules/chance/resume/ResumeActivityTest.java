/*
 * Drives the app on a host device signed in with the first seeded user's credentials and opens the
 * resume centre from the find tab. The tests check the resume WebView: the first URL loaded, which
 * links stay in the screen and which go to the browser, and that the page's share call reaches the
 * share flow. Both tests start from openTheCentre. token() reads the expected auth token for user
 * 1 from the stub server's store.
 */
package com.taldatix.quanquan.modules.chance.resume;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.zhiyicx.baseproject.config.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class ResumeActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own Device.
     */
    private final Device device = new Device();

    /**
     * Waits up to 10 s at each step: first for the home screen with its find tab, then for the
     * my-resume entry, and last for the ResumeActivity, which it returns.
     */
    private Activity openTheCentre() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        device.startLauncher();
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity && device.find("ll_find") != null, 10000));
        device.tap("ll_find");
        assertTrue(device.waitFor(() -> device.find("ll_my_resume") != null, 10000));
        // taps do nothing until the resume service's token has come; a tap within a second of the last is dropped
        assertTrue(device.waitFor(() -> device.tap("ll_my_resume") && device.top() instanceof ResumeActivity, 10000));
        return device.top();
    }

    @Test
    public void theFindTabsMyResumeOpensTheResumeCentreWhoseLinksStayInTheScreen() {
        Activity centre = openTheCentre();
        assertEquals("简历", ((TextView) device.find("tv_toolbar_center")).getText().toString());
        WebView page = centre.findViewById(R.id.wv_resume);
        ShadowWebView shadow = shadowOf(page);
        // The first load is the centre page under ApiConfig.APP_DOMAIN, with user 1's token as the
        // auth parameter.
        assertEquals(ApiConfig.APP_DOMAIN + "jianlizhongxin?auth=" + token(), shadow.getLastLoadedUrl());

        // the centre's link to a resume's preview
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, "https://m.jobs-portal.example/zaixianyulan_1?auth=" + token()));
        // The preview link's host ends in .example, so toServer keeps its path and query under
        // APP_DOMAIN's scheme and authority and loads it in place. shouldOverrideUrlLoading
        // returned true, and the resume activity stays on top.
        assertEquals(ApiConfig.APP_DOMAIN + "zaixianyulan_1?auth=" + token(), shadow.getLastLoadedUrl());
        assertTrue(device.top() == centre);

        // a link to another site opens in the browser, not in the screen with the share bridge
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, "https://news.other.org/article"));
        // settle lets the browser intent for the other host be recorded. The WebView's last loaded
        // URL is still the preview page.
        device.settle();
        assertEquals(ApiConfig.APP_DOMAIN + "zaixianyulan_1?auth=" + token(), shadow.getLastLoadedUrl());
        // device.outside collects intents sent out of the app; the last one must carry the link
        // unchanged, not rewritten to the server.
        assertEquals("https://news.other.org/article", device.outside.get(device.outside.size() - 1).getDataString());

        // The toolbar's left button closes the resume screen and returns to the home activity.
        device.tap("tv_toolbar_left");
        assertTrue(device.top() instanceof HomeActivity);
    }

    @Test
    public void theCentresShareButtonHasTheAppShareTheResume() throws Exception {
        WebView page = openTheCentre().findViewById(R.id.wv_resume);
        // Fetches the loaded page's HTML directly to find the share call the page makes.
        String html = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(page).getLastLoadedUrl()).build())
                .execute().body().string();
        // Entities are turned back into quotes so the captured arguments read as JSON strings.
        // Wrapping them in brackets lets Gson parse them as a String array in share's order:
        // title, content, image, url, platform.
        Matcher call = Pattern.compile("android\\.share\\(([^)]*)\\)").matcher(html.replace("&quot;", "\""));
        assertTrue(call.find());
        String[] args = new Gson().fromJson("[" + call.group(1) + "]", String[].class);
        // The fragment passes the platform to SHARE_MEDIA.valueOf, so it must be an exact enum
        // constant name.
        assertEquals("WEIXIN", args[4]);

        // the host runs no script: the bridge is called as the page calls it, on the WebView's own thread
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        Method share = bridge.getClass().getMethod("share", String.class, String.class, String.class, String.class, String.class);
        // The bridge class is private inside the fragment, so invoking its public method by
        // reflection needs setAccessible.
        share.setAccessible(true);
        // The call comes from a separate thread, as a page's calls do, so the presenter can wait
        // for the share image while waitFor polls up to 20 s for the 分享成功 text.
        new Thread(() -> {
            try {
                share.invoke(bridge, (Object[]) args);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }).start();
        assertTrue(device.waitFor(() -> device.find("分享成功") != null, 20000));
    }

    private static String token() {
        // Returns the token of the record whose user_id is 1, or null when no such record exists.
        for (JsonObject record : HostRunner.SERVER.store().list("taldatix_tokens")) {
            if (record.get("user_id").getAsLong() == 1) {
                return record.get("token").getAsString();
            }
        }
        return null;
    }
}
