/*
 * Starts the long-text screen with a feed bean built from JSON and checks the title, the rendered
 * body and a comment on the feed. The comment is put straight into the server store for feed 2, so
 * its appearance proves the screen loads comments for the feed id it was given.
 */
package com.taldatix.quanquan.modules.dynamic.texts;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taldatix.quanquan.data.beans.TextFeedBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertTrue;

/**
 * A long text feed, as Android starts the screen with it (nothing in the app opens it): its text,
 * images shown as a label, and the comments of the feed.
 */
@RunWith(HostRunner.class)
public class TextFeedActivityTest {

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();

    @Before
    public void signIn() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
    }

    /**
     * 李婷 comments on 张伟's feed 2; the text feed shown is that feed.
     */
    @Test
    public void theTextAndItsCommentsAreShown() {
        // The comment is built as the server stores it: author user 2, target user 3, no reply
        // user, feed 2 as the subject.
        JsonObject comment = new JsonObject();
        comment.addProperty("user_id", 2);
        comment.addProperty("target_user", 3);
        comment.addProperty("reply_user", 0);
        comment.addProperty("body", "分工那一步具体是怎么做的？");
        comment.add("images", new JsonArray());
        comment.addProperty("commentable_type", "feeds");
        comment.addProperty("commentable_id", 2);
        // A deep copy, so the comment's embedded feed is a separate object from the stored feed it
        // describes.
        comment.add("commentable", store.find("feeds", 2).deepCopy());
        comment.addProperty("created_at", "2018-06-20 10:00:00");
        store.add("comments", comment);
        // The body holds an image token after the text; the last assertion expects it shown as a
        // spaced view-image label, not as the raw markup.
        TextFeedBean feed = new Gson().fromJson("{\"id\": 2, \"title\": \"产品经理群面复盘\","
                + " \"richtext\": \"先听题，再分工@![脑图](12)\"}", TextFeedBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextFeedActivity.class);
        intent.putExtra(TextFeedFragment.BUNDLE_TEXT_FEED, feed);
        device.start(intent);

        // The comment arriving is the last thing to load, so once it is shown the title and body
        // are checked directly.
        assertTrue(device.waitFor(() -> device.find("分工那一步具体是怎么做的？") != null, 10000));
        assertTrue(device.screen().contains("产品经理群面复盘"));
        assertTrue(device.screen().contains("先听题，再分工  查看图片"));
    }
}
