/*
 * Connects the settings fragment's widgets to its fields and later clears them. The constructor
 * looks up each id in the given root view with an optional lookup. An id missing from the layout
 * leaves its field null, while a view of the wrong type makes the lookup fail. unbind() sets all
 * those fields back to null and drops the target, which lets the fragment's views be released and
 * makes a second unbind() throw.
 */
package com.taldatix.quanquan.modules.settings;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.settings.main.SettingsFragment;
import com.zhiyicx.baseproject.widget.button.CombinationButton;

public final class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Must run on the UI thread. source is the inflated root that holds these ids, and target is
   * kept for unbind().
   */
  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.mBtBlackList = Utils.findOptionalViewAsType(source, R.id.bt_blacklis, "field 'mBtBlackList'", CombinationButton.class);
    target.mBtLoginOut = Utils.findOptionalViewAsType(source, R.id.bt_login_out, "field 'mBtLoginOut'", CombinationButton.class);
    target.mBtSetVertify = Utils.findOptionalViewAsType(source, R.id.bt_set_vertify, "field 'mBtSetVertify'", CombinationButton.class);
    target.mBtChangePassword = Utils.findOptionalViewAsType(source, R.id.bt_change_password, "field 'mBtChangePassword'", CombinationButton.class);
    target.mBtCleanCache = Utils.findOptionalViewAsType(source, R.id.bt_clean_cache, "field 'mBtCleanCache'", CombinationButton.class);
    target.mBtAboutUs = Utils.findOptionalViewAsType(source, R.id.bt_about_us, "field 'mBtAboutUs'", CombinationButton.class);
    target.mBtAccountManager = Utils.findOptionalViewAsType(source, R.id.bt_account_manager, "field 'mBtAccountManager'", CombinationButton.class);
    target.mBtFeedBack = Utils.findOptionalViewAsType(source, R.id.bt_feedbak, "field 'mBtFeedBack'", CombinationButton.class);
    target.mBtCheckVersion = Utils.findOptionalViewAsType(source, R.id.bt_check_version, "field 'mBtCheckVersion'", CombinationButton.class);
    // The three radio buttons, their group and the tip text are bound with the same optional
    // lookup as the buttons above, so each may also stay null.
    target.mRbOne = Utils.findOptionalViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findOptionalViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findOptionalViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
    target.mRbDaysGroup = Utils.findOptionalViewAsType(source, R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
    target.mTvChooseTip = Utils.findOptionalViewAsType(source, R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A null target means unbind() already ran. For example, a second call to unbind() throws
    // IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtBlackList = null;
    target.mBtLoginOut = null;
    target.mBtSetVertify = null;
    target.mBtChangePassword = null;
    target.mBtCleanCache = null;
    target.mBtAboutUs = null;
    target.mBtAccountManager = null;
    target.mBtFeedBack = null;
    target.mBtCheckVersion = null;
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mRbDaysGroup = null;
    target.mTvChooseTip = null;

    // Dropping the fragment reference is what marks this binding as cleared for the check above.
    this.target = null;
  }
}
