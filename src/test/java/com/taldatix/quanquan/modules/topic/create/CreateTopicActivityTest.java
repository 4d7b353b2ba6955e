/*
 * Checks the topic creation screen, started directly by the @Before method after sign-in. One test
 * picks a cover, fills in the name and description, and expects the new topic's page and a stored
 * row whose creator and logo file match. The other tries a taken name and then an over-long one,
 * expecting each message and no added rows.
 */
package com.taldatix.quanquan.modules.topic.create;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.topic.detail.TopicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Creating a feed topic, as Android starts the screen (nothing in the app opens it).
 */
@RunWith(HostRunner.class)
public class CreateTopicActivityTest {

    /**
     * Fixed cover bytes, compared later with what the server stored for the logo.
     */
    private static final byte[] PHOTO = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();

    @Before
    public void openTheScreen() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        device.start(new Intent(RuntimeEnvironment.getApplication(), CreateTopicActivity.class));
    }

    /**
     * Counts topics with exactly this name, so a refused duplicate leaves the count at 1 and a
     * refused new name at 0.
     */
    private long topicsNamed(String name) {
        return store.list("feed_topics").stream().filter(t -> name.equals(Store.string(t, "name"))).count();
    }

    @Test
    public void aTopicWithACoverIsCreatedAndOpened() throws Exception {
        // Create does not take a tap while the form is empty.
        assertFalse(device.tap("tv_create_topic"));
        device.tap("iv_topic_cover");
        File cover = new File(device.top().getCacheDir(), "cover.png");
        Files.write(cover.toPath(), PHOTO);
        device.pick(cover);
        device.type("et_topic_name", "实习内推");
        device.type("et_topic_desc", "各公司实习岗位的内推信息");
        device.tap("tv_create_topic");

        assertTrue(device.waitFor(() -> device.top() instanceof TopicDetailActivity, 10000));
        assertTrue(device.waitFor(() -> device.find("各公司实习岗位的内推信息") != null, 10000));
        JsonObject topic = store.list("feed_topics").stream().filter(t -> "实习内推".equals(Store.string(t, "name"))).findFirst().get();
        assertEquals(store.list("users").get(0).get("id"), topic.get("creator_user_id"));
        // The logo is stored as a path; stripping its prefix leaves the file id, for example
        // api/v2/files/12 gives 12.
        long file = Long.parseLong(Store.string(topic, "logo").replace("api/v2/files/", ""));
        assertArrayEquals(PHOTO, store.bytes(file));
    }

    @Test
    public void aNameTakenOrTooLongIsRefusedWithItsMessage() {
        device.type("et_topic_name", "校招季");
        device.tap("tv_create_topic");
        // A taken name is refused only after the server replies, so the message is awaited on
        // screen.
        assertTrue(device.waitFor(() -> device.screen().contains("话题已存在"), 10000));
        assertEquals(1, topicsNamed("校招季"));

        // Eleven characters, one past the ten-character limit that the refusal message names.
        device.type("et_topic_name", "应届生第一份工作怎么选");
        device.tap("tv_create_topic");
        assertTrue(device.waitFor(() -> device.screen().contains("话题名称不能超过10个字"), 10000));
        assertEquals(0, topicsNamed("应届生第一份工作怎么选"));
        assertTrue(device.top() instanceof CreateTopicActivity);
    }
}
