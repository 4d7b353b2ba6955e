/*
 * Binds PositionResultFragment's views: the constructor looks up each required view by id, casts
 * it to the field's type and stores it on the target, then sends clicks from the search box, city
 * label, filter button and back button to target.onClick. The four clickable views are kept so
 * unbind can detach their listeners; unbind then nulls every bound field and throws if bindings
 * were already cleared.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.search_result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.TabSelectView;
import com.zhiyicx.baseproject.widget.edittext.DeleteEditText;

public class PositionResultFragment_ViewBinding<T extends PositionResultFragment> implements Unbinder {
  protected T target;

  private View searchEditView;

  private View cityView;

  private View filtrateView;

  private View backView;

  @UiThread
  public PositionResultFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups fail with an exception naming the field when the id is absent or the view
    // has another type.
    target.mTsvToolbar = Utils.findRequiredViewAsType(source, R.id.tsv_toolbar, "field 'mTsvToolbar'", TabSelectView.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext' and method 'onClick'");
    target.mFragmentInfoSearchEdittext = Utils.castView(view, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    searchEditView = view;
    // ButterKnife's debouncing listener drops further clicks on bound views until the main thread
    // has handled this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFiltrateNumber = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_number, "field 'mTvFiltrateNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onClick'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filtrate, "field 'mRlFiltrate' and method 'onClick'");
    target.mRlFiltrate = Utils.castView(view, R.id.rl_filtrate, "field 'mRlFiltrate'", RelativeLayout.class);
    filtrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    target.mLlViewPager = Utils.findRequiredViewAsType(source, R.id.ll_viewpager, "field 'mLlViewPager'", LinearLayout.class);
    // The back button has no field, only a click method, so only its view is held for unbind.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTsvToolbar = null;
    target.mVpFragment = null;
    target.mFragmentInfoSearchEdittext = null;
    target.mTvFiltrateNumber = null;
    target.mTvCity = null;
    target.mRlFiltrate = null;
    target.mLlViewPager = null;

    // Detaching listeners drops their references to the fragment along with the view fields.
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    filtrateView.setOnClickListener(null);
    filtrateView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
