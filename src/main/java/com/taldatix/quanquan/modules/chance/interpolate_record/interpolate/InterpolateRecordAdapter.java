/*
 * Binds each referral record to a list row and picks one of two row layouts by mode. With mode 4
 * it fills a card with the referrer's school, name and direction and the brand-position title,
 * opens the referrer's details on an avatar tap, and picks one of five card backgrounds from
 * card_color. Any other mode fills referrer details, salary, city, position title and company
 * tags, and derives a status label from step, is_success, expiry and deletion. Text fields are
 * cleared first because row views are reused and would otherwise keep a previous record's values.
 */
package com.taldatix.quanquan.modules.chance.interpolate_record.interpolate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.InterpolateRecordBean;
import com.taldatix.quanquan.modules.chance.special_details.SpecialDetailsAdapter;
import com.taldatix.quanquan.modules.circle.category.adapter.MyLayoutManager;
import com.taldatix.quanquan.modules.home_page.home_page_position_list.adapter.PositionTagAdapter;
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity;
import com.taldatix.quanquan.utils.ImageUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @ClassName: InterpolateRecordAdapter
 * @Description: 内推记录适配器
 */

public class InterpolateRecordAdapter extends CommonAdapter<InterpolateRecordBean> {

    private InterpolateContract.Presenter presenter;
    /**
     * Chooses the branch in bindRecord: 4 selects the card binding, and any other value selects
     * the detail binding.
     */
    private int mode;

