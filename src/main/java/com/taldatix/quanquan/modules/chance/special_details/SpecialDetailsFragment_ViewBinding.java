/*
 * Connects SpecialDetailsFragment's layout to its fields. The constructor finds seven views by id
 * and throws if any is missing or of the wrong type. It also routes taps on the back, subscription
 * and share views to target.onClick through debouncing listeners. unbind undoes all of this, and a
 * second call throws.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class SpecialDetailsFragment_ViewBinding<T extends SpecialDetailsFragment> implements Unbinder {
  protected T target;

  /**
   * These click-view fields are kept so unbind can detach the listeners from the same views.
   */
  private View viewSubscription;

  private View viewBack;

  private View viewShare;

  @UiThread
  public SpecialDetailsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvSpecialName2 = Utils.findRequiredViewAsType(source, R.id.tv_special_name2, "field 'mTvSpecialName2'", TextView.class);
    target.mThemeAppbarLayout = Utils.findRequiredViewAsType(source, R.id.circle_appbar_layout, "field 'mThemeAppbarLayout'", AppBarLayout.class);
    target.mIvCircleHeadBg = Utils.findRequiredViewAsType(source, R.id.uc_zoomiv, "field 'mIvCircleHeadBg'", ImageView.class);
    target.mTvSpecialName = Utils.findRequiredViewAsType(source, R.id.tv_special_name, "field 'mTvSpecialName'", TextView.class);
    target.mTvSpecialSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_special_synopsis, "field 'mTvSpecialSynopsis'", TextView.class);
    // One lookup serves two purposes: it fills mIvSubscription and it receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_subscription, "field 'mIvSubscription' and method 'onClick'");
    target.mIvSubscription = Utils.castView(view, R.id.iv_subscription, "field 'mIvSubscription'", ImageView.class);
    viewSubscription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSpecialLabel = Utils.findRequiredViewAsType(source, R.id.tv_special_label, "field 'mTvSpecialLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSpecialName2 = null;
    target.mThemeAppbarLayout = null;
    target.mIvCircleHeadBg = null;
    target.mTvSpecialName = null;
    target.mTvSpecialSynopsis = null;
    target.mIvSubscription = null;
    target.mTvSpecialLabel = null;

    viewSubscription.setOnClickListener(null);
    viewSubscription = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;

    this.target = null;
  }
}
