/*
 * Saves and loads the channel set as one object through SharePreferenceUtils, under a key built
 * from the signed-in user's id at each call, so updateInfoType overwrites the whole object and
 * getInfoType reads it back for the same user.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.InfoTypeBean;
import com.zhiyicx.common.utils.SharePreferenceUtils;

import javax.inject.Inject;

/**
 * 资讯频道缓存：the signed-in user's channels (mine in order, and the others) kept on this device.
 */
public class InfoTypeLocalDataSource {
    /**
     * Key prefix: for user id 42 the key is info_type_42, so each account keeps its own entry.
     */
    private static final String SP_INFO_TYPE = "info_type_";

    private final Application mApplication;

    @Inject
    public InfoTypeLocalDataSource(Application application) {
        mApplication = application;
    }

    public void updateInfoType(InfoTypeBean data) {
        SharePreferenceUtils.saveObject(mApplication, SP_INFO_TYPE + AppApplication.getMyUserId(), data);
    }

    /**
     * The channels kept for the signed-in user, or null when none are kept.
     */
    public InfoTypeBean getInfoType() {
        // The stored object is cast back to InfoTypeBean, so anything else saved under that key
        // throws ClassCastException.
        return (InfoTypeBean) SharePreferenceUtils.getObject(mApplication, SP_INFO_TYPE + AppApplication.getMyUserId());
    }
}
