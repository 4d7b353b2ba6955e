/*
 * Tests the resume picker reached through the chat's send-resume button. The `@Before` signs in,
 * adds an application with `Applying`, opens `ChatActivity` with referrer and position as string
 * extras, and taps through to the picker once its resumes have loaded. The `@After` removes the
 * application again. Each test uses `applying.lines` on that application to tell whether a resume
 * was posted, and checks web screens by the last URL their `WebView` loaded.
 */
package com.taldatix.quanquan.modules.home_page.choose_resume;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
import com.taldatix.quanquan.modules.chance.resume.ResumeActivity;
import com.taldatix.quanquan.modules.home_page.Applying;
import com.taldatix.quanquan.modules.home_page.chat.ChatActivity;
import com.taldatix.quanquan.modules.home_page.chat.ChatFragment;

import org.junit.After;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class ChooseResumeActivityTest {

    private final Device device = new Device();
    private final Applying applying = new Applying();
    private JsonObject apply;

    /** Applied to 郑敏's offer on UI设计实习生, nothing sent yet; the chat's "发简历" opens the picker. */
    @Before
    public void openThePickerFromTheChat() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        apply = applying.apply(1, 13, 0, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra(ChatFragment.USER_ID, "6");
        intent.putExtra(ChatFragment.POSITION_ID, "14");
        device.start(intent);
        // The send button is enabled only once the chat has loaded the application's state, so the
        // test waits for that before tapping.
        assertTrue(device.waitFor(() -> device.find("bt_send_resume").isEnabled(), 10000));
        device.tap("bt_send_resume");
        assertTrue(device.waitFor(() -> device.top() instanceof ChooseResumeActivity && device.find("王晓明-Java开发") != null, 10000));
    }

    @After
    public void removeTheApplication() {
        applying.removeAll();
    }

    private String loadedUrl() {
        return shadowOf((WebView) device.top().findViewById(R.id.wv_resume)).getLastLoadedUrl();
    }

    @Test
    public void aResumeBelow80PercentIsSentOnlyWhenTheUserInsists() {
        assertEquals("UI设计实习生", ((TextView) device.find("tv_job_name")).getText().toString());
        String rows = Applying.rows(device, "rv_select_resume");
        // Each row's texts are joined with bars: the resume name, its completion percentage, then
        // the label or link shown beside it.
        assertTrue(rows.contains("王晓明的简历（英文）|27%|完善度低|"));
        assertTrue(rows.contains("王晓明-Java开发|100%|更多|"));

        Applying.tapRowWith(device, "王晓明的简历（英文）");
        // Picking a resume under 80 % shows this advice instead of sending it.
        assertTrue(device.find("完善度高于80%的简历更容易获得内推管的青睐哦~").isShown());
        // The first choice opens the resume editor instead of sending.
        device.tap("完善简历");
        assertTrue(device.top() instanceof ResumeActivity);
        assertTrue(loadedUrl().endsWith("/jianlizenmexie_2?auth=" + token()));
        device.back();
        // An empty line list shows that the editor route posted no node.
        assertEquals("", applying.lines(apply).toString());

        Applying.tapRowWith(device, "王晓明的简历（英文）");
        // The second choice sends anyway and returns to the chat with the "sent" toast.
        device.tap("坚持投递");
        assertTrue(device.waitFor(() -> device.top() instanceof ChatActivity, 10000));
        assertEquals("已投递", ShadowToast.getTextOfLatestToast());
        assertEquals("ApplyResume:王晓明的简历（英文）\n", applying.lines(apply).toString());
        // Once a resume is sent the chat turns the send button off. The wait covers the chat
        // reloading.
        assertTrue(device.waitFor(() -> !device.find("bt_send_resume").isEnabled(), 10000));
    }

    @Test
    public void aResumeWithoutPreviewImagesIsSentToo() {
        // no preview images yet, as a newly made resume has
        JsonObject resume = HostRunner.SERVER.store().find("resumes", 1);
        // The resume record in the store is changed in place. The old value is kept so the
        // `finally` can put it back for later tests.
        JsonElement previews = resume.get("previewImageUrls");
        resume.add("previewImageUrls", new JsonArray());
        try {
            // the picker opened again loads the resumes as they are now
            device.back();
            device.waitMs(1100); // the button takes one tap a second
            device.tap("bt_send_resume");
            assertTrue(device.waitFor(() -> device.top() instanceof ChooseResumeActivity && device.find("王晓明-Java开发") != null, 10000));
            Applying.tapRowWith(device, "王晓明-Java开发");
            assertTrue(device.waitFor(() -> device.top() instanceof ChatActivity, 10000));
            assertEquals("已投递", ShadowToast.getTextOfLatestToast());
            assertEquals("ApplyResume:王晓明-Java开发\n", applying.lines(apply).toString());
        } finally {
            resume.add("previewImageUrls", previews);
        }
    }

    @Test
    public void moreOpensTheResumesPreviewOrEditorAndTheAdAndCloseWork() {
        // `Applying.tap` taps the view with id `llMore` inside the row that shows that resume's
        // name.
        Applying.tap(device, "王晓明的简历（英文）", R.id.llMore);
        device.tap("查看");
        // View and edit open the same web screen on different page paths, both signed with user
        // 1's token. `endsWith` leaves out the domain.
        assertTrue(loadedUrl().endsWith("/zaixianyulan_2?auth=" + token()));
        device.back();
        Applying.tap(device, "王晓明的简历（英文）", R.id.llMore);
        device.tap("修改");
        assertTrue(loadedUrl().endsWith("/jianlizenmexie_2?auth=" + token()));
        device.back();

        // the ad comes from the server on its own
        assertTrue(device.waitFor(() -> device.find("tv_ad_title") != null
                && "简历写作指南".contentEquals(((TextView) device.find("tv_ad_title")).getText()), 10000));
        // The ad card opens its own web screen.
        device.tap("ll_resume_tag");
        assertTrue(device.top() instanceof AdvertisingWebActivity);
        device.back();

        // The close icon leaves the picker without sending, so no `ApplyResume` node is added.
        device.tap("im_my_job_close");
        assertTrue(device.top() instanceof ChatActivity);
        assertFalse(applying.lines(apply).toString().contains("ApplyResume"));
    }

    /**
     * Returns user 1's first token record, or null when there is none. In that case the URL checks
     * compare against "auth=null" and fail.
     */
    private static String token() {
        for (JsonObject record : HostRunner.SERVER.store().list("taldatix_tokens")) {
            if (record.get("user_id").getAsLong() == 1) {
                return record.get("token").getAsString();
            }
        }
        return null;
    }
}
