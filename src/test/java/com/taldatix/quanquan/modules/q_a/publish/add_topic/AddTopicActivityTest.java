/*
 * Drives the add-topic screen on a simulated device as the seeded user. It waits for the topic
 * list to load, searches the list by name and picks one result. It then checks that confirming
 * finishes the screen with RESULT_OK and hands the picked topics back as a serializable list under
 * AddTopicFragment.BUNDLE_TOPICS.
 */
package com.taldatix.quanquan.modules.q_a.publish.add_topic;

import android.app.Activity;
import android.content.Intent;

import com.taldatix.quanquan.data.beans.qa.QATopicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class AddTopicActivityTest {
    private final Device device = new Device();

    @Test
    @SuppressWarnings("unchecked")
    public void choosesTopicsFoundByNameAndHandsThemBack() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        Activity activity = device.start(new Intent(RuntimeEnvironment.getApplication(), AddTopicActivity.class));
        // 简历优化 is listed before any search, so waiting for it proves the first page has loaded;
        // the later check that it is gone then proves the search replaced the list.
        assertTrue(device.screen(), device.waitFor(() -> device.find("简历优化") != null, 10000));
        device.type("et_topic_search", "薪资");
        device.tap("tv_topic_search");
        assertTrue(device.screen(), device.waitFor(() -> device.find("简历优化") == null && device.find("薪资行情") != null, 10000));
        device.tap("薪资行情");
        // the chosen topic shows as a tag above the list as well
        assertEquals(device.screen(), 1, ((android.view.ViewGroup) device.find("fl_topics")).getChildCount());

        device.tap("tv_toolbar_right");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The extra comes back as a raw List, hence the unchecked cast allowed on the method; one
        // tap on one result must yield exactly one topic.
        List<QATopicBean> chosen = (List<QATopicBean>) shadowOf(activity).getResultIntent()
                .getSerializableExtra(AddTopicFragment.BUNDLE_TOPICS);
        assertEquals(1, chosen.size());
        assertEquals("薪资行情", chosen.get(0).getName());
    }
}
