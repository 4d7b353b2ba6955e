/*
 * Presenter behind both the create form and the rules page. createCircle checks input in a fixed
 * order (name, then type, then the fee for paid circles) and stops at the first failure with one
 * message. Only then does it show loading and call the repository, and every outcome of that call
 * hides the loading again before reporting.
 */
package com.taldatix.quanquan.modules.circle.create;

import android.text.TextUtils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.data.source.model.CircleDataSourceFactory;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;

import javax.inject.Inject;

/**
 * Creates a circle from the form after checking it, and gives the rules for creating one.
 */
public class CreateCirclePresenter extends AppBasePresenter<CreateCircleContract.View>
        implements CreateCircleContract.Presenter {

    CircleDataSourceFactory circleService;
    BaseCircleRepository baseCircleRepository;

    @Inject
    public CreateCirclePresenter(CreateCircleContract.View rootView) {
        super(rootView);
    }

    @Override
    public void createCircle(String avatarPath, String name, Long typeId, String summary, String notice, String tags, String location,
                             boolean allowFeed, String mode, String money) {
        // Null and whitespace-only names are refused alike; the trimmed name is the one that gets
        // sent.
        if (TextUtils.isEmpty(name == null ? null : name.trim())) {
            mRootView.showMessage(mContext.getString(R.string.circle_create_name_empty));
            return;
        }
        if (typeId == null) {
            mRootView.showMessage(mContext.getString(R.string.circle_create_type_empty));
            return;
        }
        // Stays null for public and private circles, so only paid circles send a fee.
        Integer amount = null;
        if (CreateCircleContract.MODE_PAID.equals(mode)) {
            // Empty text, non-digit text or more than nine digits counts as 0 and is refused. "50"
            // gives 50, while "5.5" and "-5" give 0. Ten digits also give 0 instead of overflowing
            // parseInt, since nine digits stay below Integer.MAX_VALUE. "000" parses to 0 and is
            // refused too.
            amount = TextUtils.isEmpty(money) || !TextUtils.isDigitsOnly(money) || money.length() > 9 ? 0 : Integer.parseInt(money);
            if (amount <= 0) {
                mRootView.showMessage(mContext.getString(R.string.circle_create_money_empty));
                return;
            }
        }
        mRootView.showLoading();
        addSubscription(baseCircleRepository.createCircle(avatarPath, name.trim(), typeId, summary, notice, tags, location,
                allowFeed, mode, amount)
                .subscribe(new BaseSubscriber<CircleInfo>() {
                    @Override
                    protected void onSuccess(CircleInfo data) {
                        mRootView.hideLoading();
                        // The success message comes before navigation, since createCircleSuccess
                        // finishes the form's activity.
                        mRootView.showMessage(mContext.getString(R.string.circle_create_success));
                        mRootView.createCircleSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.hideLoading();
                        // The server's own message is shown as it is.
                        mRootView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.hideLoading();
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    public void getCircleRule() {
        mRootView.setCircleRule(mContext.getString(R.string.circle_create_rule));
    }
}
