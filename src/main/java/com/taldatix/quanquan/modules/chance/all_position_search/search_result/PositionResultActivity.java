/*
 * Hosts the position search result screen by handing the launching intent's extras unchanged to
 * PositionResultFragment as its arguments. Dagger injection uses the container fragment as the
 * contract view. The two static launchers write extras under the public key constants: start
 * carries keyword, type, city and the current filter rows, while startWithCity carries only the
 * city, so the fragment reads empty keyword and type and restores no filter rows.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.search_result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.chance.all_position_search.adapter.FiltraItemBean;
import com.zhiyicx.baseproject.base.TSActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 搜索界面
 */
public class PositionResultActivity extends TSActivity {

    /**
     * Keys shared with PositionResultFragment, which reads its arguments through these same static
     * fields.
     */
    public static String searchKey = "search_key";
    public static String searchType = "search_type";
    public static String searchCity = "search_city";
    public static String searchBean = "search_bean";

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected PositionResultFragment createFragment() {
        // getExtras can be null when the intent has no extras; the fragment checks getArguments
        // for null before reading.
        return PositionResultFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The module receives the container fragment cast to the contract view; the cast holds
        // because getFragment returns a PositionResultFragment.
        DaggerPositionResultPresenterComponent.newBuilder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new PositionResultModule((PositionResultContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    /***
     * 启动该页面
     * @param context
     * @param key
     * @param type
     * @param city
     * @param filtrates
     */
    public static void start(Context context, String key, String type, String city, List<FiltraItemBean> filtrates) {
        Intent intent = new Intent(context, PositionResultActivity.class);
        Bundle b = new Bundle();
        b.putString(searchKey, key);
        b.putString(searchType, type);
        b.putString(searchCity, city);
        // The list must be an ArrayList at runtime or this cast throws ClassCastException; a null
        // list passes the cast.
        b.putParcelableArrayList(searchBean, (ArrayList<? extends Parcelable>) filtrates);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /***
     * 启动该页面（只携带城市）
     * @param context
     * @param city
     */
    public static void startWithCity(Context context, String city) {
        // No keyword, type or filter rows are written, so the fragment falls back to empty strings
        // and the default filter rows from the category request.
        Intent intent = new Intent(context, PositionResultActivity.class);
        Bundle b = new Bundle();
        b.putString(searchCity, city);
        intent.putExtras(b);
        context.startActivity(intent);
    }
}
