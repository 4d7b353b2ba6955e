/*
 * Hosts an InterpolateDetailsFragment built from the launching intent's extras and injects its
 * presenter through InterpolateDetailsComponentImpl. start() is the entry point that packs the nt
 * id into those extras, and the fragment reads it back under the same key.
 */
package com.taldatix.quanquan.modules.home_page.interpolate_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class InterpolateDetailsActivity extends TSActivity {
    /**
     * Shared extra key; start() writes it with putInt and the fragment reads it with getInt.
     */
    public static String EXTRA_NT_ID = "nt_id";
    @Override
    protected Fragment getFragment() {
        return newFragment();
    }

    protected InterpolateDetailsFragment newFragment(){
        return InterpolateDetailsFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The module receives mContanierFragment cast to the contract view; the fragment from
        // getFragment implements that interface, so the cast holds for it.
        InterpolateDetailsComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .interpolateDetailsModule(new InterpolateDetailsModule((InterpolateDetailsContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    /**
     * The id travels as an int in a Bundle attached to the intent, and the fragment reads those
     * same extras as its arguments.
     */
    public static void start(Context context,int nt_id){
        Intent intent = new Intent(context,InterpolateDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_NT_ID,nt_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
