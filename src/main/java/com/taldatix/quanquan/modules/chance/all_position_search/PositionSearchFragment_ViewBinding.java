/*
 * Connects PositionSearchFragment to its layout. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it to the fragment. It also gives the type label
 * and the back button debounced click listeners that forward to the fragment's onClick. A lookup
 * of a missing or mistyped view fails with the field name in its message. unbind reverses this by
 * nulling every field and removing both listeners, and a second call throws IllegalStateException
 * because target is already cleared.
 */
package com.taldatix.quanquan.modules.chance.all_position_search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.edittext.DeleteEditText;

public class PositionSearchFragment_ViewBinding<T extends PositionSearchFragment> implements Unbinder {
  protected T target;

  /**
   * tvTypeView and backView are kept only so unbind can remove their click listeners.
   */
  private View tvTypeView;

  private View backView;

  @UiThread
  public PositionSearchFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    // tv_type is both a bound field and a click source, so it is looked up once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onClick'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.mFlowLayout, "field 'mFlowLayout'", FlowLayout.class);
    target.mRvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'mRvSearchHistory'", RecyclerView.class);
    target.mLlTodayHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_today_hot_search, "field 'mLlTodayHotSearch'", LinearLayout.class);
    target.mVHotHistoryDriver = Utils.findRequiredView(source, R.id.v_hot_history_driver, "field 'mVHotHistoryDriver'");
    target.mLlHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
    target.mTvHistoryEmpty = Utils.findRequiredViewAsType(source, R.id.tv_history_empty, "field 'mTvHistoryEmpty'", TextView.class);
    target.mRvSearchList = Utils.findRequiredViewAsType(source, R.id.rvSearchList, "field 'mRvSearchList'", RecyclerView.class);
    target.mTvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'mTvSearchHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // target is read into a local for the null check and the clearing, and the field is nulled
    // last, which marks the binding as spent.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFragmentInfoSearchEdittext = null;
    target.mTvType = null;
    target.mFlowLayout = null;
    target.mRvSearchHistory = null;
    target.mLlTodayHotSearch = null;
    target.mVHotHistoryDriver = null;
    target.mLlHistory = null;
    target.mTvHistoryEmpty = null;
    target.mRvSearchList = null;
    target.mTvSearchHint = null;

    tvTypeView.setOnClickListener(null);
    tvTypeView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
