/*
 * Shows the children of one position-intention group as a list with ticks, capped at three
 * selections by a running count. onCreate reads the group and the earlier selection from the
 * arguments. initView sets the title, recounts how many of this group's children were already
 * chosen, and builds the adapter. Each tick or untick updates the local count and the group's
 * select_number, then posts the group on EventBus under selectChangeTag. The fragment registers
 * with EventBus in onCreate and unregisters in onDestroy.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions.intention_children;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.PositionIntentionBean;
import com.taldatix.quanquan.data.beans.nt.SelectPositionBean;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.common.utils.ConvertUtils;
import com.zhiyicx.common.utils.ToastUtils;
import com.zhiyicx.common.utils.recycleviewdecoration.LinearDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class IntentionChildrenFragment extends TSFragment {
    @BindView(R.id.tv_type_title)
    TextView mTvTypeTitle;
    @BindView(R.id.swipe_target)
    RecyclerView mRvList;
    /**
     * The count checked against the limit of three. It starts from the passed SelectPositionBean,
     * or at 0 when that bean or its list is absent, and moves by one on each tick or untick.
     */
    private int selectNumber;
    /**
     * Earlier selections, matched to children by id. When it is null, no row is ticked from it and
     * countSelectedChildren yields 0.
     */
    private List<PositionIntentionBean.ChildrenBean> selectList;
    private PositionIntentionBean positionIntention;
    private SelectPositionBean selectPosition;
    private CommonAdapter<PositionIntentionBean.ChildrenBean> childrenAdapter;
    public static final String selectChangeTag = "select_change";

    public static IntentionChildrenFragment newInstance(Bundle bundle) {
        IntentionChildrenFragment fragment = new IntentionChildrenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            positionIntention = getArguments().getParcelable(IntentionChildrenActivity.positionListKey);
            selectPosition = getArguments().getParcelable(IntentionChildrenActivity.positionNumberKey);
            // Both values are taken only together, so a SelectPositionBean with a null list leaves
            // selectNumber at 0 even if it holds a number.
            if (selectPosition != null && selectPosition.getSelectList() != null) {
                selectNumber = selectPosition.getSelectNumber();
                selectList = selectPosition.getSelectList();
            }

        }
        // This is paired with unregister in onDestroy, so the subscriber is released when the
        // fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_intentions_children;
    }

    @Override
    protected void initView(View rootView) {
        // positionIntention must have come in the arguments, or this dereference throws.
        // countSelectedChildren runs before the adapter is built, so select_number is already
        // correct before any click adjusts it.
        mTvTypeTitle.setText(positionIntention.getKey());
        countSelectedChildren();
        initChildrenList();

    }

    private void initChildrenList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRvList.setLayoutManager(layoutManager);
        childrenAdapter = new CommonAdapter<PositionIntentionBean.ChildrenBean>(getContext(),
                R.layout.item_intentions_children, positionIntention.getChildren()) {

            @Override
            protected void convert(ViewHolder holder, PositionIntentionBean.ChildrenBean bean, int position) {
                bindChild(holder, bean, position);
            }

            protected void bindChild(ViewHolder holder,PositionIntentionBean.ChildrenBean bean, int position) {

                holder.setText(R.id.tv_name, bean.getKey());
                // A child whose id appears in selectList is marked selected each time its row
                // binds. Unticking a child takes its id out of selectList, so it is not ticked again.
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (bean.getId() == selectList.get(i).getId()) {
                            bean.setSelect(true);
                        }
                    }
                }
                holder.getImageViwe(R.id.iv_do_select).setImageResource(bean.isSelect() ? R.mipmap.ico_pitch_on : R.mipmap.ico_pitch);

                // Unticking is always allowed, but a new tick is refused with a toast once
                // selectNumber has reached 3. Example: with selectNumber at 3, tapping a ticked
                // child unticks it and drops the count to 2, while tapping an unticked child only
                // shows the toast.
                holder.getImageViwe(R.id.iv_do_select).setOnClickListener( view -> {
                    boolean select = bean.isSelect();
                    // at most three intentions may be selected
                    if (selectNumber >= 3 && !select) {
                        ToastUtils.showToast("最多只能选择3个意向职位");
                    } else {
                        bean.setSelect(!select);
                        holder.getImageViwe(R.id.iv_do_select).setImageResource(bean.isSelect() ? R.mipmap.ico_pitch_on : R.mipmap.ico_pitch);
                        positionIntention.getChildren().set(position, bean);
                        if (select) {
                            positionIntention.setSelect_number(positionIntention.getSelect_number() - 1);
                            selectNumber--;
                            if (selectList != null) {
                                // The loop walks backwards, so removing index i does not shift the
                                // entries still to be checked. Every entry with this id is
                                // removed, duplicates included.
                                for (int i = selectList.size() - 1; i >= 0; i--) {
                                    if (selectList.get(i).getId() == bean.getId()) {
                                        selectList.remove(i);
                                    }
                                }
                            }
                        } else {
                            // A new tick is not added to selectList; only the two counters and the
                            // bean's own flag record it.
                            positionIntention.setSelect_number(positionIntention.getSelect_number() + 1);
                            selectNumber++;
                        }
                        // The post happens on both branches, after the counters change, so
                        // listeners see the updated select_number.
                        EventBus.getDefault().post(positionIntention,selectChangeTag);

                    }
                });

            }
        };
        mRvList.addItemDecoration(new LinearDecoration(0, ConvertUtils.dp2px(getContext(), 0.5f), 0, 0));
        mRvList.setAdapter(childrenAdapter);
    }

    @Override
    protected void initData() {


    }

    @Override
    public void setPresenter(Object presenter) {

    }


    @OnClick({R.id.v_top})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.v_top:
                // Tapping the v_top view closes the whole host activity, not only this fragment.
                mActivity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the group's select_number to the number of (child, selected entry) pairs that share an
     * id. Example: children with ids 1, 2, 3 and a selectList with ids 2, 3, 9 give 2. An id
     * listed twice in selectList counts twice, and a null selectList gives 0.
     */
    private void countSelectedChildren() {
        int count = 0;
        if (selectList != null) {
            for (int i = 0; i < positionIntention.getChildren().size(); i++) {
                for (int j = 0; j < selectList.size(); j++) {
                    if (positionIntention.getChildren().get(i).getId() == selectList.get(j).getId()) {
                        count++;
                    }
                }
            }
        }
        positionIntention.setSelect_number(count);
    }
}
