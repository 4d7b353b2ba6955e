/*
 * Test support shared by the mine tests, in two parts. An instance records the ids of the users it
 * creates in the server store and adds records for them; removeAll, meant for @After, deletes
 * across KINDS every record naming those users as owner or target, then the users. Static helpers
 * drive the UI: openMineTab signs in and waits for the tab to show the user, and the row helpers
 * flatten each list row's visible texts so rows can be found and tapped by what they show. Since
 * the user ids live on the instance, removeAll must run on the same instance that created them.
 */
package com.taldatix.quanquan.modules.home.mine;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertTrue;

/**
 * Test support of the mine screens: a user of the test's own on the server, with the records the
 * test gives them, all gone again with {@link #removeAll()} together with what the app added for
 * them; the way in (the app's start and the mine tab); and reading and tapping list rows.
 */
public final class MineScreens {

    /** The kinds whose records belong to a user through "user_id" (and follows also through "target_id"). */
    private static final String[] KINDS = {"follows", "feed_collections", "feed_likes", "position_collects",
            "referrer_applications", "user_extras", "files", "feedback", "point_records", "resumes"};

    private final Store store = HostRunner.SERVER.store();
    /**
     * Only these ids are ever removed by removeAll; records of seeded users are touched only when
     * they name one of these users.
     */
    private final List<Long> users = new ArrayList<>();

    /** A user of the test's own, with a phone no seeded user has. */
    public JsonObject addUser(String name, String phone, String bio) {
        JsonObject fields = new JsonObject();
        fields.addProperty("name", name);
        fields.addProperty("phone", phone);
        // Every test user shares this password; openMineTab reads it back from the record to sign
        // in.
        fields.addProperty("password", "test123456");
        fields.addProperty("bio", bio);
        fields.addProperty("sex", 2);
        fields.add("avatar", null);
        fields.addProperty("created_at", "2018-06-01 10:00:00");
        // The record returned by the store carries the id that removeAll and the helpers use.
        JsonObject user = store.add("users", fields);
        users.add(user.get("id").getAsLong());
        return user;
    }

