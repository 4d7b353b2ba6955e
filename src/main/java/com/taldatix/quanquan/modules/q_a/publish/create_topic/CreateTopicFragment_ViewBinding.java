/*
 * Binds three views of a CreateTopicFragment by id in the constructor and clears them in unbind,
 * which also drops the held target.
 */
package com.taldatix.quanquan.modules.q_a.publish.create_topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.widget.UserInfoInroduceInputView;

public class CreateTopicFragment_ViewBinding<T extends CreateTopicFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CreateTopicFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, so the layout
    // must contain all three views.
    target.mEtTopicTitle = Utils.findRequiredViewAsType(source, R.id.et_topic_title, "field 'mEtTopicTitle'", UserInfoInroduceInputView.class);
    target.mEtTopicDesc = Utils.findRequiredViewAsType(source, R.id.et_topic_desc, "field 'mEtTopicDesc'", UserInfoInroduceInputView.class);
    target.mChooseTopicCover = Utils.findRequiredViewAsType(source, R.id.tv_choose_topic_cover, "field 'mChooseTopicCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtTopicTitle = null;
    target.mEtTopicDesc = null;
    target.mChooseTopicCover = null;

    // Clearing target is what makes any later unbind fail instead of nulling the fields again.
    this.target = null;
  }
}
