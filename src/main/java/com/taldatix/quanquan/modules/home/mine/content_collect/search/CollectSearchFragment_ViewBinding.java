/*
 * Binds the search fragment's views and clicks. The constructor looks up the edit text, the
 * empty-state layout and two clickable views in the root view, stores the first two on the
 * fragment, and sends both clicks to target.onClick. unbind undoes all of it and may run only
 * once.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.edittext.DeleteEditText;

public class CollectSearchFragment_ViewBinding<T extends CollectSearchFragment> implements Unbinder {
  protected T target;

  private View clearTextView;

  private View cancelView;

  @UiThread
  public CollectSearchFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here, at bind time.
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    clearTextView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a double tap calls onClick once. Both listeners pass the clicked view, so onClick can tell
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_index, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFragmentInfoSearchEdittext = null;
    target.mLlEmpty = null;

    // The listeners are removed so the views stop calling back into the fragment after unbind.
    clearTextView.setOnClickListener(null);
    clearTextView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