    /**
     * Builds a record from alternating name and value arguments, e.g. ("user_id", 7, "amount",
     * 300) gives {"user_id":7,"amount":300}. An odd count throws ArrayIndexOutOfBoundsException. A
     * name that is not a String throws ClassCastException. A value other than Number, Boolean or
     * String also throws ClassCastException, while a null value becomes a JSON null property.
     */
    public JsonObject add(String kind, Object... fieldsAndValues) {
        JsonObject fields = new JsonObject();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            Object value = fieldsAndValues[i + 1];
            if (value instanceof Number) {
                fields.addProperty((String) fieldsAndValues[i], (Number) value);
            } else if (value instanceof Boolean) {
                fields.addProperty((String) fieldsAndValues[i], (Boolean) value);
            } else {
                fields.addProperty((String) fieldsAndValues[i], (String) value);
            }
        }
        return store.add(kind, fields);
    }

    /**
     * The user follows targetId. A read of false leaves the follow counted as new, which is what
     * MineFragmentTest relies on for its badges.
     */
    public JsonObject follow(JsonObject user, long targetId, boolean read) {
        return add("follows", "user_id", id(user), "target_id", targetId, "read", read, "created_at", "2018-06-02 10:00:00");
    }

    /**
     * The mirror of follow: fanId follows this user.
     */
    public JsonObject followedBy(JsonObject user, long fanId, boolean read) {
        return add("follows", "user_id", fanId, "target_id", id(user), "read", read, "created_at", "2018-06-02 11:00:00");
    }

    public static long id(JsonObject record) {
        return record.get("id").getAsLong();
    }

    /** The user's records of the kind that are not removed. */
    public List<JsonObject> live(String kind, JsonObject user) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : store.list(kind)) {
            // Records carrying a deleted_at field are skipped, so a removed collection or like
            // reads as absent. A record without user_id throws NullPointerException here.
            if (record.get("user_id").getAsLong() == id(user) && !record.has("deleted_at")) {
                records.add(record);
            }
        }
        return records;
    }

    /** Removes the test's users and every record that names them. */
    public void removeAll() {
        for (long user : users) {
            for (String kind : KINDS) {
                for (JsonObject record : store.list(kind)) {
                    // Kinds that have no target_id simply fail that check.
                    if (names(record, "user_id", user) || names(record, "target_id", user)) {
                        store.remove(kind, id(record));
                    }
                }
            }
            store.remove("users", user);
        }
    }

    /**
     * A field that is missing or JSON null counts as not naming the user, instead of failing when
     * read as a long.
     */
    private static boolean names(JsonObject record, String field, long user) {
        return record.has(field) && !record.get(field).isJsonNull() && record.get(field).getAsLong() == user;
    }

    /** Signs the user in, starts the app and opens the mine tab once it shows the user. */
    public static void openMineTab(Device device, JsonObject user) {
        // Sign-in happens before the launcher starts, so the app starts with this user.
        SignIn.signIn(device, user.get("phone").getAsString(), user.get("password").getAsString());
        device.startLauncher();
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity && device.find("ll_mine") != null, 10000));
        device.tap("ll_mine");
        // The tab counts as ready only once it shows this user's name, so later reads see this
        // user's data.
        assertTrue(device.waitFor(() -> user.get("name").getAsString().equals(text(device, "tv_user_name")), 10000));
    }

    public static String text(Device device, String id) {
        View view = device.find(id);
        // Returns null when the id is absent or the view is not a TextView. Callers comparing a
        // literal with equals therefore get false rather than an exception.
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /**
     * Taps a tab of a pager and waits until its page has slid in.
     */
    public static void tapTab(Device device, String title) {
        tapText(device, title);
        // Assumes the top activity has a "vp_fragment" pager backed by a FragmentPagerAdapter, and
        // takes the page at the pager's current item after the tap.
        ViewPager pager = device.top().findViewById(R.id.vp_fragment);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        // The page has finished sliding in once its left edge equals the pager's scroll offset.
        assertTrue(device.waitFor(() -> page.getLeft() == pager.getScrollX(), 5000));
    }

    /** Taps the text as a finger does: the touch reaches the nearest view that takes clicks. */
    public static void tapText(Device device, String text) {
        View view = device.find(text);
        if (view == null) {
            throw new IllegalArgumentException("no text on the screen: " + text);
        }
        // Climbs parents until it reaches a clickable view. If none is found, the topmost view
        // reached is clicked anyway.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        device.settle();
    }

    /** The texts of each row of the list, joined by "|". */
    public static List<String> rows(Device device, String listId) {
        // Returns an empty list when the id is missing or not a ViewGroup. Each child yields one
        // string, which is empty for a row with no visible text.
        List<String> rows = new ArrayList<>();
        View list = device.find(listId);
        if (list instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                texts(((ViewGroup) list).getChildAt(i), row);
                rows.add(row.toString());
            }
        }
        return rows;
    }

    private static void texts(View view, StringBuilder row) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Texts are joined depth-first, with "|" only between non-empty texts, e.g. "a|b" and
            // never "|a".
            row.append(row.length() == 0 ? "" : "|").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }

    /** The row of the list that shows the text. */
    public static View row(Device device, String listId, String text) {
        // Unlike rows, a missing list throws NullPointerException here.
        ViewGroup list = (ViewGroup) device.find(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            // The first child in child order whose joined text contains the text wins, so a text
            // shared by several rows picks that one.
            if (row.toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The message lists every row's text, to show what the list held instead.
        throw new IllegalArgumentException("no row with " + text + " in " + rows(device, listId));
    }

    /** Taps the view with the id inside the row that shows the text, or the row itself for a null id. */
    public static void tapInRow(Device device, String listId, String text, String id) {
        View row = row(device, listId, text);
        // The id name is resolved to a resource id at run time in the row's own package.
        View target = id == null ? row : row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()));
        target.performClick();
        // Settles after the click so that work the click posted has run before the caller checks.
        device.settle();
    }
}
