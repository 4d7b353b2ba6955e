package com.taldatix.quanquan.modules.circle.detailv2;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.data.beans.CirclePostListBean;
import com.taldatix.quanquan.modules.circle.main.adapter.BaseCircleItem;
import com.taldatix.quanquan.modules.circle.main.adapter.CircleItemAdapter;
import com.zhiyicx.baseproject.base.BaseListBean;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.baseproject.widget.InputLimitView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The posts of a circle, a page at a time, newest first; the base of the circle's screen and of
 * the circle and post search. It builds its own component.
 */
public class BaseCircleDetailFragment extends TSListFragment<CircleDetailContract.Presenter, BaseListBean>
        implements CircleDetailContract.View, BaseCircleItem.CircleItemItemEvent {

    public static final String CIRCLE_ID = "circle_id";

    View mVShadow;
    InputLimitView mIlvComment;

    protected CircleItemAdapter mCircleItemAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CircleDetailComponent component = DaggerCircleDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .circleDetailModule(new CircleDetailModule(this))
                .shareModule(new ShareModule(getActivity()))
                .build();
        componentInject(component);
    }

    protected void componentInject(CircleDetailComponent component) {
        component.inject(this);
    }

    /**
     * Opened from the user's own circles.
     */
    public boolean isFromMine() {
        return false;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    public long getCircleId() {
        return getArguments() == null ? 0 : getArguments().getLong(CIRCLE_ID, 0);
    }

    @Override
    public int getSearchType() {
        return 0;
    }

    @Override
    public String getSearchKeyWord() {
        return null;
    }

    @Override
    public String getPostOrder() {
        return "latest_post";
    }

    @Override
    public void setCircleData(CircleInfo circleInfo) {
    }

    /**
     * The next page starts after the rows already shown.
     */
    @Override
    protected Long getMaxId(@NotNull List<BaseListBean> data) {
        return (long) mListDatas.size();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        mCircleItemAdapter = new CircleItemAdapter(true, getActivity(), this, mPresenter);
        mCircleItemAdapter.setDatas(mListDatas);
        return mCircleItemAdapter;
    }

    @Override
    public void onPostClick(CirclePostListBean post, int position) {
        if (post.getGroup_id() != getCircleId()) {
            CircleDetailActivity.start(mActivity, post.getGroup_id());
        }
    }
}
