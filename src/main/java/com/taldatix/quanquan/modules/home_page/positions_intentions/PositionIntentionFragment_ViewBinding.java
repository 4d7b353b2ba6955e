/*
 * Assigns PositionIntentionFragment's three @BindView fields from the inflated layout, in the form
 * ButterKnife generates. findRequiredViewAsType throws if an id is missing or the view is not of
 * the requested type, and the quoted field name appears in that error. unbind sets the fields back
 * to null and throws if it is called a second time.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class PositionIntentionFragment_ViewBinding<T extends PositionIntentionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PositionIntentionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvNoSelectHint = Utils.findRequiredViewAsType(source, R.id.tv_no_select_hint, "field 'mTvNoSelectHint'", TextView.class);
    target.mRlIntentions = Utils.findRequiredViewAsType(source, R.id.rl_intentions, "field 'mRlIntentions'", RecyclerView.class);
    target.mTvSelectedNumber = Utils.findRequiredViewAsType(source, R.id.tv_selected_number, "field 'mTvSelectedNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvNoSelectHint = null;
    target.mRlIntentions = null;
    target.mTvSelectedNumber = null;

    this.target = null;
  }
}
