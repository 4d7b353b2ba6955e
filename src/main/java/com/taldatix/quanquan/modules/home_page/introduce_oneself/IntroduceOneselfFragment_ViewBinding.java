/*
 * Binds the fragment's views to its fields and clears them again. The constructor stores the
 * target and looks up eighteen views in source by resource id with Utils.findRequiredViewAsType,
 * which fails if a view is absent or has the wrong type. unbind nulls the same eighteen fields and
 * then the target, so a second unbind throws IllegalStateException.
 */
package com.taldatix.quanquan.modules.home_page.introduce_oneself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class IntroduceOneselfFragment_ViewBinding<T extends IntroduceOneselfFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to tell whether the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each lookup carries the field name in its error text, so a missing
   * or mistyped view reports which field failed.
   */
  @UiThread
  public IntroduceOneselfFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvWordNum = Utils.findRequiredViewAsType(source, R.id.tv_word_num, "field 'mTvWordNum'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mImClose = Utils.findRequiredViewAsType(source, R.id.im_close, "field 'mImClose'", ImageView.class);
    target.mLlClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'mLlClose'", LinearLayout.class);
    // Ids need not match field names; mBtSend is bound to btSendMyInfo.
    target.mBtSend = Utils.findRequiredViewAsType(source, R.id.btSendMyInfo, "field 'mBtSend'", Button.class);
    target.mTvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'mTvJobName'", TextView.class);
    target.mBtAddSentence = Utils.findRequiredViewAsType(source, R.id.btAddSentence, "field 'mBtAddSentence'", Button.class);
    target.mRvSentence = Utils.findRequiredViewAsType(source, R.id.rvSentence, "field 'mRvSentence'", RecyclerView.class);
    target.mTvSentenceTitle = Utils.findRequiredViewAsType(source, R.id.tvSentenceTitle, "field 'mTvSentenceTitle'", TextView.class);
    target.mtvResumeTag = Utils.findRequiredViewAsType(source, R.id.tv_resume_tag, "field 'mtvResumeTag'", TextView.class);
    target.mLlResumeTag = Utils.findRequiredViewAsType(source, R.id.ll_resume_tag, "field 'mLlResumeTag'", LinearLayout.class);
    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    target.mTvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'mTvAdTitle'", TextView.class);
    target.mTvAdContent = Utils.findRequiredViewAsType(source, R.id.tv_ad_content, "field 'mTvAdContent'", TextView.class);
    target.mLlChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'mLlChild'", LinearLayout.class);
    target.mNlParent = Utils.findRequiredViewAsType(source, R.id.nl_parent, "field 'mNlParent'", NestedScrollView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing work on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtContent = null;
    target.mTvWordNum = null;
    target.mIvDelete = null;
    target.mImClose = null;
    target.mLlClose = null;
    target.mBtSend = null;
    target.mTvJobName = null;
    target.mBtAddSentence = null;
    target.mRvSentence = null;
    target.mTvSentenceTitle = null;
    target.mtvResumeTag = null;
    target.mLlResumeTag = null;
    target.mIvAd = null;
    target.mTvAdTitle = null;
    target.mTvAdContent = null;
    target.mLlChild = null;
    target.mNlParent = null;
    target.mLlBottom = null;

    // Cleared last; this is what makes a later unbind throw.
    this.target = null;
  }
}
