/*
 * Shows the question-detail markdown editor: the fragment is built from the launching intent's
 * extras and then serves as the view for the presenter the component injects.
 */
package com.taldatix.quanquan.modules.q_a.publish.detail;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.markdown_editor.BaseMarkdownActivity;
import com.taldatix.quanquan.modules.markdown_editor.MarkdownFragment;

public class EditeQuestionDetailActivity extends BaseMarkdownActivity {


    @Override
    protected MarkdownFragment getFragment() {
        return createDetailFragment();
    }

    /**
     * 子类可重写并返回新的fragment
     *
     * @return MarkdownFragment
     */
    protected EditeQuestionDetailFragment createDetailFragment() {
        return EditeQuestionDetailFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The cast assumes mContanierFragment already holds a fragment implementing
        // EditeQuestionDetailContract.View; any other fragment type makes it throw
        // ClassCastException.
        DaggerEditeQuestionDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .editeQuestionDetailModule(new EditeQuestionDetailModule((EditeQuestionDetailContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
