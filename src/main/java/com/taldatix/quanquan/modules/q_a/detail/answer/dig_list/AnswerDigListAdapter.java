/*
 * Binds each row of the dig list: the name, intro and avatar from getDiggUserInfo, a row tap that
 * opens that user's personal center, and a follow checkbox whose label reflects the follow
 * relationship. Follow taps are not handled here. They are forwarded, with the row position, to
 * the presenter passed in at construction.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer.dig_list;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.AnswerDigListBean;
import com.taldatix.quanquan.data.beans.AuthBean;
import com.taldatix.quanquan.modules.personal_center.PersonalCenterFragment;
import com.taldatix.quanquan.utils.ImageUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AnswerDigListAdapter extends CommonAdapter<AnswerDigListBean> {

    /**
     * Receives the follow taps from every row, together with the row position and user info.
     */
    private AnswerDigListContract.Presenter presenter;


    public AnswerDigListAdapter(Context context, int layoutId, List<AnswerDigListBean> datas, AnswerDigListContract.Presenter presenter) {
        super(context, layoutId, datas);
        this.presenter = presenter;
    }

    @Override
    protected void convert(ViewHolder holder, AnswerDigListBean answerDigBean, int position) {
        bindDigItem(holder, answerDigBean, position);

    }

    protected void bindDigItem(ViewHolder viewHolder, AnswerDigListBean answerDigBean, int position) {
        UserAvatarView avatarView = viewHolder.getView(R.id.iv_headpic);
        TextView userNameView = viewHolder.getView(R.id.tv_name);
        TextView contentView = viewHolder.getView(R.id.tv_content);
        CheckBox followView = viewHolder.getView(R.id.tv_user_follow);

        if(answerDigBean != null){
            userNameView.setText(answerDigBean.getDiggUserInfo().getName());
            contentView.setText(answerDigBean.getDiggUserInfo().getIntro());
            ImageUtils.loadCircleUserHeadPic(answerDigBean.getDiggUserInfo(), avatarView);
            // A click stream is attached on every bind. throttleFirst passes the first tap and
            // drops further taps for one second, so a quick double tap opens the personal center
            // once.
            RxView.clicks(viewHolder.getConvertView()).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        PersonalCenterFragment.startToPersonalCenter(avatarView.getContext(), answerDigBean.getDiggUserInfo());
                    });
        }

        // The follow control is hidden on the logged-in user's own row, judged by comparing the
        // bean's user_id with the current login's user_id; every other row shows it.
        AuthBean authBean= AppApplication.getmCurrentLoginAuth();
        if(answerDigBean!=null
                &&answerDigBean.getUser_id()==authBean.getUser_id()) {
            followView.setVisibility(View.GONE);
        } else {
            followView.setVisibility(View.VISIBLE);
            // Default padding is set before the label is chosen because a recycled row may still
            // carry the narrower padding that the mutual case below applies.
            followView.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.spacing_normal)
                    ,mContext.getResources().getDimensionPixelOffset(R.dimen.spacing_small)
                    ,mContext.getResources().getDimensionPixelOffset(R.dimen.spacing_normal)
                    , mContext.getResources().getDimensionPixelOffset(R.dimen.spacing_small));
            // Label choice, for example: isFollowing true and isFollower true gives
            // followed_eachother, checked, with spacing_mid_small_6dp side padding. isFollowing
            // false and isFollower true gives followed, checked. isFollowing true and isFollower
            // false gives add_follow, unchecked.
            if(answerDigBean.getDiggUserInfo().isFollowing()
                    && answerDigBean.getDiggUserInfo().isFollower()){
                followView.setText(R.string.followed_eachother);
                followView.setChecked(true);
                followView.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp)
                        ,mContext.getResources().getDimensionPixelOffset(R.dimen.spacing_small)
                        , mContext.getResources().getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp)
                        ,mContext.getResources().getDimensionPixelOffset(R.dimen.spacing_small));
            }else if(answerDigBean.getDiggUserInfo().isFollower()){
                followView.setText(R.string.followed);
                followView.setChecked(true);
            }else {
                followView.setText(R.string.add_follow);
                followView.setChecked(false);
            }
            // position is captured at bind time, so the presenter receives the index the row had
            // when it was last bound; taps are throttled to one per second.
            RxView.clicks(followView).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                presenter.handleFollowUser(position,answerDigBean.getDiggUserInfo());
            });
        }

    }
}
