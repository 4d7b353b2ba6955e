/*
 * Butter Knife view binding for NtStateFragment: the constructor finds each TextView by id in the
 * given root view and assigns it to the matching fragment field. unbind sets those fields and its
 * own target reference back to null. The constructor is marked for the UI thread and has to run
 * before the fragment touches its views, and unbind works once per binding.
 */
package com.taldatix.quanquan.modules.home_page.nt_state;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class NtStateFragment_ViewBinding<T extends NtStateFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NtStateFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView; the quoted
    // field name goes into that error message.
    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
    target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTextTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_text_title_one, "field 'mTvTextTitleOne'", TextView.class);
    target.mTvTextTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_text_title_two, "field 'mTvTextTitleTwo'", TextView.class);
    target.mTvTextTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_text_title_three, "field 'mTvTextTitleThree'", TextView.class);
    target.mTvTextTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_text_title_four, "field 'mTvTextTitleFour'", TextView.class);
    target.mTvTextContextFour = Utils.findRequiredViewAsType(source, R.id.tv_text_context_four, "field 'mTvTextContextFour'", TextView.class);
    target.mTvTextTitleFive = Utils.findRequiredViewAsType(source, R.id.tv_text_title_five, "field 'mTvTextTitleFive'", TextView.class);
    target.mTvTextContextFive = Utils.findRequiredViewAsType(source, R.id.tv_text_context_five, "field 'mTvTextContextFive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTop = null;
    target.mTvBottom = null;
    target.mTvCenter = null;
    target.mTvTitle = null;
    target.mTvTextTitleOne = null;
    target.mTvTextTitleTwo = null;
    target.mTvTextTitleThree = null;
    target.mTvTextTitleFour = null;
    target.mTvTextContextFour = null;
    target.mTvTextTitleFive = null;
    target.mTvTextContextFive = null;

    this.target = null;
  }
}
