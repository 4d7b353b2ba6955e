/*
 * Hosts the markdown editor for an information item's body: the editor fragment is built from the
 * intent extras, and the Dagger graph is built around that fragment as the view.
 */
package com.taldatix.quanquan.modules.information.publish.detail;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.markdown_editor.BaseMarkdownActivity;
import com.taldatix.quanquan.modules.markdown_editor.MarkdownFragment;

public class EditeInfoDetailActivity extends BaseMarkdownActivity{
    @Override
    protected MarkdownFragment getFragment() {
        return getFragmentArguments();
    }

    protected EditeInfoDetailFragment getFragmentArguments() {
        return EditeInfoDetailFragment.newInstance(getIntent().getExtras());
    }

    /**
     * mContanierFragment is cast to the View, so a fragment that does not implement
     * EditeInfoDetailContract.View throws ClassCastException. Each call builds a new component.
     */
    @Override
    protected void componentInject() {
        DaggerEditeInfoDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .editeInfoDetailModule(new EditeInfoDetailModule((EditeInfoDetailContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
