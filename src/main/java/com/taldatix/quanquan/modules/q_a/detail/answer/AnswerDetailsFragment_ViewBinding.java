/*
 * Binds the answer-detail fragment's views. The constructor looks up ten views in the source view
 * by resource id and stores each in a field of the target. unbind clears those fields and then the
 * stored target. Some ids come from R classes of other packages, so the inflated layout must
 * contain views with those ids.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.DynamicDetailMenuView;
import com.zhiyicx.baseproject.widget.EmptyView;
import com.zhiyicx.baseproject.widget.InputLimitView;

public class AnswerDetailsFragment_ViewBinding<T extends AnswerDetailsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AnswerDetailsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.behavior_demo_coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mDdDynamicTool = Utils.findRequiredViewAsType(source, R.id.dd_dynamic_tool, "field 'mDdDynamicTool'", DynamicDetailMenuView.class);
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Looked up without a type check, so mVShadow stays a plain View.
    target.mVShadow = Utils.findRequiredView(source, com.zhiyicx.appupdate.R.id.v_shadow, "field 'mVShadow'");
    target.mIlvComment = Utils.findRequiredViewAsType(source, R.id.ilv_comment, "field 'mIlvComment'", InputLimitView.class);
    target.mLLBottomMenuContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu_container, "field 'mLLBottomMenuContainer'", ViewGroup.class);
    target.mAnswerEmptyView = Utils.findRequiredViewAsType(source, R.id.answer_empty_view, "field 'mAnswerEmptyView'", EmptyView.class);
  }

  /**
   * Subclasses that override unbind must call this version, or the ten fields keep their views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second call throws: the first call clears everything, and
    // the second finds null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCoordinatorLayout = null;
    target.mDdDynamicTool = null;
    target.mTvToolbarCenter = null;
    target.mTvToolbarLeft = null;
    target.mTvToolbarRight = null;
    target.mToolbar = null;
    target.mVShadow = null;
    target.mIlvComment = null;
    target.mLLBottomMenuContainer = null;
    target.mAnswerEmptyView = null;

    this.target = null;
  }
}
