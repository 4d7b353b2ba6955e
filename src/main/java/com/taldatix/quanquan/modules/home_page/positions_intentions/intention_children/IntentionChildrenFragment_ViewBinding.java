/*
 * Connects IntentionChildrenFragment's two view fields and its v_top click handler to a laid-out
 * view tree, and undoes those connections in unbind.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions.intention_children;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class IntentionChildrenFragment_ViewBinding<T extends IntentionChildrenFragment> implements Unbinder {
  protected T target;

  private View topView;

  @UiThread
  public IntentionChildrenFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing from the layout or has
    // the wrong view type; the string names the field in that error.
    target.mTvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'mTvTypeTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRvList'", RecyclerView.class);
    topView = Utils.findRequiredView(source, R.id.v_top, "method 'onClick'");
    // DebouncingOnClickListener drops a click that follows the previous one too quickly, and
    // forwards the rest to the fragment's onClick.
    topView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTypeTitle = null;
    target.mRvList = null;

    topView.setOnClickListener(null);
    topView = null;

    this.target = null;
  }
}
