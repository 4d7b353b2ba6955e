/*
 * Runs the mine tab. onCreate builds its presenter through DaggerMinePresenterComponent with this
 * fragment as the view, and initView wires every tap. onResume and onHiddenChanged ask the
 * presenter for the user whenever the tab becomes visible. The answer comes through setUserInfo,
 * which keeps the user in mUserInfo and switches the header between user and visitor, and through
 * setUserCounts, which fills counts, badges, grade, points and the resume bar. Most entries first
 * call the presenter's handleTouristControl and open nothing when it returns true; entries that
 * need a user pass currentUser to the next screen.
 */
package com.taldatix.quanquan.modules.home.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.UserCountBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.modules.circle.me.MyCircleActivity;
import com.taldatix.quanquan.modules.certification.send.SendCertificationActivity;
import com.taldatix.quanquan.modules.chance.interpolate_record.InterpolateRecordActivity;
import com.taldatix.quanquan.modules.chance.my_subscription.MySubscriptionActivity;
import com.taldatix.quanquan.modules.home.mine.content_collect.ContentCollectActivity;
import com.taldatix.quanquan.modules.home.mine.follow_fans.FollowFansActivity;
import com.taldatix.quanquan.modules.home.mine.follow_fans.FollowFansFragment;
import com.taldatix.quanquan.modules.home.mine.integral_store.IntegralStoreActivity;
import com.taldatix.quanquan.modules.home.mine.interpolate_attestation.InterpolateAttestationActivity;
import com.taldatix.quanquan.modules.home.mine.job_collect.JobCollectActivity;
import com.taldatix.quanquan.modules.home.mine.mycode.MyCodeActivity;
import com.taldatix.quanquan.modules.login.LoginActivity;
import com.taldatix.quanquan.modules.settings.SettingsActivity;
import com.taldatix.quanquan.modules.resume.ResumeActivity;
import com.taldatix.quanquan.modules.settings.feedback.FeedbackActivity;
import com.taldatix.quanquan.modules.wallet.integration.detail.IntegrationDetailActivity;
import com.taldatix.quanquan.modules.wallet.withdrawals.WithdrawalsActivity;
import com.taldatix.quanquan.utils.ImageUtils;
import com.taldatix.quanquan.widget.seekbar.RectangleRadioSeekBar;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.widget.BadgeView;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhiyicx.baseproject.widget.button.CombinationButton;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * 我的：the fourth tab. The header shows the signed-in user (or the login for a visitor), the
 * follow, fans and friends counts with the new fans and friends, points, grade and how complete the
 * resume is; below are the entries to the user's lists and services. The data is read again each
 * time the tab shows.
 */
public class MineFragment extends TSFragment<MineContract.Presenter> implements MineContract.View {

    @Inject
    MinePresenter presenter;

