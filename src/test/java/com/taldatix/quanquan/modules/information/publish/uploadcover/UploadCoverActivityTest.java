/*
 * Drives the cover-upload screen end to end for a signed-in seeded user: UploadCoverActivity is
 * started with a filled InfoPublishBean, a cover file is picked, the contribution is published,
 * and the contribution list is then searched for it. The steps must run in this order, because
 * publish is tapped only after the upload confirmation text shows, and the list screen is opened
 * only once the upload activity is finishing.
 */
package com.taldatix.quanquan.modules.information.publish.uploadcover;

import android.app.Activity;
import android.content.Intent;

import com.taldatix.quanquan.data.beans.InfoPublishBean;
import com.taldatix.quanquan.modules.information.my_info.ManuscriptsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class UploadCoverActivityTest {

    private final Device device = new Device();

    @Test
    public void aContributionWithACoverShowsInMyContributionsInReview() throws Exception {
        // Sign-in comes first so the publish request carries a logged-in user; seededUser() gives
        // the account at index 0 and the password at index 1.
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        InfoPublishBean info = new InfoPublishBean();
        info.setTitle("校招季简历怎么写");
        info.setSubject("三条建议，让简历更容易被看到。");
        info.setContent("一、突出实习经历；二、量化成果；三、控制在一页。");
        info.setFrom("原创");
        info.setAuthor("王晓明");
        info.setCate_id(1L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadCoverActivity.class);
        intent.putExtra(UploadCoverActivity.BUNDLE_PUBLISH_DATA, info);
        Activity activity = device.start(intent);

        device.tap("iv_info_cover");
        // The file is written into the activity's own cache dir after the cover view is tapped,
        // and pick hands it over as the chosen image.
        File cover = new File(activity.getCacheDir(), "cover.png");
        Files.write(cover.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        device.pick(cover);
        assertTrue(device.waitFor(() -> device.find("封面已上传") != null, 10000));

        device.tap("tv_info_publish");
        // The activity finishing is the sign that publishing went through, so the list opened next
        // already has the entry.
        assertTrue(device.waitFor(activity::isFinishing, 10000));

        device.start(new Intent(RuntimeEnvironment.getApplication(), ManuscriptsActivity.class));
        assertTrue(device.waitFor(() -> device.find("校招季简历怎么写") != null, 10000));
        // The whole screen dump doubles as the failure message, so a missing in-review label shows
        // what was on screen instead.
        assertTrue(device.screen(), device.screen().contains("\"审核中  "));
    }
}
