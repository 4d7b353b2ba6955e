/*
 * Binds the message comment fragment's toolbar, its three title text views, the comment input view
 * and a shadow view from an inflated layout, and releases them on unbind. The constructor assigns
 * each field once. Unbind sets each one back to null, so the fragment keeps no view references
 * after its views are gone.
 */
package com.taldatix.quanquan.modules.home.message.messagecomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.InputLimitView;

public class MessageCommentFragment_ViewBinding<T extends MessageCommentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MessageCommentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks the view's class as well as whether it exists, so a layout with a
    // different widget type for an id fails here rather than at first use.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center, "field 'mTvToolBarCenter'", TextView.class);
    target.mTvToolBarLeft = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_left, "field 'mTvToolBarLeft'", TextView.class);
    target.mTvToolBarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolBarRight'", TextView.class);
    target.mIlvComment = Utils.findRequiredViewAsType(source, R.id.ilv_comment, "field 'mIlvComment'", InputLimitView.class);
    target.mVShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'mVShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvToolBarCenter = null;
    target.mTvToolBarLeft = null;
    target.mTvToolBarRight = null;
    target.mIlvComment = null;
    target.mVShadow = null;
  }
}
