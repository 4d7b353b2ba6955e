/*
 * Shows the daily sign-in screen. initData records today's weekday and asks the presenter for
 * sign-in data for today's date. The presenter is expected to answer through setSignData, which
 * fills the motto, dates and seven day labels from a MottoBean. setSignData then computes a
 * consecutive-day count and colours six connecting lines between the day labels. dayOfWeek is set
 * in initData and read in setSignData, so setSignData relies on initData having run first.
 */
package com.taldatix.quanquan.modules.home_page.sign_in;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.MottoBean;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.common.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Describe 日签
 */
public class SignInFragment extends TSFragment<SignInContract.Presenter> implements SignInContract.View {
    @BindView(R.id.tvSentence)
    TextView mTvSentence;
    @BindView(R.id.tvAuthor)
    TextView mTvAuthor;
    @BindView(R.id.tvSuitable)
    TextView mTvSuitable;
    @BindView(R.id.tvUnsuitable)
    TextView mTvUnsuitable;
    @BindView(R.id.tvTime1)
    TextView mTvTime1;    //公历
    @BindView(R.id.tvTime2)
    TextView mTvTime2;    //农历
    @BindView(R.id.tvDayNum)
    TextView mTvDay;      //今天日期
    @BindView(R.id.tvWeek)
    TextView mTvWeek;     //星期几
    @BindView(R.id.tvDay1)
    TextView mTvDay1;
    @BindView(R.id.tvDay2)
    TextView mTvDay2;
    @BindView(R.id.tvDay3)
    TextView mTvDay3;
    @BindView(R.id.tvDay4)
    TextView mTvDay4;
    @BindView(R.id.tvDay5)
    TextView mTvDay5;
    @BindView(R.id.tvDay6)
    TextView mTvDay6;
    @BindView(R.id.tvDay7)
    TextView mTvDay7;
    @BindView(R.id.ivDay1)
    ImageView mIvDay1;
    @BindView(R.id.ivDay2)
    ImageView mIvDay2;
    @BindView(R.id.ivDay3)
    ImageView mIvDay3;
    @BindView(R.id.ivDay4)
    ImageView mIvDay4;
    @BindView(R.id.ivDay5)
    ImageView mIvDay5;
    @BindView(R.id.ivDay6)
    ImageView mIvDay6;
    @BindView(R.id.tvDayAll)
    TextView mTvDayAll;

    private boolean enabled;
    /**
     * Calendar.DAY_OF_WEEK value, where 1 is Sunday and 7 is Saturday.
     */
    private int dayOfWeek;            //表示是这周的第几天

    public SignInFragment() {
    }

