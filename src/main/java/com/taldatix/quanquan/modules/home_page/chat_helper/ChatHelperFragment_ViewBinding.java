/*
 * Wires ChatHelperFragment's views when constructed with the inflated layout. It looks up the
 * input field and the close button, sends close clicks to the fragment's onClick, and undoes all
 * of this in unbind. The constructor must run before the fragment touches mEtImport, and unbind
 * may succeed only once.
 */
package com.taldatix.quanquan.modules.home_page.chat_helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class ChatHelperFragment_ViewBinding<T extends ChatHelperFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View closeView;

  @UiThread
  public ChatHelperFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEtImport = Utils.findRequiredViewAsType(source, R.id.et_import, "field 'mEtImport'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    closeView = view;
    // DebouncingOnClickListener keeps rapid repeated taps from all reaching doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtImport = null;

    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
