/*
 * Hosts DynamicDetailFragment, created from the launching intent's extras. In componentInject it
 * builds the detail component with the app component, a share module and the fragment as view. It
 * also passes back presses to the video player first, and forwards activity results and pause to
 * the share handler and the fragment.
 */
package com.taldatix.quanquan.modules.dynamic.detail;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.shortvideo.helper.ZhiyiVideoView;
import com.zhiyicx.baseproject.base.TSActivity;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;

public class DynamicDetailActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    /**
     * getFragment delegates here; the intent's extras bundle is passed through as is, which is
     * null when the intent carries none.
     */
    protected DynamicDetailFragment createFragment() {
        return DynamicDetailFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The container fragment is cast to DynamicDetailContract.View, so it must be set and
        // implement that contract when injection runs, or the cast throws ClassCastException.
        DynamicDetailPresenterComponentImpl.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setShareModule(new ShareModule(this))
                .setDynamicDetailModule(new DynamicDetailModule((DynamicDetailContract.View) mContanierFragment))
                .build().inject(this);
    }

    @Override
    public void onBackPressed() {
        // Let the video player consume the back press first
        if (!ZhiyiVideoView.backPress()) {
            // Reached only when ZhiyiVideoView.backPress() returns false.
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share handler sees the result before the fragment, and the fragment gets it only
        // through this explicit call after a cast to DynamicDetailFragment.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
        ((DynamicDetailFragment)mContanierFragment).onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Share cleanup runs after the base class has finished its own destroy work.
        UmengSharePolicyImpl.onDestroy(this);
    }

    @Override
    protected void onPause() {
        // The fragment is told about the pause after the base class handles it.
        super.onPause();
        ((DynamicDetailFragment)mContanierFragment).onActivityPause();
    }
}
