/*
 * Binds the ten view fields of MyPositionFragment to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.position;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.refresh.TSRefreshFooter;
import com.zhiyicx.baseproject.widget.refresh.TSRefreshHeader;

public class MyPositionFragment_ViewBinding<T extends MyPositionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyPositionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mBtLogin = Utils.findRequiredViewAsType(source, R.id.btLogin, "field 'mBtLogin'", Button.class);
    target.mllLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'mllLogin'", LinearLayout.class);
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.mTvLogin, "field 'mTvLogin'", TextView.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mBtSeeAll = Utils.findRequiredViewAsType(source, R.id.btFollow, "field 'mBtSeeAll'", TextView.class);
    target.mTHeader = Utils.findRequiredViewAsType(source, R.id.t_header, "field 'mTHeader'", TSRefreshHeader.class);
    target.mTFooter = Utils.findRequiredViewAsType(source, R.id.t_footer, "field 'mTFooter'", TSRefreshFooter.class);
    // Bound as a plain View, so no type check is made for this one.
    target.mVTopView = Utils.findRequiredView(source, R.id.v_top_view, "field 'mVTopView'");
    target.mIvempty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvempty'", ImageView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtLogin = null;
    target.mllLogin = null;
    target.mTvLogin = null;
    target.mLlNoData = null;
    target.mBtSeeAll = null;
    target.mTHeader = null;
    target.mTFooter = null;
    target.mVTopView = null;
    target.mIvempty = null;
    target.mLlEmpty = null;

    // Clearing target is what makes a second unbind call fail.
    this.target = null;
  }
}
