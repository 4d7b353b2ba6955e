/*
 * Binds five views from MyCodeFragment's layout to the fragment's fields on construction and
 * clears them on unbind. Each lookup fails at once if the id is absent or the view has a different
 * type, and the quoted field name appears in that error.
 */
package com.taldatix.quanquan.modules.home.mine.mycode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.EmptyView;
import com.zhiyicx.baseproject.widget.UserAvatarView;

public class MyCodeFragment_ViewBinding<T extends MyCodeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyCodeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvUserCode = Utils.findRequiredViewAsType(source, R.id.iv_user_code, "field 'mIvUserCode'", AppCompatImageView.class);
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", UserAvatarView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", AppCompatTextView.class);
    target.mTvUserIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_intro, "field 'mTvUserIntro'", AppCompatTextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  /**
   * A subclass that overrides unbind must call this one. A second call throws because target is
   * already null.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvUserCode = null;
    target.mUserAvatar = null;
    target.mTvUserName = null;
    target.mTvUserIntro = null;
    target.mEmptyView = null;

    // Clearing target last lets the null check above detect a repeated unbind.
    this.target = null;
  }
}
