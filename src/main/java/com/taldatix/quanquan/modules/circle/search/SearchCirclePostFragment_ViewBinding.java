/*
 * Binds views from the search-post fragment layout onto the fragment's fields after the base
 * circle-detail binding has run, routes the action button's clicks to onViewClicked, and clears
 * those fields and the listener again in unbind.
 */
package com.taldatix.quanquan.modules.circle.search;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.circle.detailv2.BaseCircleDetailFragment_ViewBinding;

public class SearchCirclePostFragment_ViewBinding<T extends SearchCirclePostFragment> extends BaseCircleDetailFragment_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener from the same button view.
   */
  private View doButtonView;

  @UiThread
  public SearchCirclePostFragment_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup fails with an error naming the field if the id is absent from source.
    target.mRvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'mRvSearchHistory'", RecyclerView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.bt_do, "field 'mBtDo' and method 'onViewClicked'");
    target.mBtDo = Utils.castView(view, R.id.bt_do, "field 'mBtDo'", Button.class);
    doButtonView = view;
    // Debouncing drops taps that arrive in quick succession, so one burst of clicks does not run
    // onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields below are cleared on the same target.
    T target = this.target;
    super.unbind();

    target.mRvSearchHistory = null;
    target.mTvTip = null;
    target.mBtDo = null;
    target.mLlEmpty = null;

    doButtonView.setOnClickListener(null);
    doButtonView = null;
  }
}
