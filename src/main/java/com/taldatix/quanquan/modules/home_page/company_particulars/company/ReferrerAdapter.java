/*
 * RecyclerView adapter that binds each referrer entry (UserNtBean) to the item layout. It sets the
 * avatar, school, name, intention label, quoted bio and count, plus a click that opens that
 * referrer's detail page. Items arrive as raw Objects and are cast in convert.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.company;

import android.content.Context;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.JobNtInfoBean;
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity;
import com.taldatix.quanquan.utils.ImageUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReferrerAdapter extends CommonAdapter {
    public ReferrerAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        bindReferrer(holder, (JobNtInfoBean.UserNtBean) o, position);
    }

    protected void bindReferrer(ViewHolder holder, final JobNtInfoBean.UserNtBean data, final int position) {


        // Rows are recycled, so these three labels are blanked first; otherwise a row lacking a
        // field would keep the previous row's text.
        holder.setText(R.id.tv_interpolate_officer_school, "");
        holder.setText(R.id.tv_interpolate_officer_name, "");
        holder.setText(R.id.tv_interpolate_officer_special, "");
        if (data.getUser()!=null){
            ImageUtils.loadCircleUserHeadPic(data.getUser(),holder.getView(R.id.iv_head));
            if (data.getEducation() != null && data.getEducation().size() > 0) {
                holder.setText(R.id.tv_interpolate_officer_school, data.getEducation().get(0).getCollegeName() + "校友"  );
            }

            if (data.getUser().getNickname()!=null){
                holder.setText(R.id.tv_interpolate_officer_name,data.getUser().getNickname());
            }

            // When the user's own college is set, it overwrites the first education entry's
            // college name written above.
            if (data.getUser().getCollege() != null){
                holder.setText(R.id.tv_interpolate_officer_school, data.getUser().getCollege() + "校友"  );
            }
        }
        if (data.getIntention() != null && data.getIntention().getIntention()!=null)
            holder.setText(R.id.tv_interpolate_officer_special, data.getIntention().getIntention() + "内推官");
        // A null bio clears the text; any other value is wrapped in quote marks.
        holder.getTextView(R.id.tv_introduce).setText(data.getNt_bio() == null ? "" : "“" + data.getNt_bio() + "“");

        // Appending "" turns the number into a String for setText.
        holder.setText(R.id.tv_interpolate_people_number, data.getNt_num() + "");
        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap opens the detail page once.
        RxView.clicks(holder.getView(R.id.ll_nt_people))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid
                        -> InterpolateDetailsActivity.start(mContext, data.getId()));

    }
}
