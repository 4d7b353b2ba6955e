/*
 * Opens the resume web screen. start packs the URL into the intent, getFragment passes the
 * intent's extras to a new ResumeFragment, and componentInject builds DaggerResumeComponent with
 * that fragment as the view.
 */
package com.taldatix.quanquan.modules.chance.resume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 简历: shows a page of the resume service (resume centre, preview or editor) in a ResumeFragment.
 * The intent's extras become the fragment's arguments.
 */
public class ResumeActivity extends TSActivity<ResumePresenter, ResumeFragment> {

    /**
     * Extras key that ResumeFragment.onCreate reads back.
     */
    public static final String URL_KEY = "url";

    @Override
    protected Fragment getFragment() {
        return ResumeFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The container fragment is cast to ResumeContract.View for ResumeModule, so it must
        // implement that view or this throws ClassCastException.
        DaggerResumeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .resumeModule(new ResumeModule((ResumeContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    /**
     * @param url the page, with the resume service's token in its query ("?auth=...")
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ResumeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
