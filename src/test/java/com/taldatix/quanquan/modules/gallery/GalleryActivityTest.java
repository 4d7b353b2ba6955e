/*
 * Opens the full-screen gallery from a collected feed's picture through the mine tab and its
 * collections list. The fourth collected row is scrolled into view, and tapping its second picture
 * must open the gallery showing picture 2 of 2.
 */
package com.taldatix.quanquan.modules.gallery;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.home.mine.content_collect.ContentCollectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class GalleryActivityTest {

    private final Device device = new Device();

    @Test
    public void aCollectedPostsPictureOpensFullScreenFromTheMineTab() {
        // 王晓明 collected feed 3, the fourth newest of his collections, which has two pictures
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.tap("ll_mine");
        device.tap("myContentCollection");
        assertTrue(device.waitFor(() -> device.top() instanceof ContentCollectActivity, 5000));
        RecyclerView list = (RecyclerView) device.find("swipe_target");
        // Position 3 must exist before it is scrolled to, so the wait is for more than 3 items.
        assertTrue(device.waitFor(() -> list.getAdapter().getItemCount() > 3, 10000));
        list.scrollToPosition(3);
        // Lets the list lay out the scrolled row so that its picture views can be found and
        // tapped.
        device.settle();

        // The second picture view of the row; tapping it opens the gallery at that picture.
        device.tap("siv_1");

        assertTrue(device.top() instanceof GalleryActivity);
        assertEquals("2/2", ((TextView) device.find("tv_gallery_indicator")).getText().toString());
    }
}
