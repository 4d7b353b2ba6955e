/*
 * Binds the dynamic-detail fragment's view fields to views found by resource id under a given root
 * view, and clears them again on unbind. The constructor assigns every field at once, so the
 * layout must contain each listed id with a matching view type. unbind nulls the same fields and
 * drops the target, so it can run only once per binding.
 */
package com.taldatix.quanquan.modules.dynamic.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.DynamicDetailMenuView;
import com.zhiyicx.baseproject.widget.InputLimitView;
import com.zhiyicx.baseproject.widget.UserAvatarView;

public class DynamicDetailFragment_ViewBinding<T extends DynamicDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DynamicDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or its
    // view has the wrong type, so a layout change is caught at bind time rather than surfacing
    // later as a null field.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.behavior_demo_coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mDdDynamicTool = Utils.findRequiredViewAsType(source, R.id.dd_dynamic_tool, "field 'mDdDynamicTool'", DynamicDetailMenuView.class);
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
    target.mIvUserPortrait = Utils.findRequiredViewAsType(source, R.id.iv_user_portrait, "field 'mIvUserPortrait'", UserAvatarView.class);
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    // The shadow is the only view bound as a plain View, so any view type under that id is
    // accepted.
    target.mVShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'mVShadow'");
    target.mIlvComment = Utils.findRequiredViewAsType(source, R.id.ilv_comment, "field 'mIlvComment'", InputLimitView.class);
    target.mLLBottomMenuContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu_container, "field 'mLLBottomMenuContainer'", ViewGroup.class);
    target.mTvQuestionTag = Utils.findRequiredViewAsType(source, R.id.tv_question_tag, "field 'mTvQuestionTag'", TextView.class);
    target.mTvToolbarName = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_name, "field 'mTvToolbarName'", TextView.class);
    target.cbFollow = Utils.findRequiredViewAsType(source, R.id.cb_follow, "field 'cbFollow'", CheckBox.class);
    target.mLlUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'mLlUser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCoordinatorLayout = null;
    target.mDdDynamicTool = null;
    target.mTvToolbarCenter = null;
    target.mIvUserPortrait = null;
    target.mTvToolbarLeft = null;
    target.mTvToolbarRight = null;
    target.mVShadow = null;
    target.mIlvComment = null;
    target.mLLBottomMenuContainer = null;
    target.mTvQuestionTag = null;
    target.mTvToolbarName = null;
    target.cbFollow = null;
    target.mLlUser = null;

    // Clearing the reference lets the fragment be released and marks this binding as spent.
    this.target = null;
  }
}
