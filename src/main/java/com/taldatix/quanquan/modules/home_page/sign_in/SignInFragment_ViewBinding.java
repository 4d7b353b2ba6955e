/*
 * Binds the sign-in fragment's text and image views by resource id when constructed and clears
 * them again in unbind.
 */
package com.taldatix.quanquan.modules.home_page.sign_in;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class SignInFragment_ViewBinding<T extends SignInFragment> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws IllegalStateException if an id is missing from source or the
   * view has a different type, so layout and fields must stay in step.
   */
  @UiThread
  public SignInFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvSentence = Utils.findRequiredViewAsType(source, R.id.tvSentence, "field 'mTvSentence'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mTvSuitable = Utils.findRequiredViewAsType(source, R.id.tvSuitable, "field 'mTvSuitable'", TextView.class);
    target.mTvUnsuitable = Utils.findRequiredViewAsType(source, R.id.tvUnsuitable, "field 'mTvUnsuitable'", TextView.class);
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tvTime1, "field 'mTvTime1'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tvTime2, "field 'mTvTime2'", TextView.class);
    // The field mTvDay is bound to the view whose id is tvDayNum.
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tvDayNum, "field 'mTvDay'", TextView.class);
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tvWeek, "field 'mTvWeek'", TextView.class);
    target.mTvDay1 = Utils.findRequiredViewAsType(source, R.id.tvDay1, "field 'mTvDay1'", TextView.class);
    target.mTvDay2 = Utils.findRequiredViewAsType(source, R.id.tvDay2, "field 'mTvDay2'", TextView.class);
    target.mTvDay3 = Utils.findRequiredViewAsType(source, R.id.tvDay3, "field 'mTvDay3'", TextView.class);
    target.mTvDay4 = Utils.findRequiredViewAsType(source, R.id.tvDay4, "field 'mTvDay4'", TextView.class);
    target.mTvDay5 = Utils.findRequiredViewAsType(source, R.id.tvDay5, "field 'mTvDay5'", TextView.class);
    target.mTvDay6 = Utils.findRequiredViewAsType(source, R.id.tvDay6, "field 'mTvDay6'", TextView.class);
    target.mTvDay7 = Utils.findRequiredViewAsType(source, R.id.tvDay7, "field 'mTvDay7'", TextView.class);
    target.mIvDay1 = Utils.findRequiredViewAsType(source, R.id.ivDay1, "field 'mIvDay1'", ImageView.class);
    target.mIvDay2 = Utils.findRequiredViewAsType(source, R.id.ivDay2, "field 'mIvDay2'", ImageView.class);
    target.mIvDay3 = Utils.findRequiredViewAsType(source, R.id.ivDay3, "field 'mIvDay3'", ImageView.class);
    target.mIvDay4 = Utils.findRequiredViewAsType(source, R.id.ivDay4, "field 'mIvDay4'", ImageView.class);
    target.mIvDay5 = Utils.findRequiredViewAsType(source, R.id.ivDay5, "field 'mIvDay5'", ImageView.class);
    target.mIvDay6 = Utils.findRequiredViewAsType(source, R.id.ivDay6, "field 'mIvDay6'", ImageView.class);
    target.mTvDayAll = Utils.findRequiredViewAsType(source, R.id.tvDayAll, "field 'mTvDayAll'", TextView.class);
  }

  /**
   * Calling unbind a second time throws, because the first call sets target to null.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding views after they are destroyed.
    target.mTvSentence = null;
    target.mTvAuthor = null;
    target.mTvSuitable = null;
    target.mTvUnsuitable = null;
    target.mTvTime1 = null;
    target.mTvTime2 = null;
    target.mTvDay = null;
    target.mTvWeek = null;
    target.mTvDay1 = null;
    target.mTvDay2 = null;
    target.mTvDay3 = null;
    target.mTvDay4 = null;
    target.mTvDay5 = null;
    target.mTvDay6 = null;
    target.mTvDay7 = null;
    target.mIvDay1 = null;
    target.mIvDay2 = null;
    target.mIvDay3 = null;
    target.mIvDay4 = null;
    target.mIvDay5 = null;
    target.mIvDay6 = null;
    target.mTvDayAll = null;

    this.target = null;
  }
}
