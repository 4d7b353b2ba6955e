/*
 * Hosts the question-detail fragment and injects its presenter through the Dagger component, with
 * the fragment as the contract's View. It also routes back presses, activity results and teardown
 * to the video player and the share policy.
 */
package com.taldatix.quanquan.modules.dynamic.qadetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.shortvideo.helper.ZhiyiVideoView;
import com.zhiyicx.baseproject.base.TSActivity;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;

/**
 * 问题详情. Hosts QADetailFragment with the intent's extras: "dynamic_detail_data" (a
 * QuestionTypeBean) or "source_id" (the question's id), and "dynamic_video_state".
 */
public class QADetailActivity extends TSActivity<QuestionDetailPresenter, QADetailFragment> {

    @Override
    protected Fragment getFragment() {
        Bundle extras = getIntent().getExtras();
        // An empty Bundle stands in for missing extras, so the fragment always gets arguments.
        return QADetailFragment.Companion.newInstance(extras == null ? new Bundle() : extras);
    }

    @Override
    protected void componentInject() {
        // mContanierFragment goes into QADetailModule, so the View the graph provides is the
        // hosted fragment.
        DaggerQADetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .shareModule(new ShareModule(this))
                .qADetailModule(new QADetailModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public void onBackPressed() {
        // a video in full screen leaves it first
        if (!ZhiyiVideoView.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches UmengSharePolicyImpl after the base class has handled it.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The share policy is released after the base teardown has run.
        UmengSharePolicyImpl.onDestroy(this);
    }
}
