/*
 * Applies for a new Q&A topic through the create-topic form as the seeded user. It checks both the
 * message on screen and the qa_topic_applications table in the shared stub server's store. Every
 * application whose name starts with 测试话题 is removed after each test, so a rerun never meets its
 * own earlier application as a duplicate.
 */
package com.taldatix.quanquan.modules.q_a.publish.create_topic;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.widget.UserInfoInroduceInputView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class CreateTopicActivityTest {
    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();

    @Before
    public void signInAndOpenTheForm() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        device.start(new Intent(RuntimeEnvironment.getApplication(), CreateTopicActivity.class));
    }

    @After
    public void removeTheApplications() {
        for (JsonObject application : applications()) {
            store.remove("qa_topic_applications", application.get("id").getAsLong());
        }
    }

    /**
     * Reads the table afresh on every call, so each assertion sees what the server holds at that
     * moment; only the 测试话题 prefix counts, which keeps any other applications out of the totals.
     */
    private List<JsonObject> applications() {
        return store.list("qa_topic_applications").stream()
                .filter(a -> a.get("name").getAsString().startsWith("测试话题")).collect(Collectors.toList());
    }

    /**
     * The text goes into the inner edit field of each custom input view, which the view names
     * reach only through getEtContent().
     */
    private void apply(String name, String description) {
        ((UserInfoInroduceInputView) device.find("et_topic_title")).getEtContent().setText(name);
        ((UserInfoInroduceInputView) device.find("et_topic_desc")).getEtContent().setText(description);
        device.tap("tv_toolbar_right");
    }

    @Test
    public void appliesForATopicAndTheSameNameIsRefused() {
        apply("测试话题面试技巧", "分享面试中的经验");
        assertTrue(device.screen(), device.waitFor(() -> device.screen().contains("申请成功"), 10000));
        assertEquals(1, applications().size());
        assertEquals("分享面试中的经验", applications().get(0).get("description").getAsString());
        assertEquals(1, applications().get(0).get("user_id").getAsLong());

        // A second application with the same name must be refused and must leave the count at one.
        apply("测试话题面试技巧", "再申请一次");
        assertTrue(device.screen(), device.waitFor(() -> device.screen().contains("申请失败"), 10000));
        assertEquals(1, applications().size());
    }
}
