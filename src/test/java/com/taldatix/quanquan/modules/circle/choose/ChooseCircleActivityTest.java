/*
 * Tests the circle picker, which hands a chosen circle back to its caller as an activity result.
 * open() starts it with no prior choice and waits for the first row to render. Each test then
 * picks a row from a category list or from search results and reads the result code and extras
 * through Robolectric's shadow. search() types a keyword, fires the keyboard's search action and
 * settles the device before any checks.
 */
package com.taldatix.quanquan.modules.circle.choose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.taldatix.quanquan.modules.circle.Circles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Device;
import stubs.host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class ChooseCircleActivityTest {

    private final Device device = new Device();

    private Activity open() {
        // as startChooseCircleActivity starts it, with no circle chosen yet
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseCircleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("nameBean", null);
        intent.putExtras(bundle);
        Activity activity = device.start(intent);
        assertTrue(device.waitFor(() -> device.find("tvCircleName") != null, 10000));
        return activity;
    }

    private boolean shows(String id) {
        // A view that exists but is hidden counts as not shown.
        return device.find(id) != null && device.find(id).isShown();
    }

    private void search(String keyword) {
        device.type("dstSearch", keyword);
        ((EditText) device.find("dstSearch")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.settle();
    }

    @Test
    public void aCircleOfACategoryIsChosenAndHandedBack() {
        Activity activity = open();

        device.tap("rvLeft 1");
        assertEquals("校招求职圈", Circles.text(device, "tvCircleName"));
        device.tap("rvRight 0");

        // Tapping a row finishes the choice: RESULT_OK with the circle's id and name as extras.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(5, result.getIntExtra("id", 0));
        assertEquals("校招求职圈", result.getStringExtra("name"));
    }

    @Test
    public void aSearchNeedsAKeywordAndShowsWhatMatches() {
        Activity activity = open();

        // An empty keyword only toasts; no search is made.
        search("");
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());

        search("不存在的圈子名");
        // No match shows the empty view and hides the results list.
        assertTrue(device.waitFor(() -> shows("ll_empty") && !shows("rvSearch"), 10000));

        search("简历");
        assertTrue(device.waitFor(() -> shows("rvSearch")
                && "简历互助圈".equals(Circles.text(device, "tvCircleName")), 10000));
        device.tap("rvSearch 0");
        // A search result hands the circle back the same way a category row does.
        assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra("id", 0));
    }
}
