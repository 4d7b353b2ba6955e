/*
 * Hosts a MarkdownFragment and lets it handle the back key.
 */
package com.taldatix.quanquan.modules.markdown_editor;

import com.zhiyicx.baseproject.base.TSActivity;

/**
 * Host of a markdown editor: the subclass gives the editor fragment and builds its component with it.
 */
public abstract class BaseMarkdownActivity extends TSActivity<MarkdownContract.Presenter, MarkdownFragment> {

    @Override
    protected abstract MarkdownFragment getFragment();

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called here, so whether the activity closes is up to the
        // fragment.
        mContanierFragment.onBackPressed();
    }
}
