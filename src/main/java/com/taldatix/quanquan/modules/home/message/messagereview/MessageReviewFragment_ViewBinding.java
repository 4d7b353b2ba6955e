/*
 * Binds the v_shadow view from the fragment's layout into MessageReviewFragment.mVshadow, then
 * clears that field again on unbind.
 */
package com.taldatix.quanquan.modules.home.message.messagereview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhiyicx.appupdate.R;

/**
* Generated class from Butter Knife. Do not modify!
*/
public class MessageReviewFragment_ViewBinding<T extends MessageReviewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MessageReviewFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws if the layout has no v_shadow view, and names mVshadow in its
    // message.
    target.mVshadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'mVshadow'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVshadow = null;

    this.target = null;
  }
}
