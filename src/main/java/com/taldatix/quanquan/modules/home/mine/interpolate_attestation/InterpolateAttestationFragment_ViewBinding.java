/*
 * Binds the five form views of the attestation fragment: the constructor looks each one up by id
 * in the source view and assigns it to the fragment's field, failing if a view is missing or has
 * the wrong type. unbind clears those fields and the target, and a second call throws because the
 * target is already null.
 */
package com.taldatix.quanquan.modules.home.mine.interpolate_attestation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.edittext.DeleteEditText;

public class InterpolateAttestationFragment_ViewBinding<T extends InterpolateAttestationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InterpolateAttestationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order; the first missing id stops binding with an exception and leaves
    // later fields unset.
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", DeleteEditText.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", DeleteEditText.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRvPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'mRvPhotoList'", RecyclerView.class);
    target.mBtInput = Utils.findRequiredViewAsType(source, R.id.bt_input, "field 'mBtInput'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCompany = null;
    target.mTvJob = null;
    target.mTvTime = null;
    target.mRvPhotoList = null;
    target.mBtInput = null;

    this.target = null;
  }
}
