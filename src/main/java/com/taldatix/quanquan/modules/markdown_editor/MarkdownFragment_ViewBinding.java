/*
 * ButterKnife binding for MarkdownFragment's two @BindView fields. The constructor looks them up
 * by id in source and fails if either is missing or of another type; unbind clears them.
 */
package com.taldatix.quanquan.modules.markdown_editor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import br.tiagohm.markdownview.MarkdownView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class MarkdownFragment_ViewBinding<T extends MarkdownFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MarkdownFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mEditor = Utils.findRequiredViewAsType(source, R.id.md_editor, "field 'mEditor'", MarkdownView.class);
        target.mTvInsertImage = Utils.findRequiredViewAsType(source, R.id.tv_insert_image, "field 'mTvInsertImage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEditor = null;
        target.mTvInsertImage = null;

        // Dropping the target makes a second unbind fail at the check above.
        this.target = null;
    }
}
