/*
 * Connects PositionDetailsFragment's onClick handler to three views in its layout, in the form
 * ButterKnife generates for an @OnClick method. The constructor looks up each view by id, keeps it
 * in a field, and gives it a debouncing listener that forwards the clicked view to target.onClick.
 * unbind later uses those fields to detach the listeners and drop every reference, so it can
 * succeed only once per binding.
 */
package com.taldatix.quanquan.modules.home_page.position_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class PositionDetailsFragment_ViewBinding<T extends PositionDetailsFragment> implements Unbinder {
  protected T target;

  private View viewCommunicate;

  private View viewCompany;

  private View viewConsultation;

  @UiThread
  public PositionDetailsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the handler in that error.
    view = Utils.findRequiredView(source, R.id.tv_communicate, "method 'onClick'");
    viewCommunicate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company, "method 'onClick'");
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consultation, "method 'onClick'");
    viewConsultation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewCommunicate.setOnClickListener(null);
    viewCommunicate = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    viewConsultation.setOnClickListener(null);
    viewConsultation = null;

    this.target = null;
  }
}
