/*
 * Builds and fills the footer of the company page: a list of similar companies, a list of job
 * positions, and a divider shown when the company has people. The caller takes the root view from
 * getView and passes a CompanyDetailBean to bind. The item, chat and all-jobs listeners must be
 * registered first, because they are called without null checks. A collect tap on a position goes
 * to the presenter's handleCollect, and the tapped row's icon is kept so that updateCollect can
 * later store the result in the positions list and switch that icon.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.company;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.CompanyBean;
import com.taldatix.quanquan.data.beans.nt.CompanyDetailBean;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.modules.home_page.company_particulars.CompanyParticularsActivity;
import com.taldatix.quanquan.modules.home_page.home_page_position_list.adapter.PositionListAdapter;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.taldatix.quanquan.widget.AntiShakeUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CompanyFooter {

    private RecyclerView ntJobRecycler;
    private LinearLayout ntJobLayout;
    private TextView allJobText;
    public void setOnAllJobListener(OnAllJobListener allJobListener) {
        this.allJobListener = allJobListener;
    }

    private OnAllJobListener allJobListener;

    private View peopleDriver;

    public void setOnItemListener(OnItemListener itemListener) {
        this.itemListener = itemListener;
    }

    private OnItemListener itemListener;
    private View rootView;
    private Context context;
    private RecyclerView similarRecycler;
    private LinearLayout similarLayout;

    private CommonAdapter<CompanyBean> companyAdapter;
    private PositionListAdapter positionAdapter;
    /**
     * Holds the list given to the latest setPositions; updateCollect indexes into it, so it stays
     * null until bind has seen a non-empty positions list.
     */
    private List<HomeFirstBean> positions;

    private OnNtListener ntListener;

    public void setOnNtListener(OnNtListener ntListener) {
        this.ntListener = ntListener;
    }

    private CompanyContract.Presenter presenter;

    /**
     * presenter can be replaced later through setPresenter; collect taps use whichever presenter
     * is current at tap time.
     */
    public CompanyFooter(Context context, CompanyContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;

        // Inflating with a null parent leaves the root without layout params, so full width and
        // wrapped height are set explicitly.
        rootView = (LayoutInflater.from(context)).inflate(R.layout.view_company_footer, null);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        similarRecycler = (RecyclerView) rootView.findViewById(R.id.rv_similarity_company);
        ntJobRecycler = (RecyclerView) rootView.findViewById(R.id.rv_nt_job);
        allJobText = (TextView) rootView.findViewById(R.id.tvAllJob);
        similarLayout = (LinearLayout) rootView.findViewById(R.id.ll_similarity_company);
        ntJobLayout = (LinearLayout) rootView.findViewById(R.id.ll_nt_job);
        peopleDriver = rootView.findViewById(R.id.v_nt_people_driver);
    }

    public View getView() {
        return rootView;
    }

    /**
     * Each section appears only for a non-null, non-empty list and is hidden otherwise, and the
     * divider depends only on getUsers; result itself must not be null.
     */
    public void bind(CompanyDetailBean result) {
        if (result.getSimilar_companies() != null && result.getSimilar_companies().size() > 0) {
            similarLayout.setVisibility(View.VISIBLE);
            setSimilarCompanies(result.getSimilar_companies());
        } else {
            similarLayout.setVisibility(View.GONE);
        }

        if (result.getPositions() != null && result.getPositions().size() > 0) {
            ntJobLayout.setVisibility(View.VISIBLE);
            ntJobRecycler.setVisibility(View.VISIBLE);
            setPositions(result.getPositions());
        } else {
            ntJobRecycler.setVisibility(View.GONE);
            ntJobLayout.setVisibility(View.GONE);
        }

        if (result.getUsers() != null && result.getUsers().size() > 0) {
            peopleDriver.setVisibility(View.VISIBLE);
        } else {
            peopleDriver.setVisibility(View.GONE);
        }
    }

    /**
     * Each call creates a new vertical layout manager and adapter over the given list, replacing
     * whatever an earlier bind set.
     */
    private void setSimilarCompanies(List<CompanyBean> result) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        similarRecycler.setLayoutManager(layoutManager);

        companyAdapter = new CommonAdapter<CompanyBean>(context, R.layout.item_attention_company, result) {
            @Override
            protected void convert(ViewHolder holder, CompanyBean bean, int position) {
                convertCompany(holder, bean, position);
            }

            protected void convertCompany(ViewHolder holder, CompanyBean bean, int position) {
                //公司名称
                holder.setText(R.id.tv_company_name, bean.getName());

                //公司标签
                String workerType = "";
                // Parts are joined with "/". Trade "IT", worker count "50-99" and type "Private"
                // give "IT/50-99/Private". With no worker count, "IT" and "Private" give
                // "IT/Private", since the slash before the type depends only on the type.
                if (bean.getTrade_name() != null && !bean.getTrade_name().equals("")) {
                    workerType+=bean.getTrade_name();
                }
                if (bean.getTrade_name() != null && !bean.getTrade_name().equals("")
                        && bean.getWorker_num() != null && !bean.getWorker_num().equals("")) {
                    workerType+="/";
                }
                if (bean.getWorker_num() != null && !bean.getWorker_num().equals("")) {
                    workerType+=bean.getWorker_num();
                }
                if (bean.getCompany_type() != null && !bean.getCompany_type().equals("")) {
                    workerType+="/";
                }
                if (bean.getCompany_type() != null && !bean.getCompany_type().equals("")) {
                    workerType+=bean.getCompany_type();
                }
                holder.setText(R.id.tv_company_label, workerType);

                //公司Logo
                CornerTransform transformation5 = new CornerTransform(mContext, ToolsUtils.dpToPixel(mContext, 5));
                // Logo corners are rounded by 5 dp, and the circle-head icon shows both while
                // loading and when loading fails.
                Glide.with(mContext)
                        .load(bean.getLogo())
                        .bitmapTransform(transformation5)
                        .error(R.mipmap.ico_circle_head)
                        .placeholder(R.mipmap.ico_circle_head)
                        .into(holder.getImageViwe(R.id.iv_company_logo));
            }
        };

        // Taps that AntiShakeUtils.isInvalidClick rejects are ignored; any other tap opens
        // CompanyParticularsActivity with the id of the tapped company from this call's list.
        companyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (!AntiShakeUtils.isInvalidClick(view))
                    CompanyParticularsActivity.start(context, result.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        similarRecycler.setAdapter(companyAdapter);
    }

    /**
     * Keeps the list in positions so that later collect results can update the tapped entry.
     */
    private void setPositions(List<HomeFirstBean> result) {
        positions = result;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ntJobRecycler.setLayoutManager(layoutManager);

        positionAdapter = new PositionListAdapter(context, R.layout.item_company_nt_job, result);

        // Item taps pass the tapped HomeFirstBean to itemListener, which must be set before any
        // tap.
        positionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (!AntiShakeUtils.isInvalidClick(view))
                    itemListener.onItemClickListener(view, holder, result.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Stores the tapped row's collect icon before calling the presenter, so updateCollect
        // always changes the icon of the most recent collect tap.
        positionAdapter.setCollectActionClickListener((position, holder) -> {
            collectIcon = holder.getImageViwe(R.id.iv_collect);
            presenter.handleCollect(positions.get(position), position);
        });
        // Chat taps forward the bean and its position to ntListener, which must be set before any
        // tap.
        positionAdapter.setOnToChatClickListener((position -> {
            ntListener.onNtClickListener(result.get(position),position);
        }));
        ntJobRecycler.setAdapter(positionAdapter);

        // The all-jobs click is wired with the job section; allJobListener must be set first or the
        // click throws.
        allJobText.setOnClickListener(v -> {
            allJobListener.onAllJobClickListener();
        });
    }

    /**
     * The collect lambda reads this field at tap time, so the new presenter is used from the next
     * tap on.
     */
    public void setPresenter(CompanyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Null until the first collect tap.
     */
    private ImageView collectIcon;

    /**
     * Must follow a collect tap. It writes has_collect into the entry at position and sets the
     * icon stored by the latest tap to the collected or uncollected image; for example,
     * updateCollect(true, 2) marks the third position as collected.
     */
    public void updateCollect(boolean isCollect, int position) {
        positions.get(position).setHas_collect(isCollect);
        collectIcon.setImageResource(isCollect ? R.mipmap.ico_btn_collected : R.mipmap.ico_btn_collect);
    }


    /**
     * 所有职位监听
     */
    interface OnAllJobListener {

        /**
         * 所有职位
         */
        void onAllJobClickListener();
    }

    /**
     * 开聊 监听
     */
    interface OnNtListener {

        /**
         * 开聊
         */
        void onNtClickListener(HomeFirstBean listBean,int position);
    }

    /**
     * item点击监听
     */
    interface OnItemListener {

        /**
         * item点击
         */
        void onItemClickListener(View view, RecyclerView.ViewHolder holder, HomeFirstBean listBean);
    }

}
