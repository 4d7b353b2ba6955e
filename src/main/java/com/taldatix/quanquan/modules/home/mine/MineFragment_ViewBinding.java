/*
 * Binds MineFragment's view fields to views found by ID under a given root view, and later clears
 * them. The constructor keeps the fragment as its target and looks up thirty views, each cast to
 * its field's declared type. unbind() nulls those same thirty fields and drops the target, so it
 * can succeed only once per binding.
 */
package com.taldatix.quanquan.modules.home.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.widget.seekbar.RectangleRadioSeekBar;
import com.zhiyicx.baseproject.widget.BadgeView;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhiyicx.baseproject.widget.button.CombinationButton;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind(). A null value marks a binding that has already
     * been cleared.
     */
    protected T target;

    /**
     * Annotated for the UI thread. Every ID used below must resolve to a view inside source, or
     * construction fails partway through.
     */
    @UiThread
    public MineFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the ID is not found in source or
        // the view is not of the given class. The quoted field name is used only in that error
        // message.
        target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvUserSignature = Utils.findRequiredViewAsType(source, R.id.tv_user_signature, "field 'mTvUserSignature'", TextView.class);
        target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'", TextView.class);
        target.mTvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'mTvFollowCount'", TextView.class);
        target.mTvFriendsCount = Utils.findRequiredViewAsType(source, R.id.tv_friends_count, "field 'mTvFriendsCount'", TextView.class);
        target.mBtWallet = Utils.findRequiredViewAsType(source, R.id.bt_wallet, "field 'mBtWallet'", CombinationButton.class);
        target.btMineIntegration = Utils.findRequiredViewAsType(source, R.id.bt_mine_integration, "field 'btMineIntegration'", CombinationButton.class);
        target.mBtCertification = Utils.findRequiredViewAsType(source, R.id.bt_certification, "field 'mBtCertification'", CombinationButton.class);
        target.mVvFansNewCount = Utils.findRequiredViewAsType(source, R.id.bv_fans_new_count, "field 'mVvFansNewCount'", BadgeView.class);
        target.mBvFriendsNewCount = Utils.findRequiredViewAsType(source, R.id.bv_friends_new_count, "field 'mBvFriendsNewCount'", BadgeView.class);
        target.mBtSuggestion = Utils.findRequiredViewAsType(source, R.id.bt_suggestion, "field 'mBtSuggestion'", CombinationButton.class);
        target.mTvUserGrade = Utils.findRequiredViewAsType(source, R.id.tv_user_grade, "field 'mTvUserGrade'", TextView.class);
        target.mTvUserIntegral = Utils.findRequiredViewAsType(source, R.id.tv_user_integral, "field 'mTvUserIntegral'", TextView.class);
        target.mIvUserHelp = Utils.findRequiredViewAsType(source, R.id.iv_user_help, "field 'mIvUserHelp'", ImageView.class);
        target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'mTvLogin'", TextView.class);
        target.mRlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_userinfo_container, "field 'mRlUserInfo'", RelativeLayout.class);
        target.mRlResume = Utils.findRequiredViewAsType(source, R.id.rlResume, "field 'mRlResume'", RelativeLayout.class);
        // A custom seek bar class. If the layout holds any other view type under this ID, the cast
        // check fails here at bind time.
        target.mProSeekBar = Utils.findRequiredViewAsType(source, R.id.pro_seekBar, "field 'mProSeekBar'", RectangleRadioSeekBar.class);
        target.mTvSeekBarNowValue = Utils.findRequiredViewAsType(source, R.id.tv_seekBar_now_value, "field 'mTvSeekBarNowValue'", TextView.class);
        // Declared as ImageButton, so the layout view must be an ImageButton or a subclass of it.
        target.mIvUserInformation = Utils.findRequiredViewAsType(source, R.id.iv_user_information, "field 'mIvUserInformation'", ImageButton.class);
        target.myContentCollection = Utils.findRequiredViewAsType(source, R.id.myContentCollection, "field 'myContentCollection'", TextView.class);
        target.mTvInterpolateRecord = Utils.findRequiredViewAsType(source, R.id.tv_interpolate_record, "field 'mTvInterpolateRecord'", TextView.class);
        target.myPositionCollect = Utils.findRequiredViewAsType(source, R.id.myPositionCollect, "field 'myPositionCollect'", TextView.class);
        target.mTvMyFriends = Utils.findRequiredViewAsType(source, R.id.tv_my_friends, "field 'mTvMyFriends'", TextView.class);
        target.mWorkSubscription = Utils.findRequiredViewAsType(source, R.id.work_subscription, "field 'mWorkSubscription'", CombinationButton.class);
        target.mWorkPointsMall = Utils.findRequiredViewAsType(source, R.id.work_points_mall, "field 'mWorkPointsMall'", CombinationButton.class);
        target.mBtMyGroup = Utils.findRequiredViewAsType(source, R.id.bt_my_group, "field 'mBtMyGroup'", CombinationButton.class);
        target.mWorkIntrovert = Utils.findRequiredViewAsType(source, R.id.work_introvert, "field 'mWorkIntrovert'", CombinationButton.class);
        // Last lookup. If any earlier lookup throws, the fields already assigned keep their views
        // and this binding is never returned.
        target.mBtSetting = Utils.findRequiredViewAsType(source, R.id.bt_setting, "field 'mBtSetting'", CombinationButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind() throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field releases the fragment's references to this view hierarchy. Fragment
        // code that reads these fields afterwards sees null.
        target.mIvHeadIcon = null;
        target.mTvUserName = null;
        target.mTvUserSignature = null;
        target.mTvFansCount = null;
        target.mTvFollowCount = null;
        target.mTvFriendsCount = null;
        target.mBtWallet = null;
        target.btMineIntegration = null;
        target.mBtCertification = null;
        target.mVvFansNewCount = null;
        target.mBvFriendsNewCount = null;
        target.mBtSuggestion = null;
        target.mTvUserGrade = null;
        target.mTvUserIntegral = null;
        target.mIvUserHelp = null;
        target.mTvLogin = null;
        target.mRlUserInfo = null;
        target.mRlResume = null;
        target.mProSeekBar = null;
        target.mTvSeekBarNowValue = null;
        target.mIvUserInformation = null;
        target.myContentCollection = null;
        target.mTvInterpolateRecord = null;
        target.myPositionCollect = null;
        target.mTvMyFriends = null;
        target.mWorkSubscription = null;
        target.mWorkPointsMall = null;
        target.mBtMyGroup = null;
        target.mWorkIntrovert = null;
        target.mBtSetting = null;

        // Cleared last, so the guard above trips on any later call.
        this.target = null;
    }
}
