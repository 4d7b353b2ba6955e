/*
 * Shared steps for the circle tests. It writes users, circles and memberships straight into the
 * server store, signs in and walks from the launcher to my circles or the circle hub, and reads
 * what the screens and the hub's pages hold. openHub needs a new user who is in no circle, because
 * only then does my circles show its empty state with the button to the hub. newCircle also adds
 * the founder to circle_members, so circlesOf counts the new circle for that user. The page
 * helpers go through the top activity's container fragment, so they work only while a TSActivity
 * is on top.
 */
package com.taldatix.quanquan.modules.circle;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.modules.circle.all_circle.CircleListFragment;
import com.taldatix.quanquan.modules.circle.all.AllCircleActivity;
import com.taldatix.quanquan.modules.circle.me.MyCircleActivity;
import com.taldatix.quanquan.modules.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertTrue;

/**
 * The way to the circle screens: a user of the test's own signs in, the app starts from its
 * launcher, the mine tab's "我的圈子" opens my circles and, while the user is in none, its button
 * opens the circle hub.
 */
public final class Circles {

    private Circles() {
    }

    /** Adds a user with the phone and the password "circle123" to the server; its id. */
    public static long newUser(String phone, String name) {
        JsonObject user = new JsonObject();
        user.addProperty("name", name);
        user.addProperty("phone", phone);
        user.addProperty("password", "circle123");
        user.addProperty("created_at", "2018-06-01 10:00:00");
        // add returns the stored record with the id the store gave it, which becomes the new
        // user's id.
        return HostRunner.SERVER.store().add("users", user).get("id").getAsLong();
    }

    /** Signs the user in, starts the app and opens my circles from the mine tab. */
    public static void openMyCircles(Device device, String phone) {
        // signIn returns a message that starts with "signed in" on success; anything else fails
        // here.
        assertTrue(SignIn.signIn(device, phone, "circle123").startsWith("signed in"));
        device.startLauncher();
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity, 10000));
        device.tap("ll_mine");
        // "我的圈子" on the mine tab is bt_my_group, tapped right after switching tabs.
        device.tap("bt_my_group");
        assertTrue(device.waitFor(() -> device.top() instanceof MyCircleActivity, 10000));
    }

    /** A new user who is in no circle opens the circle hub from the mine tab; the hub's tabs are there. */
    public static long openHub(Device device, String phone, String name) {
        long id = newUser(phone, name);
        openMyCircles(device, phone);
        // The empty state only shows for a user in no circle, and its button bt_do leads to the
        // hub.
        assertTrue(device.waitFor(() -> device.find("ll_empty") != null && device.find("ll_empty").isShown(), 10000));
        device.tap("bt_do");
        // The hub counts as loaded once its "互联网" tab label exists.
        assertTrue(device.waitFor(() -> device.top() instanceof AllCircleActivity && device.find("互联网") != null, 10000));
        return id;
    }

    /** The names in the circle rows of the list. */
    public static List<String> names(RecyclerView list, String nameId) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The id name is resolved at run time, so callers pass the name; rows without such a
            // view give null and are skipped by the instanceof.
            View name = list.getChildAt(i).findViewById(list.getResources().getIdentifier(nameId, "id", list.getContext().getPackageName()));
            if (name instanceof TextView) {
                names.add(((TextView) name).getText().toString());
            }
        }
        return names;
    }

    /** The ids of the circles the user is a member of, on the server. */
    public static List<Long> circlesOf(long userId) {
        List<Long> circles = new ArrayList<>();
        // Scans every membership record, so a duplicate membership appears twice in the result.
        for (JsonObject member : HostRunner.SERVER.store().list("circle_members")) {
            if (member.get("user_id").getAsLong() == userId) {
                circles.add(member.get("circle_id").getAsLong());
            }
        }
        return circles;
    }

    /** The child fragments of the top activity's screen fragment. */
    public static List<Fragment> pages(Device device) {
        // The cast fails when the top activity is not a TSActivity; getContanierFragment is used
        // as the activity names it.
        Fragment screen = ((com.zhiyicx.baseproject.base.TSActivity<?, ?>) device.top()).getContanierFragment();
        return screen.getChildFragmentManager().getFragments();
    }

    public static String text(Device device, String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    public static void assertShown(Device device, String id) {
        View view = device.find(id);
        assertTrue(id + " shown", view != null && view.isShown());
    }

    /** The circle list page of the hub for the type ("0" = every type). */
    public static CircleListFragment page(Device device, String typeId) {
        for (Fragment fragment : pages(device)) {
            // The type id is compared as a string, so "0" only matches the page made for every
            // type.
            if (fragment instanceof CircleListFragment && typeId.equals(((CircleListFragment) fragment).getTypeId())) {
                return (CircleListFragment) fragment;
            }
        }
        // Null while the page for that type has not been created yet, which pageNames waits out.
        return null;
    }

    /** Waits until the hub's page of the type lists its circles; their names. */
    public static List<String> pageNames(Device device, String typeId) {
        // The wait needs both the page and at least one circle, so an empty type times out here.
        assertTrue(device.waitFor(() -> page(device, typeId) != null && !page(device, typeId).getListDatas().isEmpty(), 10000));
        List<String> names = new ArrayList<>();
        for (CircleInfo circle : page(device, typeId).getListDatas()) {
            names.add(circle.getName());
        }
        return names;
    }

    /** Taps row N of the list that the fragment shows. */
    public static void tapRow(Device device, Fragment fragment, int row) {
        // The fragment must have its view; the row index counts laid-out children, not adapter
        // positions.
        RecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        list.getChildAt(row).performClick();
        // Lets the work started by the click finish before the caller checks the result.
        device.settle();
    }

    /** Adds a circle of the type founded by the user, who is its member. */
    public static long newCircle(long founderId, String name, long typeId) {
        JsonObject circle = new JsonObject();
        circle.addProperty("circle_type_id", typeId);
        circle.addProperty("name", name);
        circle.addProperty("summary", name + "的简介");
        circle.addProperty("user_id", founderId);
        circle.addProperty("created_at", "2018-06-10 10:00:00");
        // The circle's id from the store links the founder's membership record below.
        long id = HostRunner.SERVER.store().add("circles", circle).get("id").getAsLong();
        JsonObject member = new JsonObject();
        member.addProperty("circle_id", id);
        member.addProperty("user_id", founderId);
        member.addProperty("created_at", "2018-06-10 10:00:00");
        // Without this record the founder would not count as a member, and circlesOf would leave
        // the circle out.
        HostRunner.SERVER.store().add("circle_members", member);
        return id;
    }
}