    public static SignInFragment newInstance() {
        // An empty argument bundle is attached; no arguments are read back in this class.
        SignInFragment fragment = new SignInFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected String setCenterTitle() {
        return "日签";
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected boolean setUseCenterLoading() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData() {
        // Formats as four-digit year, two-digit month and two-digit day joined by hyphens, in the
        // default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Date date = new Date(System.currentTimeMillis());
        Date date1 = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        // Uses the default Calendar, so the weekday follows the device time zone.
        dayOfWeek = cal.get(Calendar.DAY_OF_WEEK); // 获得当前日期是一个星期的第几天
        // The date string is the only input sent to the presenter; the result arrives later
        // through setSignData.
        mPresenter.setSignIn(simpleDateFormat.format(date));

    }

    @Override
    public void showMessage(String consume) {
        ToastUtils.showToast(consume);
    }


    /**
     * Assumes the bean, its today part and all seven day entries are non-null; a missing entry
     * throws NullPointerException.
     */
    @Override
    public void setSignData(@NotNull MottoBean signInBean) {
        List<Boolean> mBoolean = new ArrayList<>();
        List<Boolean> mAll = new ArrayList<>();
        int count = 1;
        MottoBean.SignInBean data = signInBean.getSign_in();
        mTvSentence.setText(signInBean.getToday().getMotto_content());
        mTvAuthor.setText("- - " + signInBean.getToday().getMotto_author());
        mTvSuitable.setText(signInBean.getSuitable());
        mTvUnsuitable.setText(signInBean.getUnsuitable());
        // substring(0,4) takes the year from current_date and throws
        // StringIndexOutOfBoundsException if the string is shorter than four characters.
        mTvTime1.setText(signInBean.getToday().getCurrent_date().substring(0,4)+"年"+signInBean.getToday().getMonth()+"月");
        mTvTime2.setText(signInBean.getToday().getLunar()+" 农历");
        mTvDay.setText(signInBean.getToday().getDay());
        mTvWeek.setText(signInBean.getToday().getWeek_name());
        mTvDay1.setText(data.get_$1().getDay());
        mTvDay2.setText(data.get_$2().getDay());
        mTvDay3.setText(data.get_$3().getDay());
        mTvDay4.setText(data.get_$4().getDay());
        mTvDay5.setText(data.get_$5().getDay());
        mTvDay6.setText(data.get_$6().getDay());
        mTvDay7.setText(data.get_$7().getDay());
        // A label's enabled state mirrors whether that day's flag is set.
        mTvDay1.setEnabled(data.get_$1().isFlag());
        mTvDay2.setEnabled(data.get_$2().isFlag());
        mTvDay3.setEnabled(data.get_$3().isFlag());
        mTvDay4.setEnabled(data.get_$4().isFlag());
        mTvDay5.setEnabled(data.get_$5().isFlag());
        mTvDay6.setEnabled(data.get_$6().isFlag());
        mTvDay7.setEnabled(data.get_$7().isFlag());

        // Index 0 holds day 1 and index 6 holds day 7; the count loops below read this list.
        mBoolean.add(data.get_$1().isFlag());
        mBoolean.add(data.get_$2().isFlag());
        mBoolean.add(data.get_$3().isFlag());
        mBoolean.add(data.get_$4().isFlag());
        mBoolean.add(data.get_$5().isFlag());
        mBoolean.add(data.get_$6().isFlag());
        mBoolean.add(data.get_$7().isFlag());

        //算法1，假如第3天的值等于第2天就继续，否则清空count。
        if (dayOfWeek > 1) {
            // Only pairs before the current weekday are checked: i runs from 1 to dayOfWeek - 2.
            // For example, with dayOfWeek 4 and flags true, true, false, i = 1 finds days 1 and 2
            // both set (count becomes 2, mAll gets true), and i = 2 finds day 3 unset (count
            // resets to 1, mAll gets false). count starts at 1 and never drops below it.
            for (int i = 1; i < dayOfWeek - 1; i++) {
                if (mBoolean.get(i)) {
                    if (mBoolean.get(i) == mBoolean.get(i - 1)) {
                        count++;
                        mAll.add(true);
                    } else {
                        count = 1;
                        mAll.add(false);
                    }
                } else {
                    count = 1;
                    mAll.add(false);
                }
            }
        } else {
            // When dayOfWeek is 1 (Sunday) all six adjacent pairs of the week are checked instead.
            for (int i = 1; i < 7; i++) {
                if (mBoolean.get(i)) {
                    if (mBoolean.get(i) == mBoolean.get(i - 1)) {
                        count++;
                        mAll.add(true);
                    } else {
                        count = 1;
                        mAll.add(false);
                    }
                } else {
                    count = 1;
                    mAll.add(false);
                }
            }
        }
        // Padding guarantees at least six entries for the six reads below even when the loop adds
        // none; for example, with dayOfWeek 2 the loop runs zero times. Only the first six entries
        // are used.
        mAll.add(false);
        mAll.add(false);
        mAll.add(false);
        mAll.add(false);
        mAll.add(false);
        mAll.add(false);
        // Entry k is true only when days k+1 and k+2 were both flagged, so the line between those
        // labels is drawn blue.
        mIvDay1.setImageResource(getDayImageRes(mAll.get(0)));
        mIvDay2.setImageResource(getDayImageRes(mAll.get(1)));
        mIvDay3.setImageResource(getDayImageRes(mAll.get(2)));
        mIvDay4.setImageResource(getDayImageRes(mAll.get(3)));
        mIvDay5.setImageResource(getDayImageRes(mAll.get(4)));
        mIvDay6.setImageResource(getDayImageRes(mAll.get(5)));

        // Shows the count as it stands after the last pair checked, not the longest run in the
        // week.
        mTvDayAll.setText("- 本周已经连续签到" + count + "天 -");
    }

    /**
     * 线条颜色
     */
    private int getDayImageRes(boolean position) {
        // Maps true to the blue line image and false to the grey one.
        if (position) {
            return R.mipmap.transverse_line_blue;
        } else {
            return R.mipmap.transverse_line_grey;
        }
    }

}
