/*
 * Binds the five views that FeedbackFragment reads through its @BindView fields. Each view is
 * looked up by id in the given root view and assigned straight to the fragment's package-visible
 * field. unbind() reverses this by clearing every field and dropping the fragment reference.
 */
package com.taldatix.quanquan.modules.settings.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.widget.UserInfoInroduceInputView;

public class FeedbackFragment_ViewBinding<T extends FeedbackFragment> implements Unbinder {
    protected T target;

    @UiThread
    public FeedbackFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if a view with that id is absent or has another type, and
        // the quoted field name appears in that error.
        target.mTvGeedbackModule = Utils.findRequiredViewAsType(source, R.id.tv_geedback_module, "field 'mTvGeedbackModule'", TextView.class);
        target.mRvFeedbackPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_feedback_photo_list, "field 'mRvFeedbackPhotoList'", RecyclerView.class);
        target.mEtFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'mEtFeedbackContent'", UserInfoInroduceInputView.class);
        target.mEtFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.et_feedback_phone, "field 'mEtFeedbackPhone'", AppCompatAutoCompleteTextView.class);
        target.mBtFeedbackInput = Utils.findRequiredViewAsType(source, R.id.bt_feedback_input, "field 'mBtFeedbackInput'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind() finds target already null and throws, so each binding can be cleared
        // only once.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvGeedbackModule = null;
        target.mRvFeedbackPhotoList = null;
        target.mEtFeedbackContent = null;
        target.mEtFeedbackPhone = null;
        target.mBtFeedbackInput = null;

        this.target = null;
    }
}
