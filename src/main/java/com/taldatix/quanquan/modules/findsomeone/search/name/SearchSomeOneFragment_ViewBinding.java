/*
 * Binds the search fragment's views with Butter Knife. The constructor looks up each view by id in
 * the inflated layout, assigns it to the matching field on the fragment and routes clicks on the
 * cancel and back views to target.onClick through a debouncing listener. unbind reverses all of
 * this, and it must run only once per binding.
 */
package com.taldatix.quanquan.modules.findsomeone.search.name;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.edittext.DeleteEditText;

public class SearchSomeOneFragment_ViewBinding<T extends SearchSomeOneFragment> implements Unbinder {
  /**
   * Becomes null once unbind has run, and that null is what makes a second unbind throw.
   */
  protected T target;

  private View searchCancelView;

  private View searchBackView;

  /**
   * Each lookup uses the required variant, so a missing id or a view of the wrong class throws
   * during binding and leaves every later field unset.
   */
  @UiThread
  public SearchSomeOneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mllHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'mllHistory'", LinearLayout.class);
    target.mllSearchWord = Utils.findRequiredViewAsType(source, R.id.llSearchWord, "field 'mllSearchWord'", LinearLayout.class);
    target.mllSearchKey = Utils.findRequiredViewAsType(source, R.id.llSearchKey, "field 'mllSearchKey'", LinearLayout.class);
    target.mRvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'mRvSearchHistory'", RecyclerView.class);
    target.mRvSearchKey = Utils.findRequiredViewAsType(source, R.id.rv_searchKey, "field 'mRvSearchKey'", RecyclerView.class);
    target.mIvHistoryDelete = Utils.findRequiredViewAsType(source, R.id.ivHistoryDelete, "field 'mIvHistoryDelete'", ImageView.class);
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    target.mFragmentInfoSearchContainer = Utils.findRequiredViewAsType(source, R.id.fragment_search_container, "field 'mFragmentInfoSearchContainer'", RelativeLayout.class);
    // The cancel view is found once and used for both the field and the click listener. It is also
    // kept in searchCancelView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.fragment_search_cancle, "field 'mTvSearchCancel' and method 'onClick'");
    target.mTvSearchCancel = Utils.castView(view, R.id.fragment_search_cancle, "field 'mTvSearchCancel'", TextView.class);
    searchCancelView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onClick, so one tap
    // does not run onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecommentUser = Utils.findRequiredViewAsType(source, R.id.tv_recomment_user, "field 'mRecommentUser'", TextView.class);
    // Bound as a plain View, with no cast, because the field is typed View.
    target.mLlContainer = Utils.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    // The back view has no field on the fragment; only the listener is attached, so searchBackView
    // holds the sole reference needed to detach it.
    view = Utils.findRequiredView(source, R.id.fragment_search_back, "method 'onClick'");
    searchBackView = view;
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
    T target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mllHistory = null;
    target.mllSearchWord = null;
    target.mllSearchKey = null;
    target.mRvSearchHistory = null;
    target.mRvSearchKey = null;
    target.mIvHistoryDelete = null;
    target.mFragmentInfoSearchEdittext = null;
    target.mFragmentInfoSearchContainer = null;
    target.mTvSearchCancel = null;
    target.mRecommentUser = null;
    target.mLlContainer = null;
    target.mLlEmpty = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, and through
    // them the target, reachable after unbind.
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    searchBackView.setOnClickListener(null);
    searchBackView = null;

    this.target = null;
  }
}
