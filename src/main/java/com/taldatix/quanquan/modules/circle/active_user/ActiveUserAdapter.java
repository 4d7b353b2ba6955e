/*
 * Binds each active-user row: the follow toggle's label and checked state, a throttled click that
 * follows or unfollows through the presenter, the toggle's visibility, the name and the avatar. A
 * presenter must be set before rows bind, and setPresenter can replace it later.
 */
package com.taldatix.quanquan.modules.circle.active_user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.ActiveUserBean;
import com.taldatix.quanquan.utils.ImageUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhiyicx.common.utils.SkinUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class ActiveUserAdapter extends CommonAdapter<ActiveUserBean> {
    /**
     * Called directly while binding and on clicks, so it must be non-null by then.
     */
    private ActiveUserContract.Presenter presenter;
    public ActiveUserAdapter(Context context, int layoutId, List<ActiveUserBean> datas,ActiveUserContract.Presenter presenter) {
        super(context, layoutId, datas);
        this.presenter=presenter;
    }
    @Override
    protected void convert(ViewHolder holder, ActiveUserBean activeUserBean, int position) {
        convertItem(holder, activeUserBean, position);

    }
    protected void convertItem(ViewHolder holder, final ActiveUserBean activeUserBean, final  int position)
    {
        // A null bean leaves the row's views as they were.
        if(activeUserBean!=null)
        {
            CheckBox checkBox=holder.getView(R.id.tv_active_user_follow);
            // The label and checked state both follow getFollower.
            if(activeUserBean.getFollower())
            {
                checkBox.setText(R.string.followed);
                checkBox.setChecked(true);
            }
            else
            {
                checkBox.setText(R.string.add_follow);
                checkBox.setChecked(false);
            }
            // When no user is logged in, the toggle gets the bg_code_normal background and the
            // home_bottom text color.
            if (!presenter.isLogin()) {
                checkBox.setBackground(getContext().getResources().getDrawable(R.drawable.bg_code_normal));
                checkBox.setTextColor(SkinUtils.getColor(R.color.home_bottom));
            }
            // Each bind subscribes to the toggle's clicks again. throttleFirst drops further taps
            // within one second, so a double tap sends one request.
            RxView.clicks(holder.getView(R.id.tv_active_user_follow))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        // Acts only when the tourist check returns false and the user has no
                        // deletion time. Example: following and follower both true cancels;
                        // follower alone true also cancels; follower false follows. So getFollower
                        // alone picks the branch.
                        if (!presenter.handleTouristControl()&&TextUtils.isEmpty(activeUserBean.getUser().getDeleted_at())) {
                            if (activeUserBean.getFollowing() && activeUserBean.getFollower()) {
                                presenter.cancleFollowUser(position, activeUserBean);
                            } else if (activeUserBean.getFollower()) {
                                presenter.cancleFollowUser(position, activeUserBean);
                            } else {
                                presenter.followUser(position, activeUserBean);
                            }
                        }

                    });

            // The toggle is visible only for users with no deletion time who are not the signed-in
            // user.
            holder.getView(R.id.tv_active_user_follow).setVisibility(TextUtils.isEmpty(activeUserBean.getUser().getDeleted_at())&& activeUserBean.getUser_id()!= AppApplication.getMyUserId()?View.VISIBLE: View.GONE);
            holder.setText(R.id.tv_active_user_name,activeUserBean.getUser().getName());
            ImageUtils.loadCircleActiveUserHeadPic(activeUserBean,(UserAvatarView)holder.getView(R.id.iv_active_user_head));
            holder.getConvertView().setEnabled(false);
        }
    }
    private void checkTouristControl(Context context,ActiveUserBean activeUserBean)
    {
        if(presenter.handleTouristControl())
        {
        }
    }
    /**
     * Lets the fragment pass in the injected presenter after the adapter was built.
     */
    public void setPresenter(ActiveUserContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
