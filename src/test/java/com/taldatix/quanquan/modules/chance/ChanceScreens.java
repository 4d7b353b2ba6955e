/*
 * Helpers that the Chance tests share. They start the app on the find tab, tap a shown text the
 * way a touch would land, and read a TextView by id. They also wait for text to appear, repeat a
 * tap until it takes effect, and query the test server's store for subscription and saved-position
 * rows. Every waiting helper goes through device.waitFor. When the screen never gets there, a
 * helper returns false or fails an assertion instead of hanging.
 */
package com.taldatix.quanquan.modules.chance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.home.HomeActivity;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertTrue;

/**
 * The ways into the Chance screens that their tests share: the app's start and the find tab.
 */
public final class ChanceScreens {

    private ChanceScreens() {
    }

    /** Starts the app as the seeded user (or a guest) and opens the find tab once its city has loaded. */
    public static void openFindTab(Device device, boolean signedIn) {
        if (signedIn) {
            SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        }
        device.startLauncher();
        // ll_find must exist before the tap below, or the tap would reach nothing.
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity && device.find("ll_find") != null, 10000));
        device.tap("ll_find");
        // The tab counts as ready once the first city's title has loaded. Callers read the tab
        // only after this wait.
        assertTrue(device.waitFor(() -> device.find("北京精选") != null, 10000));
    }

    /** Taps the text as a finger does: the touch reaches the nearest view that takes clicks. */
    public static void tapText(Device device, String text) {
        tap(device, device.find(text), text);
    }

    /** Taps the text shown inside the view with the id, as tapText does. */
    public static void tapTextIn(Device device, String id, String text) {
        // Looks for the text only under the id's view, so the same text elsewhere on screen is not
        // tapped. If the id is absent, find gets null and returns null, and tap throws.
        tap(device, find(device.find(id), text), text);
    }

    private static void tap(Device device, View view, String text) {
        // Fails with the text in the message instead of a NullPointerException further down.
        if (view == null) {
            throw new IllegalArgumentException("no text on the screen: " + text);
        }
        // Climbs to the first clickable ancestor, so a label inside a clickable row fires the
        // row's click. If nothing is clickable, the climb stops at the topmost View and that view
        // is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // settle follows every tap so the caller sees the click's effect.
        device.settle();
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals the
     * string exactly. A longer text that contains it does not match. A null view or no match gives
     * null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(Device device, String id) {
        // Throws if the id is not on screen or does not name a TextView.
        return ((TextView) device.find(id)).getText().toString();
    }

    /** The server's subscriptions of the user to the special. */
    public static List<JsonObject> themeNotices(long userId, long themeId) {
        // Keeps the rows of type Theme that belong to this user and special. A row missing any of
        // these fields throws on get.
        return HostRunner.SERVER.store().list("user_notices").stream()
                .filter(n -> n.get("user_id").getAsLong() == userId && "Theme".equals(n.get("user_notice_type").getAsString())
                        && n.get("user_notice_id").getAsLong() == themeId)
                .collect(Collectors.toList());
    }

    /** The server's saved positions of the user with the position's id. */
    public static List<JsonObject> positionCollects(long userId, long positionId) {
        return HostRunner.SERVER.store().list("position_collects").stream()
                .filter(c -> c.get("user_id").getAsLong() == userId && c.get("position_id").getAsLong() == positionId)
                .collect(Collectors.toList());
    }

    /**
     * Taps until it takes effect: a view that takes one tap a second drops a tap that comes sooner,
     * and the user taps again.
     */
    public static boolean tapUntil(Device device, Runnable tap, BooleanSupplier done) {
        // Each check taps only while done is false, then checks again. Once the effect shows, no
        // more taps go out. A tap dropped for coming too soon is simply sent again on a later
        // check.
        return device.waitFor(() -> {
            if (!done.getAsBoolean()) {
                tap.run();
            }
            return done.getAsBoolean();
        }, 5000);
    }

    /** Waits until the text shows inside the view with the id. */
    public static boolean showsIn(Device device, String id, String text) {
        // Looks the id up again on each check, because its view may not exist yet, and then
        // searches only that view's subtree.
        return device.waitFor(() -> device.find(id) != null && find(device.find(id), text) != null, 10000);
    }

    /** Waits until the text shows on the screen. */
    public static boolean shows(Device device, String text) {
        return device.waitFor(() -> device.find(text) != null, 10000);
    }
}
