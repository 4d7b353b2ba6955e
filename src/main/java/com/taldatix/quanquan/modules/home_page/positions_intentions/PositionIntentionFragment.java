/*
 * Lets the user pick job intentions from a list of categories and submit them. Tapping a category
 * row opens IntentionChildrenActivity with the current selection. The edited category comes back
 * as a select_change event and replaces the row at clickedPosition. recalculateSelection then
 * rebuilds selectedChildren and selectedCount from every row's flags. A horizontal strip lists the
 * selected children with delete buttons, and its adapter reads selectedChildren directly, so this
 * class only clears and refills that list in place. The confirm title sends through the presenter,
 * which reads ids via getList and reports back through setState and
 * doSendPositionIntentionSuccess. Leaving while something is selected asks for confirmation first.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.HomeWindowBean;
import com.taldatix.quanquan.data.beans.nt.PositionIntentionBean;
import com.taldatix.quanquan.data.beans.nt.SelectPositionBean;
import com.taldatix.quanquan.modules.home_page.positions_intentions.intention_children.IntentionChildrenActivity;
import com.taldatix.quanquan.widget.dialog.DialogCenter;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.common.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;

import rx.Observable;

public class PositionIntentionFragment extends TSListFragment<PositionIntentionContract.Presenter,
        PositionIntentionBean> implements PositionIntentionContract.View, MultiItemTypeAdapter.OnItemClickListener {

    public static final int MAX_SELECT_COUNT = 3;

    @BindView(R.id.tv_no_select_hint)
    TextView mTvNoSelectHint;
    @BindView(R.id.rl_intentions)
    RecyclerView mRlIntentions;
    @BindView(R.id.tv_selected_number)
    TextView mTvSelectedNumber;

    /**
     * Sum of every row's select_number, recomputed by recalculateSelection; setRightClick refuses
     * to send while it is zero.
     */
    private int selectedCount = 0;

    @Inject
    PositionIntentionPresenter intentionHelper;

    private CommonAdapter<PositionIntentionBean> parentAdapter;
    private CommonAdapter<PositionIntentionBean.ChildrenBean> childAdapter;
    /**
     * Children flagged as selected across all rows, in row order and then child order. It is the
     * backing list of childAdapter, so reassigning it would leave the strip showing a stale list.
     */
    private List<PositionIntentionBean.ChildrenBean> selectedChildren = new ArrayList<>();
    private List<PositionIntentionBean> intentionList;
    /**
     * Row index last opened by onItemClick; selectChange writes the returned category back to this
     * index, so it has to still point at the row that was opened.
     */
    private int clickedPosition;
    private TSnackbar snackbar;
    /**
     * Created on first need by showExitDialog and reused for every later exit attempt.
     */
    private DialogCenter exitDialog;
    private IntentionHeaderView itemDecoration;

    @Override
    protected String setCenterTitle() {
        return "内推意向";
    }

    @Override
    protected String setRightTitle() {
        return "确认";
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    /**
     * The whole list comes from the one request made in initData, with no paging and no
     * pull-to-refresh.
     */
    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected void setRightClick() {
        // Both the total and the list are checked; they are rebuilt together, and either being
        // empty means nothing is selected.
        if (selectedCount == 0 || selectedChildren == null || selectedChildren.size() == 0) {
            ToastUtils.showToast("请选择求职意向");
        } else {
            mPresenter.doSendPositionIntention();
        }
    }


    @Override
    public void onBackPressed() {
        handleExit();
    }

    @Override
    protected void setLeftClick() {
        handleExit();
    }

    private void handleExit() {
        // With nothing selected, the base left-click behaviour runs directly; otherwise the dialog
        // is built if needed and shown under the tag exitIntention.
        if (selectedChildren == null || selectedChildren.size() <= 0) {
            super.setLeftClick();
            return;
        }
        showExitDialog();
        exitDialog.show(getFragmentManager(), "exitIntention");
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Rows bind mListDatas directly. The number badge is hidden at zero and otherwise shows
        // how many children of that category are selected.
        parentAdapter = new CommonAdapter<PositionIntentionBean>(getContext(), R.layout.item_intentions_parent, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, PositionIntentionBean data, int position) {
                convertParent(holder, data, position);
            }

            protected void convertParent(ViewHolder holder, PositionIntentionBean data_position, final int position) {
                holder.setText(R.id.tv_name, data_position.getKey());
                if (data_position.getSelect_number() == 0) {
                    holder.getView(R.id.tv_number).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_number).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_number, data_position.getSelect_number() + "");
                }
            }
        };
        parentAdapter.setOnItemClickListener(this);
        return parentAdapter;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_position_intentions;
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 0.5f;
    }

    @Override
    protected void initView(android.view.View rootView) {
        // setupChildAdapter must run before any recalculateSelection call, because that call
        // notifies childAdapter. updateSelectionHint starts the footer at 0/3 with the hint shown
        // and the strip hidden.
        super.initView(rootView);
        updateSelectionHint();
        setupChildAdapter();
    }

    @Override
    protected void initData() {
        // Fetches the category list once, as a fresh load rather than a load-more.
        if (mPresenter != null) {
            mPresenter.requestNetData(0L, false);
        }
        super.initData();

    }


    @Override
    public void onNetResponseSuccess(@NotNull List<PositionIntentionBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position is remembered because the edited category returns later through the
        // select_change event, not as a result of this call. The child screen is given the tapped
        // category along with the current total and selected list.
        clickedPosition = position;
        SelectPositionBean selectPositionBean = new SelectPositionBean();
        selectPositionBean.setSelectNumber(selectedCount);
        selectPositionBean.setSelectList(selectedChildren);
        IntentionChildrenActivity.start(mActivity, mListDatas.get(position), selectPositionBean);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Subscriber(tag = "select_change")
    public void selectChange(PositionIntentionBean bean) {
        // The returned bean replaces the row wholesale, so its children's flags and its
        // select_number become the new state for that category before the totals are rebuilt.
        mListDatas.set(clickedPosition, bean);
        refreshData();
        recalculateSelection();
    }

    private void updateSelectionHint() {
        if (selectedChildren == null || selectedChildren.size() == 0) {
            mTvSelectedNumber.setText("0/3");
            mTvNoSelectHint.setVisibility(View.VISIBLE);
            mRlIntentions.setVisibility(View.GONE);
        } else {
            mTvSelectedNumber.setText(selectedChildren.size() + "/3");
            mTvNoSelectHint.setVisibility(View.GONE);
            mRlIntentions.setVisibility(View.VISIBLE);
        }
    }

    private void recalculateSelection() {
        // Rebuilds from scratch rather than adjusting. For example, rows with select_number 2
        // (children x and y flagged) and 1 (child z) give selectedCount 3, selectedChildren [x, y,
        // z], and a footer reading 3/3.
        selectedCount = 0;
        selectedChildren.clear();
        for (int j = 0; j < mListDatas.size(); j++) {
            selectedCount += mListDatas.get(j).getSelect_number();
            addSelectedChildren(mListDatas.get(j).getChildren());
        }
        childAdapter.notifyDataSetChanged();
        updateSelectionHint();
    }

    /**
     * Each row's children list must be non-null, or the size call throws.
     */
    private void addSelectedChildren(List<PositionIntentionBean.ChildrenBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                selectedChildren.add(list.get(i));
            }
        }
    }

    private void setupChildAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRlIntentions.setLayoutManager(layoutManager);
        childAdapter = new CommonAdapter<PositionIntentionBean.ChildrenBean>(mActivity, R.layout.item_intentions_select, selectedChildren) {
            @Override
            protected void convert(ViewHolder holder, PositionIntentionBean.ChildrenBean data, int position) {
                convertChild(holder, data, position);
            }

            protected void convertChild(ViewHolder holder, PositionIntentionBean.ChildrenBean child, final int position) {
                holder.setText(R.id.tv_position, child.getKey());
                // The tapped child is looked up in selectedChildren at click time, using the
                // position this row was bound with, and is then removed by id.
                holder.getView(R.id.iv_delete).setOnClickListener(v -> {
                    int id = selectedChildren.get(position).getId();
                    removeSelectedChild(id);
                });
            }
        };
        mRlIntentions.setAdapter(childAdapter);
    }

    /**
     * Clears the flag and lowers the parent's count once for each matching selected child; an id
     * selected under two parents is cleared in both.
     */
    private void removeSelectedChild(int id) {
        for (int j = 0; j < mListDatas.size(); j++) {
            for (int i = 0; i < mListDatas.get(j).getChildren().size(); i++) {
                if (mListDatas.get(j).getChildren().get(i).getId() == id
                        && mListDatas.get(j).getChildren().get(i).isSelect()) {
                    mListDatas.get(j).getChildren().get(i).setSelect(false);
                    mListDatas.get(j).setSelect_number(mListDatas.get(j).getSelect_number() - 1);
                }
            }
        }
        // After the flags change, the parent list is refreshed to show the new badges and the
        // selection is rebuilt. For example, removing a child from a row with count 2 leaves that
        // row at 1 and the strip one entry shorter.
        refreshData();
        recalculateSelection();
    }

    @Override
    public List<Integer> getList() {
        // Ids follow the strip's order; with nothing selected the list is empty, though
        // setRightClick keeps that case from being sent.
        List<Integer> simpleList = new ArrayList<>();
        for (int i = 0; i < selectedChildren.size(); i++) {
            simpleList.add(selectedChildren.get(i).getId());
        }
        return simpleList;
    }

    @Override
    public void doSendPositionIntentionSuccess() {
        // Saves a HomeWindowBean with type true and today's date, formatted as year-month-day in
        // the device's default time zone.
        HomeWindowBean homeWindowBean = new HomeWindowBean();
        homeWindowBean.setType(true);
        homeWindowBean.setShow_time(currentDate());
        mPresenter.saveOneData(homeWindowBean);
    }

    private String currentDate() {
        final String format = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date());
    }

    private final String EXIT_DIALOG_TITLE = "退出后意向将不会被\n保存，是否退出？";
    private final String EXIT_DIALOG_LEFT_BUTTON = "确定";
    private final String EXIT_DIALOG_RIGHT_BUTTON = "取消";

    private void showExitDialog() {
        // The dialog is built only once; later calls return early, and handleExit shows the same
        // instance again.
        if (exitDialog != null) return;
        exitDialog = DialogCenter
                .newInstance(EXIT_DIALOG_TITLE, EXIT_DIALOG_LEFT_BUTTON, EXIT_DIALOG_RIGHT_BUTTON);
        exitDialog.setDialogListener(new DialogCenter.OnDialogListener() {
            // The left button finishes the activity, dropping the unsaved selection; the right
            // button and onBreak only dismiss the dialog.
            @Override
            public void onLeft() {
                PositionIntentionFragment.this.getActivity().finish();
                PositionIntentionFragment.this.exitDialog.dismiss();
            }

            @Override
            public void onRight() {
                PositionIntentionFragment.this.exitDialog.dismiss();
            }

            @Override
            public void onBreak() {
                PositionIntentionFragment.this.exitDialog.dismiss();
            }

        });
    }

    @Override
    public void setState(int state, String resultContentString) {
        // State 1 means success, -1 failure, and 0 in progress; any other value is ignored. Each
        // message falls back to a string resource when resultContentString is empty.
        if (state == 1) {  //成功
            TSnackbar.getTSnackBar(snackbar, mSnackRootView, TextUtils.isEmpty(resultContentString) ? getString(R.string.edit_interpolate_success) : resultContentString, -1)
                    .setPromptThemBackground(Prompt.SUCCESS).show();
            // Finishing is delayed 1500 ms so the success snackbar stays visible. bindToLifecycle
            // drops the timer if the fragment's lifecycle ends first, and the null check covers a
            // fragment that is no longer attached.
            Observable.timer(1500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aLong -> {
                if (getActivity() != null)
                    getActivity().finish();
            }); // 先让他显示完成
        } else if (state == -1) {//失败
            String error = TextUtils.isEmpty(resultContentString) ? getString(R.string.edit_interpolate_failure) : resultContentString;
            TSnackbar.getTSnackBar(snackbar, mSnackRootView, error, -1)
                    .setPromptThemBackground(Prompt.ERROR).show();
        } else if (state == 0) {
            String loading = TextUtils.isEmpty(resultContentString) ? getString(R.string.edit_interpolate_ing) : resultContentString;
            // The progress snackbar is kept in the snackbar field so that a later success or
            // failure call can pass it to getTSnackBar.
            snackbar = TSnackbar.make(mSnackRootView, loading
                    , -2).setPromptThemBackground(Prompt.SUCCESS).addIconProgressLoading(0, true, false);
            snackbar.show();
        }
    }
}
