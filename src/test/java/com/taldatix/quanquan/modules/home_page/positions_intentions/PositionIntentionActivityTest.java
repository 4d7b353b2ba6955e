/*
 * Drives the job-intention picker on a signed-up job seeker and checks both the screen and the
 * fake server's store. The small helpers work only from on-screen state. `row` finds a list row by
 * its label, `choose` opens a field's child screen, toggles positions and closes it again, and
 * `chips`, `badge` and `text` read back the selection. `savedIntentions` reads what the save
 * request wrote to the shared store. The tests cover the normal save, the limit of three, an empty
 * save, leaving with a choice, and a save the server refuses.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.home_page.JobSeeker;
import com.taldatix.quanquan.modules.home_page.positions_intentions.intention_children.IntentionChildrenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
@Config(qualifiers = "h2400dp")
public class PositionIntentionActivityTest {

    private final Device device = new Device();
    /**
     * This store is the shared server state: any record a test changes must be put back, as the
     * last test does in its finally block.
     */
    private final Store store = HostRunner.SERVER.store();

    /**
     * Returns the picker only after the field list has loaded, which is shown by the 技术 row
     * appearing.
     */
    private Activity openIntentions() {
        device.start(new Intent(RuntimeEnvironment.getApplication(), PositionIntentionActivity.class));
        assertTrue(device.waitFor(() -> row("技术") != null, 10000));
        return device.top();
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** The row of the shown list whose tv_name reads the text. */
    private View row(String name) {
        View list = device.find("swipe_target");
        if (list instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
                View row = ((RecyclerView) list).getChildAt(i);
                TextView label = row.findViewById(R.id.tv_name);
                if (label != null && label.getText().toString().equals(name)) {
                    return row;
                }
            }
        }
        return null;
    }

    private void tap(View view) {
        // Settling after the click lets any activity change or list update finish before the next
        // lookup.
        view.performClick();
        device.settle();
    }

    /** Opens a field, ticks or unticks its positions in turn, and closes it again. */
    private void choose(String field, String... positions) {
        // The picker must be on top here; the tapped field row pushes IntentionChildrenActivity.
        tap(row(field));
        assertTrue(device.top() instanceof IntentionChildrenActivity);
        for (String position : positions) {
            // Each tap toggles one position, so naming a chosen position again unticks it.
            tap(row(position).findViewById(R.id.iv_do_select));
        }
        // Tapping v_top closes the child screen and returns to the picker with the new selection.
        device.tap("v_top");
        assertTrue(device.top() instanceof PositionIntentionActivity);
    }

    private List<String> chips() {
        List<String> chips = new ArrayList<>();
        RecyclerView list = (RecyclerView) device.find("rl_intentions");
        // A missing chip list yields an empty list instead of failing.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            chips.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_position)).getText().toString());
        }
        return chips;
    }

    private String badge(String field) {
        TextView number = row(field).findViewById(R.id.tv_number);
        // A hidden count reads as "", so a field with no choices gives an empty badge and never
        // "0".
        return number.isShown() ? number.getText().toString() : "";
    }

    private JsonArray savedIntentions(JsonObject user) {
        // The first store record for the user wins, and null means no save ever reached the
        // server.
        return store.list("user_intentions").stream().filter(r -> r.get("user_id").equals(user.get("id")))
                .map(r -> r.getAsJsonArray("intention_ids")).findFirst().orElse(null);
    }

    @Test
    public void theDailyHintLeadsToTheIntentionsAndTheChosenOnesAreSaved() {
        JsonObject user = JobSeeker.signUp(device);
        JobSeeker.startApp(device);
        assertTrue(device.waitFor(() -> device.find("rv_view") != null, 10000));
        device.tap("rv_view");
        assertTrue(device.top() instanceof PositionIntentionActivity);
        assertTrue(device.waitFor(() -> row("技术") != null, 10000));
        Activity intentions = device.top();

        choose("技术", "Java开发", "前端开发");
        choose("产品", "产品运营");
        // Two positions from 技术 and one from 产品 give 3 of the 3 allowed.
        assertEquals("3/3", text("tv_selected_number"));
        assertEquals(Arrays.asList("Java开发", "前端开发", "产品运营"), chips());
        assertEquals("2", badge("技术"));
        assertEquals("1", badge("产品"));

        device.tap("tv_toolbar_right");
        assertTrue(device.waitFor(() -> savedIntentions(user) != null, 5000));
        JsonArray expected = new JsonArray();
        // The ids are expected in the order the positions were ticked.
        for (long id : new long[]{101, 102, 202}) {
            expected.add(id);
        }
        assertEquals(expected, savedIntentions(user));
        // The success message is looked up by its string resource, so the check follows that text
        // if it changes.
        assertTrue(device.waitFor(() -> device.find(intentions.getString(R.string.edit_interpolate_success)) != null, 5000));
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity, 5000));
    }

    @Test
    public void aFourthIntentionIsRefusedAndAChipsCrossDropsItsIntention() {
        JobSeeker.signUp(device);
        openIntentions();

        tap(row("技术"));
        // The fourth tap comes after three choices, so it must be refused.
        for (String position : new String[]{"Java开发", "前端开发", "算法工程师", "测试工程师"}) {
            tap(row(position).findViewById(R.id.iv_do_select));
        }
        assertEquals("最多只能选择3个意向职位", ShadowToast.getTextOfLatestToast());
        ImageView fourth = row("测试工程师").findViewById(R.id.iv_do_select);
        // The refused row keeps the unticked icon, ico_pitch.
        assertEquals(R.mipmap.ico_pitch, shadowOf(fourth.getDrawable()).getCreatedFromResId());
        device.tap("v_top");
        assertEquals("3/3", text("tv_selected_number"));

        // Child 1 is the second chip, 前端开发; removing it takes the count from 3/3 to 2/3 and the 技术
        // badge from 3 to 2.
        tap(((RecyclerView) device.find("rl_intentions")).getChildAt(1).findViewById(R.id.iv_delete));

        assertEquals("2/3", text("tv_selected_number"));
        assertEquals(Arrays.asList("Java开发", "算法工程师"), chips());
        assertEquals("2", badge("技术"));
        tap(row("技术"));
        // The dropped chip also unticks its row in the field screen, while 算法工程师 keeps
        // ico_pitch_on.
        assertEquals(R.mipmap.ico_pitch, shadowOf(((ImageView) row("前端开发").findViewById(R.id.iv_do_select)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ico_pitch_on, shadowOf(((ImageView) row("算法工程师").findViewById(R.id.iv_do_select)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nothingChosenIsNotSentAndTheScreenClosesAtOnce() {
        JsonObject user = JobSeeker.signUp(device);
        Activity intentions = openIntentions();
        assertNotNull(device.find("tv_no_select_hint"));

        // With nothing chosen, saving only shows the hint toast and sends nothing.
        device.tap("tv_toolbar_right");
        assertEquals("请选择求职意向", ShadowToast.getTextOfLatestToast());
        // With no choice made, back finishes the screen without a confirmation dialog.
        device.back();

        assertTrue(intentions.isDestroyed());
        assertNull(savedIntentions(user));
    }

    @Test
    public void leavingWithAChoiceAsksFirstAndSavesNothing() {
        JsonObject user = JobSeeker.signUp(device);
        Activity intentions = openIntentions();
        choose("设计", "UI设计");

        // With one choice made, back raises the confirmation dialog instead of leaving.
        device.back();
        assertEquals("退出后意向将不会被\n保存，是否退出？", text("tvTitle"));
        // tvRight dismisses the dialog and keeps the picker open.
        device.tap("tvRight");
        assertFalse(intentions.isFinishing());

        // The toolbar's left button raises the same dialog, and tvLeft confirms leaving.
        device.tap("tv_toolbar_left");
        device.tap("tvLeft");
        assertTrue(intentions.isDestroyed());
        assertNull(savedIntentions(user));
    }

    @Test
    public void aSaveTheServerRefusesShowsTheFailureAndStays() {
        JsonObject user = JobSeeker.signUp(device);
        // Record 6's children get an extra position, 699/法务, only while the picker loads, so it
        // can be chosen.
        JsonArray children = store.find("position_intentions", 6).getAsJsonArray("children");
        JsonObject withdrawn = new JsonObject();
        withdrawn.addProperty("id", 699);
        withdrawn.addProperty("key", "法务");
        children.add(withdrawn);
        Activity intentions;
        try {
            intentions = openIntentions();
            choose("职能", "法务");
        } finally {
            // Removing it in finally restores the shared store even if loading fails. It is also
            // removed before the save, so the saved list names an id the store no longer has.
            children.remove(withdrawn);
        }

        device.tap("tv_toolbar_right");

        assertTrue(device.waitFor(() -> device.find(intentions.getString(R.string.edit_interpolate_failure)) != null, 5000));
        assertNull(savedIntentions(user));
        // After the failure the picker stays open, so the user can change the choice.
        assertFalse(intentions.isFinishing());
    }
}
