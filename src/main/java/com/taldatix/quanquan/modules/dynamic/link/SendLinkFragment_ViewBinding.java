/*
 * Binds mEtSendLink from the fragment's root view and clears it on unbind. The constructor throws
 * when R.id.et_send_link is absent or not an EditText. unbind nulls target, so a second call
 * throws IllegalStateException.
 */
package com.taldatix.quanquan.modules.dynamic.link;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;

public class SendLinkFragment_ViewBinding<T extends SendLinkFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SendLinkFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mEtSendLink = Utils.findRequiredViewAsType(source, R.id.et_send_link, "field 'mEtSendLink'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtSendLink = null;

        this.target = null;
    }
}
