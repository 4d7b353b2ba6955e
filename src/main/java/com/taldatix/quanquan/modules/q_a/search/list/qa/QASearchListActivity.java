/*
 * Shows QASearchListFragment without arguments. componentInject does nothing, so the activity gets
 * no injected fields, and the presenter comes from the injection the fragment runs in its own
 * initView.
 */
package com.taldatix.quanquan.modules.q_a.search.list.qa;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

/**
 * Hosts the Q&A search; the fragment builds its own component.
 */
public class QASearchListActivity extends TSActivity<QASearchListContract.Presenter, QASearchListFragment> {

    @Override
    protected Fragment getFragment() {
        return QASearchListFragment.newInstance();
    }

    @Override
    protected void componentInject() {
    }
}
