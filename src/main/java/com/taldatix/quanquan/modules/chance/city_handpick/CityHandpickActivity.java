/*
 * Hosts a CityHandpickFragment built from the launching intent's extras and wires its presenter
 * through CityHandpickPresenterComponentImpl. start() puts the chosen city under EXTRA_CITY,
 * createFragment passes those extras as the fragment's arguments, and the fragment reads the city
 * back from them.
 */
package com.taldatix.quanquan.modules.chance.city_handpick;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 城市精选
 */

public class CityHandpickActivity extends TSActivity {

    public static String EXTRA_CITY = "handpick_city";

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }
    protected CityHandpickFragment createFragment() {
        return CityHandpickFragment.newInstance(getIntent().getExtras());

    }

    @Override
    protected void componentInject() {
        // The container fragment must implement CityHandpickContract.View, or this cast throws a
        // ClassCastException.
        CityHandpickPresenterComponentImpl.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new CityHandpickModule((CityHandpickContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    public static void start(Context context,String city){
        Intent intent = new Intent(context,CityHandpickActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CITY,city);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }
}
