/*
 * ButterKnife binding that adds the post title field on top of the markdown editor's bindings. It
 * sets the field after the parent binds and clears it after the parent unbinds.
 */
package com.taldatix.quanquan.modules.circle.publish;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.markdown_editor.MarkdownFragment_ViewBinding;

public class PublishPostFragment_ViewBinding<T extends PublishPostFragment> extends MarkdownFragment_ViewBinding<T> {
    @UiThread
    public PublishPostFragment_ViewBinding(T target, View source) {
        super(target, source);
        // Throws if the layout has no et_post_title view of type EditText.
        target.mEtPostTitle = Utils.findRequiredViewAsType(source, R.id.et_post_title, "field 'mEtPostTitle'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.mEtPostTitle = null;
    }
}
