/*
 * Hosts the post-publishing editor. getFragment supplies a PublishPostFragment built from the
 * launching intent's extras, and componentInject wraps the container fragment as the view and
 * injects this activity.
 */
package com.taldatix.quanquan.modules.circle.publish;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.markdown_editor.BaseMarkdownActivity;
import com.taldatix.quanquan.modules.markdown_editor.MarkdownFragment;

public class PublishPostActivity extends BaseMarkdownActivity {
    @Override
    protected MarkdownFragment getFragment() {
        return getPublishArgs();
    }

    protected PublishPostFragment getPublishArgs() {
        return PublishPostFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The cast throws ClassCastException unless mContanierFragment implements
        // PublishPostContract.View; a null field passes the cast unchanged.
        DaggerPublishPostComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new PublishPostModule((PublishPostContract.View) mContanierFragment))
                .build().inject(this);
    }
}