    @BindView(R.id.iv_head_icon)
    UserAvatarView mIvHeadIcon;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_signature)
    TextView mTvUserSignature;
    @BindView(R.id.tv_fans_count)
    TextView mTvFansCount;
    @BindView(R.id.tv_follow_count)
    TextView mTvFollowCount;
    @BindView(R.id.tv_friends_count)
    TextView mTvFriendsCount;
    @BindView(R.id.bt_wallet)
    CombinationButton mBtWallet;
    @BindView(R.id.bt_mine_integration)
    CombinationButton btMineIntegration;
    @BindView(R.id.bt_certification)
    CombinationButton mBtCertification;
    @BindView(R.id.bv_fans_new_count)
    BadgeView mVvFansNewCount;
    @BindView(R.id.bv_friends_new_count)
    BadgeView mBvFriendsNewCount;
    @BindView(R.id.bt_suggestion)
    CombinationButton mBtSuggestion;
    @BindView(R.id.tv_user_grade)
    TextView mTvUserGrade;
    @BindView(R.id.tv_user_integral)
    TextView mTvUserIntegral;
    @BindView(R.id.iv_user_help)
    ImageView mIvUserHelp;
    @BindView(R.id.tvLogin)
    TextView mTvLogin;
    @BindView(R.id.rl_userinfo_container)
    RelativeLayout mRlUserInfo;
    @BindView(R.id.rlResume)
    RelativeLayout mRlResume;
    @BindView(R.id.pro_seekBar)
    RectangleRadioSeekBar mProSeekBar;
    @BindView(R.id.tv_seekBar_now_value)
    TextView mTvSeekBarNowValue;
    @BindView(R.id.iv_user_information)
    ImageButton mIvUserInformation;
    @BindView(R.id.myContentCollection)
    TextView myContentCollection;
    @BindView(R.id.tv_interpolate_record)
    TextView mTvInterpolateRecord;
    @BindView(R.id.myPositionCollect)
    TextView myPositionCollect;
    @BindView(R.id.tv_my_friends)
    TextView mTvMyFriends;
    @BindView(R.id.work_subscription)
    CombinationButton mWorkSubscription;
    @BindView(R.id.work_points_mall)
    CombinationButton mWorkPointsMall;
    @BindView(R.id.bt_my_group)
    CombinationButton mBtMyGroup;
    @BindView(R.id.work_introvert)
    CombinationButton mWorkIntrovert;
    @BindView(R.id.bt_setting)
    CombinationButton mBtSetting;

    /**
     * Last user given to setUserInfo. It is null before the first answer and for a visitor; in
     * that case currentUser falls back to the login's user.
     */
    private UserInfoBean mUserInfo;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before the view exists; MineModule gets this fragment as its view.
        DaggerMinePresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // The login text is visible only for a visitor, as set in setUserInfo.
        onClick(mTvLogin, () -> startActivity(new Intent(mActivity, LoginActivity.class)));
        onClick(mIvUserInformation, this::openMyCode);
        // The follow count, the friends count and the my-friends entry all open page 0 of
        // FollowFansActivity; the fans count opens page 1.
        onClick(mTvFollowCount, () -> openFollowFans(0));
        onClick(mTvFansCount, () -> openFollowFans(1));
        onClick(mTvFriendsCount, () -> openFollowFans(0));
        onClick(mTvMyFriends, () -> openFollowFans(0));
        onClick(myContentCollection, this::openContentCollection);
        // Job collection, subscription, attestation, group, wallet, points detail, certification
        // and resume all go through openIfLoggedIn.
        onClick(myPositionCollect, () -> openIfLoggedIn(JobCollectActivity.class));
        // Same visitor check as openIfLoggedIn, but the screen is started through
        // InterpolateRecordActivity.start.
        onClick(mTvInterpolateRecord, () -> {
            if (!mPresenter.handleTouristControl()) {
                InterpolateRecordActivity.start(mActivity, 0);
            }
        });
        onClick(mWorkSubscription, () -> openIfLoggedIn(MySubscriptionActivity.class));
        onClick(mWorkIntrovert, () -> openIfLoggedIn(InterpolateAttestationActivity.class));
        // The points mall opens without the visitor check.
        onClick(mWorkPointsMall, () -> startActivity(new Intent(mActivity, IntegralStoreActivity.class)));
        onClick(mBtSuggestion, this::openFeedback);
        onClick(mBtMyGroup, () -> openIfLoggedIn(MyCircleActivity.class));
        onClick(mBtWallet, () -> openIfLoggedIn(WithdrawalsActivity.class));
        onClick(btMineIntegration, () -> openIfLoggedIn(IntegrationDetailActivity.class));
        onClick(mBtCertification, () -> openIfLoggedIn(SendCertificationActivity.class));
        // Settings also opens for visitors.
        onClick(mBtSetting, () -> startActivity(new Intent(mActivity, SettingsActivity.class)));
        onClick(mRlResume, () -> openIfLoggedIn(ResumeActivity.class));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab still gets onResume along with its activity, so only the visible tab
        // reloads here; switching to the tab is handled by onHiddenChanged.
        if (!isHidden()) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when the tab is shown again; the null check skips this while no presenter is
        // set.
        if (!hidden && mPresenter != null) {
            mPresenter.getUserInfo();
        }
    }

    /**
     * Taps within a second of the last one are dropped.
     */
    private void onClick(View view, Action0 action) {
        // bindToLifecycle ties the click stream to the fragment's lifecycle, so it stops with the
        // fragment instead of holding on to it.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> action.call());
    }

    private void openIfLoggedIn(Class<?> activity) {
        // true means the presenter has taken the tap over, and nothing opens.
        if (!mPresenter.handleTouristControl()) {
            startActivity(new Intent(mActivity, activity));
        }
    }

    /**
     * The user shown, or the one of the login until the server's arrives.
     */
    private UserInfoBean currentUser() {
        // Callers reach this only after handleTouristControl or isLogin lets them through.
        return mUserInfo != null ? mUserInfo : AppApplication.getmCurrentLoginAuth().getUser();
    }

    private void openMyCode() {
        openIfLoggedIn(MyCodeActivity.class);
    }

    private void openFollowFans(int page) {
        // Stops here when the presenter has taken the tap; otherwise the user is read only after
        // this check.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        Intent intent = new Intent(mActivity, FollowFansActivity.class);
        Bundle bundle = new Bundle();
        // The user goes as a parcelable next to the page index picked in initView.
        bundle.putParcelable(FollowFansActivity.EXTRA_USER_INFO, currentUser());
        bundle.putInt(FollowFansFragment.EXTRA_SELECT_PAGE, page);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openContentCollection() {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        Intent intent = new Intent(mActivity, ContentCollectActivity.class);
        Bundle bundle = new Bundle();
        // Same user as in openFollowFans, under ContentCollectActivity's own key.
        bundle.putParcelable(ContentCollectActivity.userInfoKey, currentUser());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openFeedback() {
        Intent intent = new Intent(mActivity, FeedbackActivity.class);
        // The phone is added only for a logged-in user whose phone is non-empty; a visitor opens
        // feedback with no extra.
        UserInfoBean user = mPresenter.isLogin() ? currentUser() : null;
        if (user != null && !TextUtils.isEmpty(user.getPhone())) {
            intent.putExtra(FeedbackActivity.PHONE_KEY, user.getPhone());
        }
        startActivity(intent);
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        // Stored first, so currentUser sees a visitor's null straight away and falls back to the
        // login's user.
        mUserInfo = userInfoBean;
        boolean visitor = userInfoBean == null;
        mTvLogin.setVisibility(visitor ? View.VISIBLE : View.GONE);
        mTvUserName.setVisibility(visitor ? View.GONE : View.VISIBLE);
        mTvUserSignature.setVisibility(visitor ? View.GONE : View.VISIBLE);
        // Called in both cases, so a visitor's avatar is also set through ImageUtils, with null.
        ImageUtils.loadCircleUserHeadPic(userInfoBean, mIvHeadIcon);
        if (visitor) {
            // Clears the counts too, so a previous user's numbers do not stay on screen once the
            // user becomes null.
            setUserCounts(null);
            return;
        }
        mTvUserName.setText(userInfoBean.getName());
        // An empty intro shows a fixed default signature.
        mTvUserSignature.setText(TextUtils.isEmpty(userInfoBean.getIntro()) ? "这家伙很懒，什么也没留下" : userInfoBean.getIntro());
    }

    /**
     * Null clears the counts, for a visitor.
     */
    @Override
    public void setUserCounts(UserCountBean counts) {
        mTvFollowCount.setText(String.valueOf(counts == null ? 0 : counts.getFollowing()));
        mTvFansCount.setText(String.valueOf(counts == null ? 0 : counts.getFollowers()));
        mTvFriendsCount.setText(String.valueOf(counts == null ? 0 : counts.getFriends()));
        // Badges show only positive numbers: 3 new followers give "3", and 0 gives empty text.
        mVvFansNewCount.setText(counts == null || counts.getNew_followers() <= 0 ? "" : String.valueOf(counts.getNew_followers()));
        mBvFriendsNewCount.setText(counts == null || counts.getNew_friends() <= 0 ? "" : String.valueOf(counts.getNew_friends()));
        // A null grade shows as empty text.
        mTvUserGrade.setText(counts == null || counts.getGrade() == null ? "" : counts.getGrade());
        // Points follow the fixed label; a visitor shows 0.
        mTvUserIntegral.setText("积分 " + (counts == null ? 0 : counts.getPoints()));
        int percent = counts == null ? 0 : counts.getResume_percent();
        // The same percent drives the bar and the label: 60 sets the bar to 60 and shows "60%"; a
        // visitor gets 0%.
        mProSeekBar.setProgressNow(percent);
        mTvSeekBarNowValue.setText(percent + "%");
    }
}
