/*
 * Tests the user's QR code screen, opened from the mine tab's avatar. Setup adds a user with a
 * name and an intro, opens the screen and waits until its empty view is gone, meaning the profile
 * has loaded. One test reads the code image's pixels and decodes them with ZXing to check that the
 * code holds the user's page address ending in their id. The others open the share sheet from the
 * toolbar and either cancel it or share to one target.
 */
package com.taldatix.quanquan.modules.home.mine.mycode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.taldatix.quanquan.modules.home.mine.MineScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.host.Device;
import stubs.host.HostRunner;

import static com.taldatix.quanquan.modules.home.mine.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class MyCodeActivityTest {

    private final Device device = new Device();
    private final MineScreens mine = new MineScreens();
    private JsonObject user;

    @Before
    public void openMyCode() {
        user = mine.addUser("林峰", "13700006666", "前端工程师，喜欢开源");
        MineScreens.openMineTab(device, user);
        device.tap("iv_user_information");
        assertTrue(device.top() instanceof MyCodeActivity);
        assertTrue(device.waitFor(() -> device.find("empty_view") == null, 10000));
    }

    @After
    public void removeTheUser() {
        mine.removeAll();
    }

    @Test
    public void theCodeHoldsTheAddressOfTheUsersPage() throws Exception {
        assertEquals("林峰", text(device, "tv_user_name"));
        assertEquals("前端工程师，喜欢开源", text(device, "tv_user_intro"));

        Bitmap code = ((BitmapDrawable) ((ImageView) device.find("iv_user_code")).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // Copies every pixel row by row, with the stride equal to the width, into the ARGB int
        // array that RGBLuminanceSource takes; a 200 by 200 code gives 40000 entries.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns luminance into black and white for QRCodeReader; decode throws
        // when no code is found, which fails the test.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals("http://m.app.example/users/" + MineScreens.id(user), read);
    }

    @Test
    public void shareOffersThePlacesToShareTheCode() {
        device.tap("tv_toolbar_right");

        assertTrue(device.find("微信") != null);
        device.tap("取消");
        // Cancelling closes the sheet, so its options are no longer found.
        assertNull(device.find("微信"));
    }

    @Test
    public void sharingTheCodeToWechatTellsItIsShared() {
        device.tap("tv_toolbar_right");
        device.tap("微信");

        // The share result appears as a message rather than a new screen, so the test polls for
        // its text.
        assertTrue(device.waitFor(() -> device.find("分享成功") != null, 5000));
    }
}
