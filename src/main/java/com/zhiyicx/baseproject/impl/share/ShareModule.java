/*
 * Keeps the activity given at construction and builds a share policy on it whenever one is asked
 * for.
 */
package com.zhiyicx.baseproject.impl.share;

import android.app.Activity;

import com.zhiyicx.common.thridmanager.share.SharePolicy;

import dagger.Module;
import dagger.Provides;

/**
 * Gives a screen's presenter its share policy, bound to the screen's activity.
 */
@Module
public class ShareModule {
    private final Activity mActivity;

    public ShareModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    public SharePolicy provideSharePolicy() {
        return new UmengSharePolicyImpl(mActivity);
    }
}
