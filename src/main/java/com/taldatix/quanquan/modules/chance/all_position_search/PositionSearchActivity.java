/*
 * Hosts the position search screen: the activity shows a PositionSearchFragment built from its
 * launch extras and injects a presenter bound to that fragment. launchSearch bundles the key,
 * type, city and filter list under PositionResultActivity's key constants and starts this
 * activity.
 */
package com.taldatix.quanquan.modules.chance.all_position_search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.chance.all_position_search.adapter.FiltraItemBean;
import com.taldatix.quanquan.modules.chance.all_position_search.search_result.PositionResultActivity;
import com.zhiyicx.baseproject.base.TSActivity;

import java.util.ArrayList;
import java.util.List;

public class PositionSearchActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    /**
     * getFragment delegates here, so overriding this changes the hosted fragment; the extras
     * bundle is passed as is and is null when launched without extras.
     */
    protected PositionSearchFragment createFragment() {
        return PositionSearchFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The module casts mContanierFragment to the contract view, so the hosted fragment must
        // implement it or injection throws ClassCastException.
        PositionSearchComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new PositionSearchModule((PositionSearchContract.View) mContanierFragment))
                .build().inject(this);
    }

    public static void launchSearch(Context context, String search_key, String search_type, String search_city, List<FiltraItemBean> filtraList) {
        Intent intent = new Intent(context, PositionSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PositionResultActivity.searchKey, search_key);
        bundle.putString(PositionResultActivity.searchType, search_type);
        bundle.putString(PositionResultActivity.searchCity, search_city);
        // The raw cast needs filtraList to be an ArrayList; any other List implementation throws
        // ClassCastException here.
        bundle.putParcelableArrayList(PositionResultActivity.searchBean, (ArrayList) filtraList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


}
