/*
 * Reaches the referral explanation screen the way a job seeker does. The path runs from the home
 * list into a job, chooses its first referrer, asks for a referral to open the chat, then taps the
 * chat's bt_nt_state button. It then checks the screen's fixed title and text.
 */
package com.taldatix.quanquan.modules.home_page.nt_state;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.home_page.Applying;
import com.taldatix.quanquan.modules.home_page.JobSeeker;
import com.taldatix.quanquan.modules.home_page.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "h2400dp")
public class NtStateActivityTest {

    private final Device device = new Device();

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void theChatsReferralButtonOpensTheLetterOnReferrals() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        JobSeeker.startApp(device);
        assertTrue(device.waitFor(() -> device.find("阿里巴巴-前端开发实习生") != null, 10000));
        Applying.tapRowWith(device, "阿里巴巴-前端开发实习生");
        // The referrer list fills after the page loads, so the first referrer is chosen only once
        // the list has rows; without a choice, asking would stay on the job page.
        assertTrue(device.waitFor(() -> device.find("rvNtsMan") != null && ((RecyclerView) device.find("rvNtsMan")).getChildCount() > 0, 10000));
        ((RecyclerView) device.find("rvNtsMan")).getChildAt(0).findViewById(R.id.ll_nt_people).performClick();
        device.tap("tv_chat_with");
        assertTrue(device.top() instanceof ChatActivity);

        device.tap("bt_nt_state");

        assertTrue(device.top() instanceof NtStateActivity);
        assertEquals("内推说明", text("tv_toolbar_center"));
        assertEquals("一封关于内推的信", text("tv_title"));
        assertEquals("根据求职意向，有针对性地完善个人简历", text("tv_text_title_one"));
        // The long body texts are matched by their opening words only.
        assertTrue(text("tv_top").startsWith("内推，企业在职员工帮求职者内部推荐入职。\n\r还在校园中的你"));
        assertTrue(text("tv_text_context_five").startsWith("如果发放了"));
    }
}
