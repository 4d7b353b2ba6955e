/*
 * Creates a new job seeker record directly in the server store and then signs in through the app
 * with that record's phone, so each test gets a user of its own. `startApp` relaunches the app
 * from its launcher intent and waits for the home screen. `chooseIntentions` writes an intentions
 * row for a user straight to the store. Call `signUp` before `startApp` when the home screen
 * should belong to that user.
 */
package com.taldatix.quanquan.modules.home_page;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.home.HomeActivity;

import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

/**
 * A user of the test's own, signed in through the app's login call, so that a test may collect,
 * follow, sign in and choose intentions without changing what another test sees.
 */
public final class JobSeeker {

    /**
     * Every seeker shares this password: `signUp` stores it on the record and then signs in with
     * it.
     */
    private static final String PASSWORD = "seeker2026";

    private JobSeeker() {
    }

    public static JsonObject signUp(Device device) {
        Store store = HostRunner.SERVER.store();
        JsonObject fields = new JsonObject();
        fields.addProperty("bio", "在读研究生，找一份暑期实习");
        fields.addProperty("sex", 1);
        fields.addProperty("location", "北京市 海淀区");
        fields.add("avatar", null);
        fields.addProperty("created_at", "2026-12-01 09:00:00");
        fields.addProperty("updated_at", "2026-12-01 09:00:00");
        fields.addProperty("password", PASSWORD);
        // The store returns the record with its assigned id. The name and phone below are built
        // from that id, so they differ on every call.
        JsonObject user = store.add("users", fields);
        long id = user.get("id").getAsLong();
        user.addProperty("name", "求职者" + id);
        // Pads the id with zeros to eight digits after a fixed prefix, so id 42 gives
        // "17700000042". Each seeker therefore has a distinct phone to sign in with.
        user.addProperty("phone", String.format("177%08d", id));
        SignIn.signIn(device, user.get("phone").getAsString(), PASSWORD);
        return user;
    }

    /**
     * Starts the app from its icon afresh, as after its process ended: the launcher opens the home
     * screen of the signed-in user.
     */
    public static void startApp(Device device) {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // `CLEAR_TASK` together with `NEW_TASK` drops the activities of any earlier start, so the
        // launcher route runs as it does on a cold start.
        device.start(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Polls the top activity for up to ten seconds. On timeout it throws with the activity
        // that is on top instead.
        if (!device.waitFor(() -> device.top() instanceof HomeActivity, 10000)) {
            throw new AssertionError("the launcher did not open the home screen: " + device.top());
        }
    }

    /** Gives the user job intentions, as saving them on the intentions screen does. */
    public static void chooseIntentions(JsonObject user, long... intentionIds) {
        // An empty argument list still adds a row, with an empty id array.
        JsonArray ids = new JsonArray();
        for (long id : intentionIds) {
            ids.add(id);
        }
        JsonObject fields = new JsonObject();
        fields.add("user_id", user.get("id"));
        fields.add("intention_ids", ids);
        HostRunner.SERVER.store().add("user_intentions", fields);
    }
}
