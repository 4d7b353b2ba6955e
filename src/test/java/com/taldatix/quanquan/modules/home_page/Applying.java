/*
 * Seeds and cleans up applications on the host's referral server, and reads list screens, for the
 * applying tests. Construction records the highest application id, the highest chat-line id and
 * each offer's use_number. removeAll then deletes only records with higher ids and puts every
 * offer's count back, undoing what a test and the app added. apply and node write records straight
 * into the server store, and lines reads an application's chat back. The static helpers flatten a
 * RecyclerView's rows into text and find or tap a row by the text it shows.
 */
package com.taldatix.quanquan.modules.home_page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.server.Store;

/**
 * Test support of the applying screens: applications on the referral server that a test makes for
 * itself (with what the app then adds to them), gone again with {@link #removeAll()} together with
 * the places they took; and reading and tapping the rows of a list.
 */
public final class Applying {

    private final Store store = HostRunner.SERVER.store();
    /**
     * Ids at or below these marks existed before the test; a kind with no records gives 0, so
     * every record of it counts as new.
     */
    private final long lastApply = lastId("nt_applies");
    private final long lastNode = lastId("nt_apply_nodes");
    /**
     * Maps each offer id to its use_number element as first read; applying may change the count on
     * the server.
     */
    private final Map<Long, JsonElement> places = new HashMap<>();

    public Applying() {
        for (JsonObject offer : store.list("nt_positions")) {
            places.put(offer.get("id").getAsLong(), offer.get("use_number"));
        }
    }

    /**
     * Scans every record of the kind for the largest id; ids 4, 9 and 7 give 9.
     */
    private long lastId(String kind) {
        long last = 0;
        for (JsonObject record : store.list(kind)) {
            last = Math.max(last, record.get("id").getAsLong());
        }
        return last;
    }

    /** The user's application on the referrer's offer, at the step. */
    public JsonObject apply(long userId, long offerId, int step, int isSuccess) {
        JsonObject fields = new JsonObject();
        fields.addProperty("user_id", userId);
        fields.addProperty("nt_position_id", offerId);
        fields.addProperty("step", step);
        fields.addProperty("is_success", isSuccess);
        fields.addProperty("card_color", "3");
        fields.addProperty("created_at", "2026-12-10 09:00:00");
        // Returns the store's record, whose id node() and lines() read.
        return store.add("nt_applies", fields);
    }

    /** A line of the application's chat, from "user" or "nt"; the line is its own nodeable. */
    public JsonObject node(JsonObject apply, String from, String type, String content) {
        JsonObject fields = new JsonObject();
        // Copies the application's id element, which lines() later matches against apply_id.
        fields.add("apply_id", apply.get("id"));
        fields.addProperty("from", from);
        fields.addProperty("nodeable_type", type);
        fields.addProperty("content", content);
        fields.addProperty("created_at", "2026-12-11 10:00:00");
        JsonObject node = store.add("nt_apply_nodes", fields);
        // nodeable_id can be set only after the add, because it equals the id the store has just
        // given the line.
        node.add("nodeable_id", node.get("id"));
        return node;
    }

    /** The applications and lines made since this was made, and the places they took. */
    public void removeAll() {
        // Chat lines go before applications, and only those with ids above the marks taken at
        // construction.
        for (JsonObject node : store.list("nt_apply_nodes")) {
            if (node.get("id").getAsLong() > lastNode) {
                store.remove("nt_apply_nodes", node.get("id").getAsLong());
            }
        }
        for (JsonObject apply : store.list("nt_applies")) {
            if (apply.get("id").getAsLong() > lastApply) {
                store.remove("nt_applies", apply.get("id").getAsLong());
            }
        }
        for (JsonObject offer : store.list("nt_positions")) {
            // Writes the remembered count back into each offer record, undoing the places taken by
            // applications made since.
            offer.add("use_number", places.get(offer.get("id").getAsLong()));
        }
    }

    /** The application's chat lines on the server, newest last. */
    public StringBuilder lines(JsonObject apply) {
        StringBuilder lines = new StringBuilder();
        for (JsonObject node : store.list("nt_apply_nodes")) {
            if (node.get("apply_id").getAsLong() == apply.get("id").getAsLong()) {
                // Each line is the type, a colon and the content: a text node saying hi gives
                // "text:hi" and a line break.
                lines.append(Store.string(node, "nodeable_type")).append(':').append(Store.string(node, "content")).append('\n');
            }
        }
        return lines;
    }

    /** The texts of the list's rows that are laid out, a row a line. */
    public static String rows(Device device, String listId) {
        RecyclerView list = (RecyclerView) device.find(listId);
        StringBuilder rows = new StringBuilder();
        // Reads only the children currently attached, so rows scrolled out of view are missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts(list.getChildAt(i), rows);
            rows.append('\n');
        }
        return rows.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not visible skips its whole subtree, so text the user can't see never
        // appears.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Every visible TextView adds its text and a bar, depth first; a row holding a title
            // and a city gives "title|city|".
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The row of a list that shows the text. */
    public static View row(Device device, String text) {
        View view = device.find(text);
        // Walks up from the view that shows the text until its parent is the list; the text must
        // lie inside a list row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the row of a list that shows the text, or the view of that row with the id. */
    public static void tap(Device device, String text, int id) {
        View row = row(device, text);
        (id == 0 ? row : row.findViewById(id)).performClick();
        device.settle();
    }

    /** Taps the row of a list that shows the text, as a finger on that row does. */
    public static void tapRowWith(Device device, String text) {
        tap(device, text, 0);
    }
}
