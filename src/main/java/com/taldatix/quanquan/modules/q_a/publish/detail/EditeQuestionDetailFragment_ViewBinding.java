/*
 * Extends the markdown fragment binding by finding the anonymous-posting row and its switch, and
 * clears both fields again on unbind.
 */
package com.taldatix.quanquan.modules.q_a.publish.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.markdown_editor.MarkdownFragment_ViewBinding;

public class EditeQuestionDetailFragment_ViewBinding<T extends EditeQuestionDetailFragment> extends MarkdownFragment_ViewBinding<T> {
    @UiThread
    public EditeQuestionDetailFragment_ViewBinding(T target, View source) {
        super(target, source);
        // findRequiredViewAsType throws if the layout lacks the id or the view has another type,
        // so the fragment's layout must contain both views.
        target.mLLAnony = Utils.findRequiredViewAsType(source, R.id.ll_anony, "field 'mLLAnony'", LinearLayout.class);
        target.mSwitchAnony = Utils.findRequiredViewAsType(source, R.id.switch_anony, "field 'mSwitchAnony'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before super.unbind() so these two fields can still be cleared even if
        // the base unbind drops its own reference.
        T target = this.target;
        super.unbind();
        target.mLLAnony = null;
        target.mSwitchAnony = null;
    }
}
