/*
 * Opens the report review screen. The screen hosts a list fragment, which gets the circle id from
 * the intent, and a presenter that the injector builds. The base activity calls getFragment to
 * create the container fragment and componentInject to wire the presenter to it. The inject step
 * builds the module from that container fragment, so it must run after the fragment exists.
 */
package com.taldatix.quanquan.modules.circle.manager.report;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 举报审核 of one circle, for its founder; the circle comes in the extra "circle_id".
 */
public class ReportReviewActivity extends TSActivity<ReportReviewPresenter, ReportReviewFragment> {

    public static final String EXTRA_CIRCLE_ID = "circle_id";

    public static void start(Context context, long circleId) {
        Intent intent = new Intent(context, ReportReviewActivity.class);
        intent.putExtra(EXTRA_CIRCLE_ID, circleId);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        // A missing extra gives circle id 0, which is then passed on to the fragment.
        return ReportReviewFragment.newInstance(getIntent().getLongExtra(EXTRA_CIRCLE_ID, 0));
    }

    @Override
    protected void componentInject() {
        // The module is built from the container fragment, so the presenter's root view is that
        // fragment.
        ReportReviewComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .reportReviewModule(new ReportReviewModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
