/*
 * Uses ButterKnife to bind the create-circle fragment's layout views to fields on the target and
 * send clicks on a fixed set of them to the target's single onViewClicked(View) handler. The
 * constructor looks up each view by id inside source and casts it to the field's type. It also
 * keeps its own reference to every view that gets a listener. unbind undoes this: it nulls the
 * target's view fields, removes each stored listener and drops the target, so it works once per
 * binding.
 */
package com.taldatix.quanquan.modules.circle.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.widget.EnableCheckBox;
import com.taldatix.quanquan.widget.EnableSwitchCompat;
import com.taldatix.quanquan.widget.UserInfoInroduceInputView;
import com.zhiyicx.baseproject.widget.edittext.DeleteEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * T is bounded by CreateCircleFragment, so a subclass can be bound by the same code; the fields
 * written here must be visible from this package for the direct assignments to compile.
 */
public class CreateCircleFragment_ViewBinding<T extends CreateCircleFragment> implements Unbinder {
  /**
   * Cleared at the end of unbind; null marks a binding that was already released.
   */
  protected T target;

  /**
   * Each private View field here holds a view that was given a click listener, so unbind can
   * remove that listener without looking the view up again.
   */
  private View viewLlAdd;

  private View viewRlChangeHeadContainer;

  private View viewTvUserAgreement;

  private View viewLlTypeContainer;

  private View viewLlTagContainer;

  private View viewLlLocationContainer;

  private View viewLlSynchro;

  private View viewLlBlock;

  private View viewCbToll;

  private View viewLlFree;

  private View viewBtFindInput;

  private View topBackground;

