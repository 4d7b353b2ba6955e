/*
 * Opens the special details screen. start puts the special id into the intent extras. The activity
 * hands those extras to the SpecialDetailsFragment it creates. componentInject builds the Dagger
 * component with the app component and a module wrapping the container fragment as the view.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class SpecialDetailsActivity extends TSActivity {
    /**
     * Bundle key under which start stores the special id; the fragment receives the whole extras
     * bundle.
     */
    public static String specialIdKey = "special_id";
    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected SpecialDetailsFragment createFragment() {
        // Passes the full extras bundle through, so the fragment reads the id under specialIdKey.
        return SpecialDetailsFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // Casts mContanierFragment to SpecialDetailsContract.View, so the container fragment must
        // implement that interface or this cast fails.
        DaggerSpecialDetailsPresenterComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new SpecialDetailsModule((SpecialDetailsContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    /**
     * 开启
     */
    public static void start(Context context, int special_id) {
        Intent intent = new Intent(context, SpecialDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(specialIdKey, special_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
