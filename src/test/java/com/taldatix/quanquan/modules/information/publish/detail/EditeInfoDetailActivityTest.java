/*
 * Walks an article through the whole publishing flow and checks the stored result and the draft
 * handling. The body is written in the editor with an uploaded picture. Next comes title, subject,
 * tags and category, then the cover, and publishing closes all three screens. The news record is
 * then checked, along with the editor being emptied and the manuscript list. The second test
 * checks that an empty body is refused and that an unfinished body comes back as a draft.
 */
package com.taldatix.quanquan.modules.information.publish.detail;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.information.my_info.ManuscriptsActivity;
import com.taldatix.quanquan.modules.information.publish.addinfo.AddInfoActivity;
import com.taldatix.quanquan.modules.information.publish.addinfo.AddInfoCategoryActivity;
import com.taldatix.quanquan.modules.information.publish.uploadcover.UploadCoverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class EditeInfoDetailActivityTest {

    private final Device device = new Device();

    @Test
    public void contributesAnArticleThatShowsInMyContributions() throws Exception {
        SignIn.signIn(device, "15867890123", "zw654321");
        // no first-commit code opens the editor: it is started directly
        device.start(new Intent(RuntimeEnvironment.getApplication(), EditeInfoDetailActivity.class));
        device.type("md_editor", "面试前先了解公司的业务，准备好三个能说明能力的例子。");
        // a picture goes into the body once it is uploaded
        device.tap("tv_insert_image");
        // A small 4x3 image written to the app's cache dir is what the pick returns to the
        // insert-image request.
        File picture = new File(device.top().getCacheDir(), "office.png");
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", picture);
        device.pick(picture);
        // The body must gain a placeholder such as @![image](12) with the upload's numeric id;
        // (?s) lets the pattern match across line breaks.
        assertTrue(device.screen(), device.waitFor(() -> editorText().matches("(?s).*@!\\[image]\\(\\d+\\).*"), 10000));
        device.tap("下一步");

        assertTrue(device.top() instanceof AddInfoActivity);
        device.type("et_info_title", "面试前要做的三件事");
        device.type("et_info_subject", "准备得越具体，越从容。");
        device.type("et_info_tags", "面试,求职");
        device.tap("tv_info_category");
        assertTrue(device.top() instanceof AddInfoCategoryActivity);
        assertTrue(device.waitFor(() -> device.find("职场") != null, 10000));
        device.tap("职场");
        // The chosen category's name stays shown on the details screen after the list closes.
        assertNotNull(device.find("职场"));
        device.tap("下一步");

        assertTrue(device.top() instanceof UploadCoverActivity);
        device.tap("iv_info_cover");
        File cover = new File(device.top().getCacheDir(), "interview.png");
        // The cover file's bytes are written directly instead of through ImageIO.
        Files.write(cover.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        device.pick(cover);
        assertTrue(device.waitFor(() -> device.find("封面已上传") != null, 10000));
        device.tap("tv_info_publish");

        // the editor and the details close with the cover screen
        assertTrue(device.waitFor(() -> !(device.top() instanceof UploadCoverActivity || device.top() instanceof AddInfoActivity
                || device.top() instanceof EditeInfoDetailActivity), 10000));
        JsonObject posted = null;
        // If several records share the title, the last one in the list is used.
        for (JsonObject news : HostRunner.SERVER.store().list("news")) {
            if ("面试前要做的三件事".equals(news.get("title").getAsString())) {
                posted = news;
            }
        }
        assertNotNull(posted);
        String content = posted.get("content").getAsString();
        assertTrue(content, content.contains("面试前先了解公司的业务，准备好三个能说明能力的例子。") && content.matches("(?s).*@!\\[image]\\(\\d+\\).*"));
        assertEquals("面试,求职", posted.get("tags").getAsString());
        // The 职场 category chosen above is expected to be stored as cate_id 4.
        assertEquals(4, posted.get("cate_id").getAsLong());
        // The cover must be saved as a non-null image field.
        assertTrue(posted.has("image") && !posted.get("image").isJsonNull());
        // the published body is no longer my draft
        device.start(new Intent(RuntimeEnvironment.getApplication(), EditeInfoDetailActivity.class));
        // After publishing, a fresh editor starts empty.
        assertEquals("", editorText());

        device.start(new Intent(RuntimeEnvironment.getApplication(), ManuscriptsActivity.class));
        assertTrue(device.waitFor(() -> device.find("面试前要做的三件事") != null, 10000));
        // The new contribution has to show the 审核中 state label.
        assertTrue(device.screen(), device.screen().contains("\"审核中  "));
    }

    @Test
    public void anEmptyBodyIsRefusedAndAnUnsentBodyIsKeptAsMyDraft() {
        SignIn.signIn(device, "15867890123", "zw654321");
        device.start(new Intent(RuntimeEnvironment.getApplication(), EditeInfoDetailActivity.class));

        device.tap("下一步");
        // An empty body shows 内容不能为空 and does not move on.
        assertTrue(device.screen(), device.waitFor(() -> device.screen().contains("内容不能为空"), 5000));
        assertTrue(device.top() instanceof EditeInfoDetailActivity);

        device.type("md_editor", "写到一半的稿子");
        device.back();
        // Back may leave no activity at all, so a null top also counts as having left.
        assertTrue(device.top() == null || !(device.top() instanceof EditeInfoDetailActivity));

        device.start(new Intent(RuntimeEnvironment.getApplication(), EditeInfoDetailActivity.class));
        // Reopening the editor restores the unsent text as the user's draft.
        assertEquals("写到一半的稿子", editorText());
    }

    private String editorText() {
        // Reads the editor's current text; an empty editor gives "".
        return ((EditText) device.find("md_editor")).getText().toString();
    }
}
