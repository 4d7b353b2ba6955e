package com.taldatix.quanquan.modules.information.infochannel;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.data.beans.InfoTypeBean;
import com.taldatix.quanquan.data.beans.InfoTypeCatesBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class ChannelActivityTest {

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();

    @Test
    public void addingAChannelSubscribesItOnTheServer() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        InfoTypeBean types = new InfoTypeBean();
        types.getMy_cates().add(cate(1, "推荐"));
        types.getMy_cates().add(cate(2, "科技"));
        types.getMore_cates().add(cate(8, "汽车"));
        Activity activity = device.start(new Intent(RuntimeEnvironment.getApplication(), ChannelActivity.class)
                .putExtra(ChannelFragment.BUNDLE_INFO_TYPE, types));

        assertTrue(device.tap("rv_more_channel 0"));
        device.back();

        device.waitFor(() -> "1,2,8".equals(follows()), 10000);
        assertEquals("1,2,8", follows());
        assertTrue(activity.isFinishing());
    }

    private String follows() {
        for (JsonObject record : store.list("news_cate_follows")) {
            if (record.get("user_id").getAsLong() == 1 && record.has("follows")) {
                return record.get("follows").getAsString();
            }
        }
        return null;
    }

    private static InfoTypeCatesBean cate(long id, String name) {
        InfoTypeCatesBean cate = new InfoTypeCatesBean(id);
        cate.setName(name);
        return cate;
    }
}
