/*
 * Binds the eight views ChooseResumeFragment uses to its fields when constructed with the inflated
 * layout, and clears them again in unbind. Every lookup is required, so a layout missing one of
 * these ids fails at bind time with a message naming the field. No click listeners are set here,
 * because the fragment attaches its own.
 */
package com.taldatix.quanquan.modules.home_page.choose_resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class ChooseResumeFragment_ViewBinding<T extends ChooseResumeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseResumeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mImClose = Utils.findRequiredViewAsType(source, R.id.im_my_job_close, "field 'mImClose'", ImageView.class);
    target.mRvResume = Utils.findRequiredViewAsType(source, R.id.rv_select_resume, "field 'mRvResume'", RecyclerView.class);
    target.mtvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'mtvJobName'", TextView.class);
    target.mtvResumeTag = Utils.findRequiredViewAsType(source, R.id.tv_resume_tag, "field 'mtvResumeTag'", TextView.class);
    target.mLlResumeTag = Utils.findRequiredViewAsType(source, R.id.ll_resume_tag, "field 'mLlResumeTag'", LinearLayout.class);
    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad_cover, "field 'mIvAd'", ImageView.class);
    target.mTvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'mTvAdTitle'", TextView.class);
    target.mTvAdContent = Utils.findRequiredViewAsType(source, R.id.tv_ad_content, "field 'mTvAdContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the fragment keeps no view references after unbinding.
    target.mImClose = null;
    target.mRvResume = null;
    target.mtvJobName = null;
    target.mtvResumeTag = null;
    target.mLlResumeTag = null;
    target.mIvAd = null;
    target.mTvAdTitle = null;
    target.mTvAdContent = null;

    this.target = null;
  }
}
