/*
 * Lets tests act on the resumes of user 2. An instance copies her resume rows from the stub
 * server's store when it is built, and restore() returns the store to that copy after a test.
 * Tests build it as a field, so the copy is taken before any step runs. The static helpers read
 * names from the list's data, find rows among the views that are laid out, and look resumes up in
 * the store by name.
 */
package com.taldatix.quanquan.modules.resume;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.resume.ResumeListBean;
import com.taldatix.quanquan.modules.home.HomeActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertTrue;

/**
 * The resumes of 李婷 (user 2, whom no other test signs in for her resumes): signs her in, opens "my
 * resumes" from the mine tab, and puts her resumes back as they were after a test.
 */
public final class Resumes {
    public static final long USER = 2;

    /**
     * restore() edits in place the objects that list() returns, so the snapshot holds deep copies
     * keyed by id, which later edits cannot reach.
     */
    private final Map<Long, JsonObject> saved = new HashMap<>();

    public Resumes() {
        for (JsonObject resume : store().list("resumes")) {
            if (resume.get("user_id").getAsLong() == USER) {
                saved.put(resume.get("id").getAsLong(), resume.deepCopy());
            }
        }
    }

    public static Store store() {
        return HostRunner.SERVER.store();
    }

    /** Signs 李婷 in, starts the home screen and opens my resumes from the mine tab. */
    public static void openFromMineTab(Device device) {
        JsonObject user = store().find("users", USER);
        SignIn.signIn(device, user.get("phone").getAsString(), user.get("password").getAsString());
        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.tap("ll_mine");
        device.tap("rlResume");
        // Callers rely on this wait, which ends only when the resume list is on top and her
        // 李婷-人力资源 row is shown, before they search the rows.
        assertTrue(device.waitFor(() -> device.top() instanceof ResumeActivity && device.find("李婷-人力资源") != null, 10000));
    }

    /** Opens her resume of that name from my resumes. */
    public static void openResume(Device device, String name) {
        openFromMineTab(device);
        row(device, name).performClick();
        device.settle();
    }

    /** The names of the resumes the list holds, top first (rows below the screen included). */
    public static String names(Device device) {
        StringBuilder out = new StringBuilder();
        // Each name is followed by |, so two resumes give "A|B|"; callers split on | or compare
        // with the trailing bar.
        for (ResumeListBean.DataBean resume : ((ResumeActivity) device.top()).getContanierFragment().getListDatas()) {
            out.append(resume.getResume_name()).append('|');
        }
        return out.toString();
    }

    /** The row of the resume with that name. */
    public static View row(Device device, String name) {
        // Only child views that are laid out are searched, so a resume scrolled out of view is not
        // found and fails the test, even though names() lists it.
        RecyclerView list = device.top().findViewById(R.id.swipe_target);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.titleTextId);
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no resume " + name + " in " + names(device));
    }

    /**
     * Clicks the view with that id inside the named row, such as its more button, then lets the
     * resulting menu or screen settle.
     */
    public static void tapIn(Device device, String name, int id) {
        ((ViewGroup) row(device, name)).findViewById(id).performClick();
        device.settle();
    }

    /**
     * Returns her first resume in the store with that name, or null when there is none, which
     * tests use to confirm a deletion.
     */
    public static JsonObject resume(String name) {
        for (JsonObject resume : store().list("resumes")) {
            if (resume.get("user_id").getAsLong() == USER && name.equals(resume.get("resume_name").getAsString())) {
                return resume;
            }
        }
        return null;
    }

    /** Removes the resumes the test made and puts the fields of hers back. */
    public void restore() {
        for (JsonObject resume : store().list("resumes")) {
            long id = resume.get("id").getAsLong();
            if (resume.get("user_id").getAsLong() != USER) {
                continue;
            }
            JsonObject before = saved.get(id);
            // An id missing from the snapshot belongs to a resume made during the test, so that
            // resume is deleted.
            if (before == null) {
                store().remove("resumes", id);
                continue;
            }
            // The keys are taken from a copy so the object is not changed while its own key set is
            // being walked; each saved field is then added back as a fresh copy, so the snapshot
            // can be reused.
            for (String key : resume.deepCopy().keySet()) {
                resume.remove(key);
            }
            before.entrySet().forEach(e -> resume.add(e.getKey(), e.getValue().deepCopy()));
        }
    }
}
