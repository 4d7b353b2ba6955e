/*
 * Hosts the attestation fragment and injects its presenter, passing the container fragment to the
 * module as the contract view. Both onActivityResult and onNewIntent are forwarded to the
 * fragment, the latter with request and result codes of -1, so an intent delivered to the running
 * activity reaches the fragment's onActivityResult.
 */
package com.taldatix.quanquan.modules.home.mine.interpolate_attestation;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class InterpolateAttestationActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return newFragment();
    }

    /**
     * Subclasses can override this to host a different fragment of this type.
     */
    protected InterpolateAttestationFragment newFragment() {
        return new InterpolateAttestationFragment();
    }

    @Override
    protected void componentInject() {
        InterpolateAttestationComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new InterpolateAttestationModule((InterpolateAttestationContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ((InterpolateAttestationFragment) mContanierFragment).onActivityResult(-1, -1, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((InterpolateAttestationFragment) mContanierFragment).onActivityResult(requestCode, resultCode, data);
    }
}
