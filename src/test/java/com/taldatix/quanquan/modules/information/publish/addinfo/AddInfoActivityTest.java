/*
 * Checks that the article-details step moves on to the cover screen only once a title and a
 * category are set. Each missing field shows its own prompt, and the screen stays put.
 */
package com.taldatix.quanquan.modules.information.publish.addinfo;

import android.content.Intent;

import com.taldatix.quanquan.data.beans.InfoPublishBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class AddInfoActivityTest {

    private final Device device = new Device();

    @Test
    public void goesOnToTheCoverOnlyWithATitleAndACategory() {
        SignIn.signIn(device, "15867890123", "zw654321");
        // The content is already filled in, so only the title and the category can be the missing
        // fields.
        InfoPublishBean info = new InfoPublishBean();
        info.setContent("正文");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddInfoActivity.class);
        intent.putExtra(AddInfoActivity.BUNDLE_PUBLISH_DATA, info);
        device.start(intent);

        device.tap("下一步");
        assertTrue(device.screen(), device.waitFor(() -> device.screen().contains("请输入标题"), 5000));
        assertTrue(device.top() instanceof AddInfoActivity);

        // A title of only spaces is treated as empty, so the screen stays open.
        device.type("et_info_title", "   ");
        device.tap("下一步");
        assertTrue(device.top() instanceof AddInfoActivity);

        device.type("et_info_title", "只有标题");
        device.tap("下一步");
        assertTrue(device.screen(), device.waitFor(() -> device.screen().contains("请选择分类"), 5000));
        assertTrue(device.top() instanceof AddInfoActivity);

        // leaving the category list without a choice keeps none
        device.tap("tv_info_category");
        assertTrue(device.waitFor(() -> device.find("科技") != null, 10000));
        device.back();
        assertTrue(device.top() instanceof AddInfoActivity);
        // With no category chosen, 下一步 still does not leave the screen.
        device.tap("下一步");
        assertTrue(device.top() instanceof AddInfoActivity);
    }
}
