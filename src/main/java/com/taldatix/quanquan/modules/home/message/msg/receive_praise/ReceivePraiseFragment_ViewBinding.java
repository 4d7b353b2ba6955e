/*
 * Binds the ll_empty view of the fragment's layout to mLlEmpty and clears it again on unbind; it
 * writes the package-private field directly, so it must share the fragment's package.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_praise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class ReceivePraiseFragment_ViewBinding<T extends ReceivePraiseFragment> implements Unbinder{

    protected T target;

    @UiThread
    public ReceivePraiseFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLlEmpty = null;

        this.target = null;
    }
}
