/*
 * Checks the daily sign-in from the home page's button through to the day's card, and that a
 * second visit adds no new record. Setup deletes today's sign-in records for user 1 before signing
 * in, so the button starts out reading 签到. `todaysSignIns` re-reads the store on each call, so the
 * record count can be checked both after the first and after the second visit.
 */
package com.taldatix.quanquan.modules.home_page.sign_in;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class SignInActivityTest {

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();
    /**
     * Captured once per test; every date assertion compares against this value.
     */
    private final LocalDate today = LocalDate.now();

    /** The seeded user, not yet signed in today. */
    @Before
    public void signInNotYetSignedToday() {
        for (JsonObject signIn : todaysSignIns()) {
            store.remove("sign_ins", signIn.get("id").getAsLong());
        }
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
    }

    private List<JsonObject> todaysSignIns() {
        List<JsonObject> signIns = store.list("sign_ins");
        // The store's date field is compared with LocalDate's ISO form, for example 2024-03-05,
        // and only records for user_id 1 are kept.
        signIns.removeIf(s -> s.get("user_id").getAsLong() != 1 || !today.toString().equals(s.get("date").getAsString()));
        return signIns;
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void theHomePagesSignButtonSignsInOnceAndShowsTheDaysCard() {
        device.startLauncher();
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity && device.find("bt_sign_in") != null, 10000));
        assertEquals("签到", text("bt_sign_in"));

        device.tap("bt_sign_in");
        assertTrue(device.top() instanceof SignInActivity);
        assertTrue(device.waitFor(() -> text("tvSentence").length() > 0, 10000));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> mottos = store.list("mottos");
        // The motto index is (day of year - 1) modulo the number of mottos; with 7 mottos, day 10
        // gives 9 % 7 = 2.
        JsonObject motto = mottos.get((today.getDayOfYear() - 1) % mottos.size());
        assertEquals(motto.get("motto_content").getAsString(), text("tvSentence"));
        assertEquals("- - " + motto.get("motto_author").getAsString(), text("tvAuthor"));
        assertEquals(motto.get("suitable").getAsString(), text("tvSuitable"));
        assertEquals(motto.get("unsuitable").getAsString(), text("tvUnsuitable"));
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", text("tvTime1"));
        assertTrue(text("tvTime2").endsWith(" 农历"));
        assertEquals(String.valueOf(today.getDayOfMonth()), text("tvDayNum"));
        // the week runs Monday to Sunday; today is flagged
        String todayInStrip = "tvDay" + today.getDayOfWeek().getValue();
        assertEquals(String.valueOf(today.getDayOfMonth()), text(todayInStrip));
        assertTrue(device.find(todayInStrip).isEnabled());
        // The streak is any whole number of days inside the fixed wording.
        assertTrue(text("tvDayAll").matches("- 本周已经连续签到\\d+天 -"));
        assertEquals(1, todaysSignIns().size());

        device.back();
        assertEquals("已签到", text("bt_sign_in"));
        // The toast history is cleared, so the count checked below covers only the second visit.
        ShadowToast.reset();
        // a second tap on the button within a second of the first is dropped
        assertTrue(device.waitFor(() -> device.tap("bt_sign_in") && device.top() instanceof SignInActivity, 3000));
        assertTrue(device.waitFor(() -> text("tvSentence").length() > 0, 10000));
        // The second visit shows the card with no toast and leaves the record count at one.
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(1, todaysSignIns().size());
    }
}
