/*
 * Drives the referrer details screen the way a job seeker reaches it: sign in, open a chat, then
 * tap the details button in the chat header. It then checks the profile, the referral places left
 * for each position and the button states. Each test builds the screen afresh through
 * openFromTheChat. scrollTo is needed because the list only builds rows near the screen, so rows
 * further down can be found only after scrolling.
 */
package com.taldatix.quanquan.modules.home_page.interpolate_details;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.home_page.Applying;
import com.taldatix.quanquan.modules.home_page.chat.ChatActivity;
import com.taldatix.quanquan.modules.home_page.chat.ChatFragment;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailActivity;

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

@RunWith(HostRunner.class)
public class InterpolateDetailsActivityTest {

    private final Device device = new Device();

    /** The chat with 刘佳 on 产品经理实习生, where the header's button opens her page. */
    private void openFromTheChat() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra(ChatFragment.USER_ID, "2");
        intent.putExtra(ChatFragment.POSITION_ID, "2");
        device.start(intent);
        assertTrue(device.waitFor(() -> device.find("刘佳") != null, 10000));
        device.tap("ib_interpolate_people_details");
        assertTrue(device.top() instanceof InterpolateDetailsActivity);
        // The screen counts as loaded once one of its position rows shows, and the later row
        // lookups rely on that.
        assertTrue(device.waitFor(() -> device.find("Java开发实习生") != null, 10000));
    }

    /** Scrolls the list to the row (the header is row 0) until the text shows. */
    private void scrollTo(int row, String text) {
        ((RecyclerView) device.find("swipe_target")).scrollToPosition(row);
        assertTrue(device.waitFor(() -> device.find(text) != null, 5000));
    }

    private long openedPosition() {
        assertTrue(device.top() instanceof JobDetailActivity);
        // A position id of 0 means the extra was absent, so a missing or wrong id fails the
        // caller's equality check.
        return device.top().getIntent().getLongExtra("positionsId", 0);
    }

    @Test
    public void theReferrersPageShowsWhoTheyAreAndTheirPlacesLeft() {
        openFromTheChat();
        String rows = Applying.rows(device, "swipe_target");
        for (String text : new String[]{"佳佳", "产品内推官", "中国人民大学校友", "58", "“带过十几个实习生，简历认真写我都会看“",
                "Java开发实习生", "200-300元/天", "本职位还剩0个内推名额"}) {
            // The trailing bar makes a text match only where a field ends, so 58 is not found
            // inside a field such as 580.
            assertTrue(text, rows.contains(text + "|"));
        }
        assertTrue(device.find("可内推职位").isShown());

        // 课程助教实习生 closed at the end of November
        scrollTo(3, "课程助教实习生");
        // A closed position's checkbox is disabled and shows the interpolated string, while an
        // open one stays enabled and shows the help_interpolate string.
        CheckBox closed = Applying.row(device, "课程助教实习生").findViewById(R.id.cb_head_help_interpolate);
        assertFalse(closed.isEnabled());
        assertEquals(device.top().getString(R.string.interpolated), closed.getText().toString());
        CheckBox open = Applying.row(device, "产品经理实习生").findViewById(R.id.cb_head_help_interpolate);
        assertTrue(open.isEnabled());
        assertEquals(device.top().getString(R.string.help_interpolate), open.getText().toString());
        // The rows are read again after scrolling because the earlier snapshot held only the rows
        // laid out at that time.
        assertTrue(Applying.rows(device, "swipe_target").contains("本职位还剩3个内推名额|"));
    }

    @Test
    public void aPositionOpensFromItsRowAndFromItsHelpButton() {
        openFromTheChat();
        scrollTo(2, "产品经理实习生");
        Applying.tapRowWith(device, "产品经理实习生");
        assertEquals(2, openedPosition());
        // Going back returns to the details screen, so the same row can be used again through its
        // checkbox.
        device.back();

        // The checkbox inside the row opens the same position as tapping the row itself, id 2 in
        // both cases.
        Applying.tap(device, "产品经理实习生", R.id.cb_head_help_interpolate);
        assertEquals(2, openedPosition());
    }

    @Test
    public void anUnknownReferrerShowsTheServersMessage() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterpolateDetailsActivity.class);
        // Id 99 has no referrer on the server, so the screen's only visible result is the server's
        // message shown as a toast.
        intent.putExtra(InterpolateDetailsActivity.EXTRA_NT_ID, 99);
        device.start(intent);

        assertTrue(device.waitFor(() -> "内推官不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }
}
