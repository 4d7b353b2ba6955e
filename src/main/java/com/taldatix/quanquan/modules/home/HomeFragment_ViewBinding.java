/*
 * Binds the home screen's views from a layout root onto a HomeFragment's fields and routes taps on
 * five of them to the fragment's onClick. The constructor looks each view up by id and keeps the
 * clickable ones in private fields, since most of them have no field on the fragment. unbind
 * undoes every step: it nulls the fragment's view fields, detaches the listeners and clears
 * target. A binding is used once, so it is built per view tree and unbound once before that tree
 * is dropped.
 */
package com.taldatix.quanquan.modules.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.common.widget.NoPullViewPager;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can reach this view again and remove its listener.
   */
  private View viewFlAdd;

  private View viewLlHome;

  private View viewLlFind;

  private View viewLlMessage;

  private View viewLlMine;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source; the quoted text names the field
    // in that error.
    target.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mIvFind = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'mIvFind'", ImageView.class);
    target.mTvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'mTvFind'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.mVMessageTip = Utils.findRequiredView(source, R.id.v_message_tip, "field 'mVMessageTip'");
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    target.mVMineTip = Utils.findRequiredView(source, R.id.v_mine_tip, "field 'mVMineTip'");
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    target.mVpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mVpHome'", NoPullViewPager.class);
    target.vMsgHint = Utils.findRequiredView(source, R.id.vMsgHint, "field 'vMsgHint'");
    // The description names both the field and the method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'mFlAdd' and method 'onClick'");
    // castView reuses the view just found instead of searching the tree a second time.
    target.mFlAdd = Utils.castView(view, R.id.fl_add, "field 'mFlAdd'", FrameLayout.class);
    viewFlAdd = view;
    // The debouncing listener suppresses rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onClick, so the fragment must tell the tabs apart by
        // the id of v.
        target.onClick(v);
      }
    });
    target.mLlBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);
    // ll_home is bound only for clicks and has no matching fragment field.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    viewLlHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find, "method 'onClick'");
    viewLlFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
    viewLlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
    viewLlMine = view;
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
    // A second unbind finds target null and throws, because the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvHome = null;
    target.mTvHome = null;
    target.mIvFind = null;
    target.mTvFind = null;
    target.mIvMessage = null;
    target.mVMessageTip = null;
    target.mTvMessage = null;
    target.mIvMine = null;
    target.mVMineTip = null;
    target.mTvMine = null;
    target.mVpHome = null;
    target.vMsgHint = null;
    target.mFlAdd = null;
    target.mLlBottomContainer = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer hold the fragment.
    viewFlAdd.setOnClickListener(null);
    viewFlAdd = null;
    viewLlHome.setOnClickListener(null);
    viewLlHome = null;
    viewLlFind.setOnClickListener(null);
    viewLlFind = null;
    viewLlMessage.setOnClickListener(null);
    viewLlMessage = null;
    viewLlMine.setOnClickListener(null);
    viewLlMine = null;

    // Cleared last, so the null check above fires only after a full unbind.
    this.target = null;
  }
}
