/*
 * Shared steps for the message screen tests. open signs in the first seeded user, starts the
 * launcher, waits for HomeActivity and taps the message tab. The list helpers all work on the top
 * screen's RecyclerView with id swipe_target. They scroll and then force a measure and layout so
 * the wanted row has a bound view holder before it is read or clicked. Callers use waitForRows
 * before reading rows, because a list whose data has not come holds only its footer.
 */
package com.taldatix.quanquan.modules.home.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.modules.home.HomeActivity;

import stubs.host.Device;
import stubs.host.SignIn;

import static org.junit.Assert.assertTrue;

/**
 * The way to the message screens: the first seeded user signs in, the app starts from its launcher
 * and the message tab is tapped; and the rows of the list a screen shows.
 */
public final class MessageTab {

    private MessageTab() {
    }

    public static void open(Device device) {
        String[] user = SignIn.seededUser();
        SignIn.signIn(device, user[0], user[1]);
        device.startLauncher();
        // Waiting for HomeActivity matters because the launcher runs start-up steps first; a tap
        // before home is on top would not reach the tab.
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity, 10000));
        device.tap("ll_message");
    }

    /** Taps the entry and waits until the list it opens shows a row holding the view with the id name. */
    public static void openList(Device device, String entry, String rowViewId) {
        device.tap(entry);
        waitForRows(device, rowViewId);
    }

    /** Waits until the list's first row holds the view with the id name: a row of data, not the list's footer. */
    public static void waitForRows(Device device, String rowViewId) {
        // The list is checked for null first because the new screen may not be on top yet; row 0
        // must then hold the named view, which the footer lacks.
        assertTrue(device.waitFor(() -> list(device) != null && list(device).getChildCount() > 0
                && inRow(device, 0, rowViewId) != null, 10000));
    }

    public static RecyclerView list(Device device) {
        return (RecyclerView) device.find("swipe_target");
    }

    /** Row `position` of the list, scrolled into view. */
    public static View row(Device device, int position) {
        RecyclerView list = list(device);
        // scrollToPosition only requests the scroll; settle runs pending work, and the measure and
        // layout at the list's own size make the RecyclerView bind the row so the holder lookup
        // finds it.
        list.scrollToPosition(position);
        device.settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null when no holder is bound at that position, for example a position past the end of
        // the data.
        return holder == null ? null : holder.itemView;
    }

    /** The view with the id name in row `position`. */
    public static <T extends View> T inRow(Device device, int position, String id) {
        View row = row(device, position);
        // The id name is resolved at runtime in the app's package, so callers pass names such as
        // tv_name; getIdentifier gives 0 for an unknown name.
        int resId = row.getResources().getIdentifier(id, "id", row.getContext().getPackageName());
        return row.findViewById(resId);
    }

    public static void tapRow(Device device, int position) {
        // settle runs whatever the click started before the caller checks the result.
        row(device, position).performClick();
        device.settle();
    }
}