    public InterpolateRecordAdapter(Context context, int layoutId, List<InterpolateRecordBean> datas, InterpolateContract.Presenter presenter, int mode) {
        super(context, layoutId, datas);
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    protected void convert(ViewHolder holder, final InterpolateRecordBean recordBean, final int position) {
        // convert forwards to bindRecord, which is protected and so can be overridden on its own.
        bindRecord(holder, recordBean, position);
    }

    protected void bindRecord(ViewHolder holder, final InterpolateRecordBean recordBean, final int position) {
        // Each branch looks up its own set of view ids, so the layoutId given to the constructor
        // must contain the ids used by the branch this mode selects.
        if (mode == 4) {
            // Cleared so that a reused row shows blanks instead of old text when a check below
            // finds data missing.
            holder.setText(R.id.tv_interpolate_people_school, "");
            holder.setText(R.id.tv_interpolate_people_name, "");
            holder.setText(R.id.tv_interpolate_people_direction, "");
            // The title joins brand name and position name with a hyphen, so brand B and position
            // P show as B-P.
            if (recordBean.getNt_position() != null && recordBean.getNt_position().getPosition() != null && recordBean.getNt_position().getPosition().getCompany() != null) {
                holder.setText(R.id.tv_express_pass_position, recordBean.getNt_position().getPosition().getCompany().getBrand().getName() + "-" + recordBean.getNt_position().getPosition().getName());
            }
            if (recordBean.getNt_position() != null && recordBean.getNt_position().getUser_nt() != null) {
                if (recordBean.getNt_position().getUser_nt().getUser() != null) {
                    ImageUtils.loadCircleUserHeadPic(recordBean.getNt_position().getUser_nt().getUser(), holder.<UserAvatarView>getView(R.id.iv_head));
                }
                // Only the first entry's college name is shown.
                if (recordBean.getNt_position().getUser_nt().getEducation() != null && !recordBean.getNt_position().getUser_nt().getEducation().isEmpty()) {
                    holder.setText(R.id.tv_interpolate_people_school, recordBean.getNt_position().getUser_nt().getEducation().get(0).getCollegeName() + "校友");
                }
            }
            // These two lines are set only when nt_position, user_nt and user or intention are
            // present.
            if (recordBean.getNt_position() != null && recordBean.getNt_position().getUser_nt() != null) {
                if (recordBean.getNt_position().getUser_nt().getUser() != null) {
                    holder.setText(R.id.tv_interpolate_people_name, recordBean.getNt_position().getUser_nt().getUser().getNickname());
                }
                if (recordBean.getNt_position().getUser_nt().getIntention() != null) {
                    holder.setText(R.id.tv_interpolate_people_direction, recordBean.getNt_position().getUser_nt().getIntention().getIntention() + "内推官");
                }
            }
            // A click subscription is made on every bind; throttleFirst keeps only the first tap
            // in each one-second window, so a quick double tap opens the details screen once.
            RxView.clicks(holder.getView(R.id.iv_head)).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> {
                if (recordBean.getNt_position() != null && recordBean.getNt_position().getUser_nt() != null) {
                    // The id passed is the user_nt record's own id, not the id of its user.
                    InterpolateDetailsActivity.start(mContext, recordBean.getNt_position().getUser_nt().getId());
                }
            });
            // card_color values "1" to "5" select the matching background, and any other string
            // falls back to the first, so "7" shows ico_express_pass1.
            switch (recordBean.getCard_color()) {
                case "1":
                    holder.getView(R.id.rl_bg).setBackgroundResource(R.mipmap.ico_express_pass1);
                    break;
                case "2":
                    holder.getView(R.id.rl_bg).setBackgroundResource(R.mipmap.ico_express_pass2);
                    break;
                case "3":
                    holder.getView(R.id.rl_bg).setBackgroundResource(R.mipmap.ico_express_pass3);
                    break;
                case "4":
                    holder.getView(R.id.rl_bg).setBackgroundResource(R.mipmap.ico_express_pass4);
                    break;
                case "5":
                    holder.getView(R.id.rl_bg).setBackgroundResource(R.mipmap.ico_express_pass5);
                    break;
                default:
                    holder.getView(R.id.rl_bg).setBackgroundResource(R.mipmap.ico_express_pass1);
                    break;
            }
        } else {
            // The collect area is hidden in this layout on every bind.
            holder.getView(R.id.rl_collect).setVisibility(View.GONE);
            // These three fields are cleared before the checks below so a reused row drops the
            // previous referrer's details.
            holder.setText(R.id.tv_interpolate_officer_name, "");
            holder.setText(R.id.tv_interpolate_officer_special, "");
            holder.setText(R.id.tv_interpolate_officer_school, "");
            if (recordBean.getNt_position() != null && recordBean.getNt_position().getUser_nt() != null) {
                // Unlike the card branch, this one also checks the nickname itself for null before
                // showing it.
                if (recordBean.getNt_position().getUser_nt().getUser() != null && recordBean.getNt_position().getUser_nt().getUser().getNickname() != null)
                    holder.setText(R.id.tv_interpolate_officer_name, recordBean.getNt_position().getUser_nt().getUser().getNickname());
                if (recordBean.getNt_position().getUser_nt().getIntention() != null && recordBean.getNt_position().getUser_nt().getIntention().getIntention() != null) {
                    holder.setText(R.id.tv_interpolate_officer_special, recordBean.getNt_position().getUser_nt().getIntention().getIntention() + "内推官");
                }
            }
            if (recordBean.getNt_position() != null && recordBean.getNt_position().getPosition() != null) {
                // A null max salary means no upper bound: min 200 with max 300 shows as 200-300
                // per day, while min 200 with no max shows as ≥200 per day.
                if (recordBean.getNt_position().getPosition().getMax_salary() != null) {
                    holder.setText(R.id.tv_position_salary, recordBean.getNt_position().getPosition().getMin_salary() + "-" + recordBean.getNt_position().getPosition().getMax_salary() + "/天");
                } else {
                    holder.setText(R.id.tv_position_salary, "≥" + recordBean.getNt_position().getPosition().getMin_salary() + "/天");
                }
                holder.setText(R.id.tvCity, recordBean.getNt_position().getPosition().getCity());
                if (recordBean.getNt_position().getPosition().getCompany() != null) {
                    holder.setText(R.id.tv_position_name, recordBean.getNt_position().getPosition().getCompany().getBrand().getName() + "-" + recordBean.getNt_position().getPosition().getName());
                }
                if (recordBean.getNt_position().getPosition().getCompany() != null && recordBean.getNt_position().getPosition().getCompany().getTags() != null) {
                    // Tags are split on commas, so "a,b,c" gives three chips; String.split drops
                    // trailing empty entries, so "a,b," gives two. A new layout manager and
                    // PositionTagAdapter are set on every bind.
                    List<String> tags = Arrays.asList(recordBean.getNt_position().getPosition().getCompany().getTags().split(","));
                    MyLayoutManager maxStaggeredGridLayoutManager1 = new MyLayoutManager();
                    RecyclerView rv_position_tags = holder.getView(R.id.rv_position_tags);
                    rv_position_tags.setLayoutManager(maxStaggeredGridLayoutManager1);
                    PositionTagAdapter positionTagAdapter = new PositionTagAdapter(mContext, R.layout.item_tags_list, tags);
                    rv_position_tags.setAdapter(positionTagAdapter);
                }
            }
            if (recordBean.getNt_position() != null && recordBean.getNt_position().getUser_nt() != null) {
                if (recordBean.getNt_position().getUser_nt().getUser() != null) {
                    ImageUtils.loadCircleUserHeadPic(recordBean.getNt_position().getUser_nt().getUser(), holder.<UserAvatarView>getView(R.id.iv_head));
                }
                if (recordBean.getNt_position().getUser_nt().getEducation() != null && !recordBean.getNt_position().getUser_nt().getEducation().isEmpty()) {
                    holder.setText(R.id.tv_interpolate_officer_school, recordBean.getNt_position().getUser_nt().getEducation().get(0).getCollegeName() + "校友");
                }
            }
            // Step sets the base label: 0 and 1 each have their own, 3 and 5 share one, 2, 4, 6
            // and 7 share another, and 8 depends on is_success.
            switch (recordBean.getStep()) {
                case 0:
                    holder.setText(R.id.tv_status, "未发送简历");
                    break;
                case 1:
                    holder.setText(R.id.tv_status, "待查看简历");
                    break;
                case 2:
                    holder.setText(R.id.tv_status, "评估中");
                    break;
                case 3:
                    holder.setText(R.id.tv_status, "待回答问题");
                    break;
                case 4:
                    holder.setText(R.id.tv_status, "评估中");
                    break;
                case 5:
                    holder.setText(R.id.tv_status, "待回答问题");
                    break;
                case 6:
                    holder.setText(R.id.tv_status, "评估中");
                    break;
                case 7:
                    holder.setText(R.id.tv_status, "评估中");
                    break;
                case 8:
                    // For step 8 only is_success values 0 and 1 write a label; other values, and
                    // steps outside 0 to 8, write nothing here.
                    if (recordBean.getIs_success() == 0) {
                        holder.setText(R.id.tv_status, "已加入人才库");
                    } else if (recordBean.getIs_success() == 1) {
                        holder.setText(R.id.tv_status, "已内推面试");
                    }
                default:
                    break;
            }
            // These checks run after the step switch so they override it, and "已下线" overrides
            // "已过期" when both apply; they run only when nt_position and position are present.
            if (recordBean.getNt_position() != null && recordBean.getNt_position().getPosition() != null) {
                // Expiry is judged by SpecialDetailsAdapter.isNotAfterNow on expired_at; a true
                // result replaces whatever label the step switch wrote.
                if (SpecialDetailsAdapter.isNotAfterNow(recordBean.getNt_position().getPosition().getExpired_at())) {//已过期
                    holder.setText(R.id.tv_status, "已过期");
                }
                // Any non-null deleted_at counts, whatever its value.
                if (recordBean.getNt_position().getPosition().getDeleted_at() != null) {//已下线
                    holder.setText(R.id.tv_status, "已下线");
                }
            }
        }
    }

    /**
     * Replaces the presenter passed to the constructor.
     */
    public void setPresenter(InterpolateContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
