/*
 * Binds three views of the RuleForCreateCircleFragment layout to the fragment's fields and clears
 * them again on unbind. The constructor looks up each view by id under source. unbind() nulls the
 * fields and the target, so it can succeed only once per binding.
 */
package com.taldatix.quanquan.modules.circle.create.rule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import br.tiagohm.markdownview.MarkdownView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class RuleForCreateCircleFragment_ViewBinding<T extends RuleForCreateCircleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RuleForCreateCircleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is not
    // found under source or the view has a different type.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mMarkdownView = Utils.findRequiredViewAsType(source, R.id.md_user_rule, "field 'mMarkdownView'", MarkdownView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target null and throws. Because of @CallSuper, a subclass that
    // overrides unbind() must call super.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScrollView = null;
    target.mMarkdownView = null;
    target.mTvContent = null;

    this.target = null;
  }
}
