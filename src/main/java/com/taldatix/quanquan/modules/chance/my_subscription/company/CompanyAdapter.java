/*
 * Renders each followed-company row in a RecyclerView list. convert casts the untyped item to
 * CompanyListBean, and bindCompanyItem fills the name, a slash-joined label, a rounded logo and up
 * to three recent position names from the bean's user_notice. selectedPosition is set from outside
 * and decides which single row shows the v_driver_1 view.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.company;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.special.CompanyListBean;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CompanyAdapter extends CommonAdapter {

    private CompanyContract.Presenter presenter;
    /**
     * Defaults to 0, so the first row shows v_driver_1 until setSelectedPosition is called.
     */
    private int selectedPosition;

    public CompanyAdapter(Context context, int layoutId, List<CompanyListBean> datas, CompanyContract.Presenter presenter) {
        super(context, layoutId, datas);
        this.presenter = presenter;
    }

    public void setPresenter(CompanyContract.Presenter presenter) {
        this.presenter = presenter;
    }



    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        // The superclass is a raw CommonAdapter, so items arrive as Object; every list item must
        // be a CompanyListBean or the cast throws ClassCastException.
        bindCompanyItem(holder, (CompanyListBean) o, position);
    }

    protected void bindCompanyItem(ViewHolder holder, CompanyListBean bean, int position) {
        holder.getView(R.id.v_driver_1).setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        holder.getView(R.id.v_driver_3).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_company_name, bean.getUser_notice().getName());
        // Trade name and worker count are each added only when non-null and non-empty, with a '/'
        // between them only when both are present. For example, trade 'IT', workers '50' and type
        // 'Private' give 'IT/50/Private', while trade 'IT' with no workers and no type gives 'IT'.
        String label = "";
        if (bean.getUser_notice().getTrade_name() != null && !bean.getUser_notice().getTrade_name().equals("")) {
            label = label + bean.getUser_notice().getTrade_name();
        }
        if (bean.getUser_notice().getTrade_name() != null && !bean.getUser_notice().getTrade_name().equals("") &&
                bean.getUser_notice().getWorker_num() != null && !bean.getUser_notice().getWorker_num().equals("")) {
            label += "/";
        }
        if (bean.getUser_notice().getWorker_num() != null && !bean.getUser_notice().getWorker_num().equals("")) {
            label += bean.getUser_notice().getWorker_num();
        }
        if (bean.getUser_notice().getCompany_type() != null && !bean.getUser_notice().getCompany_type().equals("")) {
            label = label + "/" + bean.getUser_notice().getCompany_type();
        }
        holder.setText(R.id.tv_company_label, label);
        // Rounds the logo corners by 5 dp converted to pixels; the circle-head icon shows while
        // loading and when the load fails.
        CornerTransform transformation = new CornerTransform(mContext, ToolsUtils.dpToPixel(mContext, 5));
        Glide.with(mContext)
                .load(bean.getUser_notice().getLogo())
                .bitmapTransform(transformation)
                .error(R.mipmap.ico_circle_head)
                .placeholder(R.mipmap.ico_circle_head)
                .into(holder.getImageViwe(R.id.iv_company_logo));
        // A null or empty position list shows the fixed no-recent-positions text instead of the
        // prefixed list.
        if (bean.getUser_notice().getPosition() == null || bean.getUser_notice().getPosition().isEmpty()) {
            holder.setText(R.id.tv_position, "暂无最新职位");
        } else {
            String position_names = "最近更新：";
            // Lists at most the first three positions after the prefix, joined by '、'. For
            // example, names A, B, C and D give the prefix followed by 'A、B、C'. Each element is
            // cast to HomeFirstBean, so the list must hold that type.
            for (int i = 0; i < bean.getUser_notice().getPosition().size() && i < 3; i++) {
                if (i == 0) {
                    position_names += ((HomeFirstBean) bean.getUser_notice().getPosition().get(i)).getName();

                } else {
                    position_names += "、" + ((HomeFirstBean) bean.getUser_notice().getPosition().get(i)).getName();
                }
            }
            holder.setText(R.id.tv_position, position_names);

        }

    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
