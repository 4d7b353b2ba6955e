/*
 * Binds the fragment's views: the constructor looks up the block-message switch into mScOpen and
 * sends clicks on the change-owner row to target.onClick through a debouncing listener; unbind
 * undoes both.
 */
package com.taldatix.quanquan.modules.chat.edit.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class GroupManagerFragment_ViewBinding<T extends GroupManagerFragment> implements Unbinder {
  protected T target;

  private View ownerChangeView;

  @UiThread
  public GroupManagerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, so the layout must contain both
    // ids.
    target.mScOpen = Utils.findRequiredViewAsType(source, R.id.sc_block_message, "field 'mScOpen'", SwitchCompat.class);
    ownerChangeView = Utils.findRequiredView(source, R.id.ll_change_owner, "method 'onClick'");
    ownerChangeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScOpen = null;

    // Clearing the listener drops the anonymous listener's hold on the fragment.
    ownerChangeView.setOnClickListener(null);
    ownerChangeView = null;

    this.target = null;
  }
}
