/*
 * Binds and clears the fragment's two view fields. The constructor looks up the tab bar and pager
 * by id in the given root view. unbind nulls both fields and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package com.taldatix.quanquan.modules.chance.my_subscription;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.TabSelectView;

public class MySubscriptionFragment_ViewBinding<T extends MySubscriptionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MySubscriptionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both views.
    target.mTsvToolbar = Utils.findRequiredViewAsType(source, R.id.tsv_toolbar, "field 'mTsvToolbar'", TabSelectView.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTsvToolbar = null;
    target.mVpFragment = null;

    this.target = null;
  }
}
