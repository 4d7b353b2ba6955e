/*
 * Wires a CircleDetailFragment to its inflated layout. The constructor looks up each view by id,
 * casts it to the field's type and assigns it to the fragment. Five clickable views (subscribe,
 * share, setting, back, search) also get a debouncing listener that forwards to
 * target.onViewClicked, and this binding keeps those views in its own fields. unbind reverses all
 * of this: it nulls the fragment's view fields, removes the five listeners and drops target, so it
 * must run once after the constructor, and a second call throws.
 */
package com.taldatix.quanquan.modules.circle.detailv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.widget.ExpandableTextView;
import com.zhiyicx.baseproject.widget.InputLimitView;

public class CircleDetailFragment_ViewBinding<T extends CircleDetailFragment> implements Unbinder {
  protected T target;

  /**
   * These are kept only so unbind can remove the click listeners. The back and search views have
   * no field on the fragment, so these fields are the only references to them here.
   */
  private View subscribeView;
  private View shareView;
  private View settingView;
  private View backView;
  private View searchView;

  @UiThread
  public CircleDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_circle_subscrib, "field 'mTvCircleSubscrib' and method 'onViewClicked'");
    // castView throws when the view found is not a CheckBox, so the layout must put a CheckBox or
    // a subclass at this id.
    target.mTvCircleSubscrib = Utils.castView(view, R.id.tv_circle_subscrib, "field 'mTvCircleSubscrib'", CheckBox.class);
    subscribeView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable task posted to the view
    // has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same onViewClicked and passes the clicked view,
        // which is the only thing that tells the five bindings apart.
        target.onViewClicked(v);
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.circle_appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // This id comes from the com.zhiyicx.appupdate resource class, as in the base fragment's
    // binding, while every other id here uses this app's R.
    target.mVShadow = Utils.findRequiredView(source, com.zhiyicx.appupdate.R.id.v_shadow, "field 'mVShadow'");
    target.mIlvComment = Utils.findRequiredViewAsType(source, R.id.ilv_comment, "field 'mIlvComment'", InputLimitView.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    target.mIvCircleHeadBg = Utils.findRequiredViewAsType(source, R.id.uc_zoomiv, "field 'mIvCircleHeadBg'", ImageView.class);
    target.mIvCircleHead = Utils.findRequiredViewAsType(source, R.id.iv_circle_head, "field 'mIvCircleHead'", ImageView.class);
    target.mTvCirclePostCount = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_count, "field 'mTvCirclePostCount'", TextView.class);
    target.mTvCircleFounder = Utils.findRequiredViewAsType(source, R.id.tv_circle_tag, "field 'mTvCircleFounder'", TextView.class);
    target.mTvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'mTvCircleName'", TextView.class);
    target.mTvCirclePostOrder = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvCirclePostOrder'", TextView.class);
    target.mTvCircleTitle = Utils.findRequiredViewAsType(source, R.id.tv_circle_title, "field 'mTvCircleTitle'", TextView.class);
    target.mTvCircleMember = Utils.findRequiredViewAsType(source, R.id.tv_circle_member, "field 'mTvCircleMember'", TextView.class);
    target.mTvCircleDec = Utils.findRequiredViewAsType(source, R.id.tv_circle_dec, "field 'mTvCircleDec'", TextView.class);
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_circle_owner, "field 'mTvOwnerName'", TextView.class);
    // The view is cast to the app's ExpandableTextView, so a plain TextView at this id would
    // throw.
    target.mTvCircleIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce_content, "field 'mTvCircleIntroduce'", ExpandableTextView.class);
    // Bound as a plain View, so any view type is accepted at this id.
    target.mLine = Utils.findRequiredView(source, R.id.v_line, "field 'mLine'");
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onViewClicked'");
    target.mIvSetting = Utils.castView(view, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBtnSendPost = Utils.findRequiredViewAsType(source, R.id.btn_send_post, "field 'mBtnSendPost'", ImageView.class);
    target.mLlIntroCountContainer = Utils.findRequiredViewAsType(source, R.id.ll_intro_container, "field 'mLlIntroCountContainer'", LinearLayout.class);
    target.mLlDynamicCountContainer = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_count_container, "field 'mLlDynamicCountContainer'", LinearLayout.class);
    // Bound for its click only: the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_serach, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called exactly once. target is set to null at the end, so the guard below rejects any
   * later call with IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view references lets the old view hierarchy be collected while the
    // fragment object itself stays alive.
    target.mTvCircleSubscrib = null;
    target.mAppBarLayout = null;
    target.mVShadow = null;
    target.mIlvComment = null;
    target.mIvRefresh = null;
    target.mIvCircleHeadBg = null;
    target.mIvCircleHead = null;
    target.mTvCirclePostCount = null;
    target.mTvCircleFounder = null;
    target.mTvCircleName = null;
    target.mTvCirclePostOrder = null;
    target.mTvCircleTitle = null;
    target.mTvCircleMember = null;
    target.mTvCircleDec = null;
    target.mTvOwnerName = null;
    target.mTvCircleIntroduce = null;
    target.mLine = null;
    target.mIvShare = null;
    target.mIvSetting = null;
    target.mToolbar = null;
    target.mBtnSendPost = null;
    target.mLlIntroCountContainer = null;
    target.mLlDynamicCountContainer = null;

    // Listeners are removed through this binding's stored views, not the fragment's fields: those
    // fields were nulled above, and back and search never had one.
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