  /**
   * Each required lookup throws if the id is missing from source or the view is not of the
   * requested class, and the quoted description names the field or method in that error, so a
   * missing id fails the whole bind instead of leaving a null field.
   */
  @UiThread
  public CreateCircleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views bound only as fields use findRequiredViewAsType, which finds and casts in one call;
    // they get no listener and so no private View field.
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    target.mTvCurrencyUnit = Utils.findRequiredViewAsType(source, R.id.tv_currency_unit, "field 'mTvCurrencyUnit'", TextView.class);
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llAdd, "field 'mLlAdd' and method 'onViewClicked'");
    target.mLlAdd = Utils.castView(view, R.id.llAdd, "field 'mLlAdd'", LinearLayout.class);
    viewLlAdd = view;
    // Every listener forwards to target.onViewClicked, so the handler has to tell views apart by
    // the View it receives, such as its id. ButterKnife's DebouncingOnClickListener ignores
    // further clicks until the main thread runs the re-enable it posts after each accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by this listener, which is why unbind
        // clears the listeners to drop the views' reference to it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_head_container, "field 'mRlChangeHeadContainer' and method 'onViewClicked'");
    target.mRlChangeHeadContainer = Utils.castView(view, R.id.rl_change_head_container, "field 'mRlChangeHeadContainer'", RelativeLayout.class);
    viewRlChangeHeadContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtCircleName = Utils.findRequiredViewAsType(source, R.id.et_circle_name, "field 'mEtCircleName'", DeleteEditText.class);
    target.mTvCircleType = Utils.findRequiredViewAsType(source, R.id.tv_circle_type, "field 'mTvCircleType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'mTvUseAgreeMent' and method 'onViewClicked'");
    target.mTvUseAgreeMent = Utils.castView(view, R.id.tv_user_agreement, "field 'mTvUseAgreeMent'", TextView.class);
    viewTvUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_container, "field 'mLlTypeContainer' and method 'onViewClicked'");
    target.mLlTypeContainer = Utils.castView(view, R.id.ll_type_container, "field 'mLlTypeContainer'", LinearLayout.class);
    viewLlTypeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", TagFlowLayout.class);
    target.mTvTagHint = Utils.findRequiredViewAsType(source, R.id.tv_tag_hint, "field 'mTvTagHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tag_container, "field 'mLlTagContainer' and method 'onViewClicked'");
    target.mLlTagContainer = Utils.castView(view, R.id.ll_tag_container, "field 'mLlTagContainer'", LinearLayout.class);
    viewLlTagContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtCircleAmount = Utils.findRequiredViewAsType(source, R.id.et_circle_amount, "field 'mEtCircleAmount'", EditText.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location_container, "field 'mLlLocationContainer' and method 'onViewClicked'");
    target.mLlLocationContainer = Utils.castView(view, R.id.ll_location_container, "field 'mLlLocationContainer'", LinearLayout.class);
    viewLlLocationContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtCircleIntroduce = Utils.findRequiredViewAsType(source, R.id.et_circle_introduce, "field 'mEtCircleIntroduce'", UserInfoInroduceInputView.class);
    // The switch itself gets no listener; its row ll_synchro does, and wc_block with ll_block
    // follows the same pattern.
    target.mWcSynchro = Utils.findRequiredViewAsType(source, R.id.wc_synchro, "field 'mWcSynchro'", EnableSwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.ll_synchro, "field 'mLlSynchro' and method 'onViewClicked'");
    target.mLlSynchro = Utils.castView(view, R.id.ll_synchro, "field 'mLlSynchro'", LinearLayout.class);
    viewLlSynchro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mWcBlock = Utils.findRequiredViewAsType(source, R.id.wc_block, "field 'mWcBlock'", EnableSwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.ll_block, "field 'mLlBlock' and method 'onViewClicked'");
    target.mLlBlock = Utils.castView(view, R.id.ll_block, "field 'mLlBlock'", LinearLayout.class);
    viewLlBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cb_toll is both bound as a field and given a listener, whereas cb_free below is only bound;
    // clicks for the free option are bound on its row ll_free.
    view = Utils.findRequiredView(source, R.id.cb_toll, "field 'mCbToll' and method 'onViewClicked'");
    target.mCbToll = Utils.castView(view, R.id.cb_toll, "field 'mCbToll'", EnableCheckBox.class);
    viewCbToll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlCharge = Utils.findRequiredViewAsType(source, R.id.ll_charge, "field 'mLlCharge'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_free, "field 'mLlFree' and method 'onViewClicked'");
    target.mLlFree = Utils.castView(view, R.id.ll_free, "field 'mLlFree'", LinearLayout.class);
    viewLlFree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCbFree = Utils.findRequiredViewAsType(source, R.id.cb_free, "field 'mCbFree'", EnableCheckBox.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", UserInfoInroduceInputView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    target.mLlGoneToMember = Utils.findRequiredViewAsType(source, R.id.ll_gone_to_member, "field 'mLlGoneToMember'", LinearLayout.class);
    // The view with id bt_find_input is stored in the field mbtnCommit, so search by the id when
    // tracing it in layouts.
    view = Utils.findRequiredView(source, R.id.bt_find_input, "field 'mbtnCommit' and method 'onViewClicked'");
    target.mbtnCommit = Utils.castView(view, R.id.bt_find_input, "field 'mbtnCommit'", Button.class);
    viewBtFindInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);

}
    });
    // A click binding only: the view must exist in the layout but is written to no target field.
    view = Utils.findRequiredView(source, R.id.iv_find_top_bg, "method 'onViewClicked'");
    topBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each field the constructor assigned, so the fragment no longer holds views from this
    // layout.
    target.mTvAttention = null;
    target.mTvCurrencyUnit = null;
    target.mIvHeadIcon = null;
    target.mLlAdd = null;
    target.mRlChangeHeadContainer = null;
    target.mEtCircleName = null;
    target.mTvCircleType = null;
    target.mTvUseAgreeMent = null;
    target.mLlTypeContainer = null;
    target.mFlTags = null;
    target.mTvTagHint = null;
    target.mLlTagContainer = null;
    target.mEtCircleAmount = null;
    target.mTvLocation = null;
    target.mLlLocationContainer = null;
    target.mEtCircleIntroduce = null;
    target.mWcSynchro = null;
    target.mLlSynchro = null;
    target.mWcBlock = null;
    target.mLlBlock = null;
    target.mCbToll = null;
    target.mLlCharge = null;
    target.mLlFree = null;
    target.mCbFree = null;
    target.mTvNotice = null;
    target.mLlContainer = null;
    target.mLlGoneToMember = null;
    target.mbtnCommit = null;

    // Each listener is removed before its View field is dropped, since once the field is null
    // there is no way left to reach the view and its listener would keep the target reachable.
    viewLlAdd.setOnClickListener(null);
    viewLlAdd = null;
    viewRlChangeHeadContainer.setOnClickListener(null);
    viewRlChangeHeadContainer = null;
    viewTvUserAgreement.setOnClickListener(null);
    viewTvUserAgreement = null;
    viewLlTypeContainer.setOnClickListener(null);
    viewLlTypeContainer = null;
    viewLlTagContainer.setOnClickListener(null);
    viewLlTagContainer = null;
    viewLlLocationContainer.setOnClickListener(null);
    viewLlLocationContainer = null;
    viewLlSynchro.setOnClickListener(null);
    viewLlSynchro = null;
    viewLlBlock.setOnClickListener(null);
    viewLlBlock = null;
    viewCbToll.setOnClickListener(null);
    viewCbToll = null;
    viewLlFree.setOnClickListener(null);
    viewLlFree = null;
    viewBtFindInput.setOnClickListener(null);
    viewBtFindInput = null;
    topBackground.setOnClickListener(null);
    topBackground = null;

    this.target = null;
  }
}
