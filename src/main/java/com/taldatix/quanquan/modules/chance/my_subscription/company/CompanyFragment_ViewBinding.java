/*
 * Binds the fragment's ll_empty layout by id in the constructor and nulls it in unbind.
 * findRequiredViewAsType throws if that view is missing or is not a RelativeLayout, and a second
 * unbind throws IllegalStateException because the target was already cleared.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class CompanyFragment_ViewBinding<T extends CompanyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CompanyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlEmpty = null;

    this.target = null;
  }
}
