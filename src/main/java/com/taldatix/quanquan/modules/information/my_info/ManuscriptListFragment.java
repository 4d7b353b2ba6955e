/*
 * Paged list of the user's own contributions. The fragment injects its presenter through Dagger
 * before the base list setup, and shows each article's title, abstract and review state with its
 * creation time. The presenter reads the contribution kind back through getMyInfoType, which looks
 * in the hosting activity's intent extras rather than the fragment arguments. Data is requested
 * again every time the screen is entered.
 */
package com.taldatix.quanquan.modules.information.my_info;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.InfoListDataBean;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 我的投稿：my news of the kind BUNDLE_MY_INFO_TYPE (0 published, 1 in review, 2 rejected; none for all),
 * each with its state; a long press deletes one.
 */
public class ManuscriptListFragment extends TSListFragment<ManuscriptListContract.Presenter, InfoListDataBean>
        implements ManuscriptListContract.View {
    public static final String BUNDLE_MY_INFO_TYPE = "my_info_type";

    ManuscriptListPresenter presenter;

    public static ManuscriptListFragment newInstance() {
        return new ManuscriptListFragment();
    }

    @Override
    protected void initView(View rootView) {
        // Injection runs before super.initView, so mPresenter is already set when the base list
        // setup runs.
        DaggerManuscriptListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .manuscriptListModule(new ManuscriptListModule(this))
                .build()
                .inject(this);
        super.initView(rootView);
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.info_manuscripts);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        CommonAdapter<InfoListDataBean> adapter = new CommonAdapter<InfoListDataBean>(getContext(), R.layout.item_info_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, InfoListDataBean info, int position) {
                holder.setText(R.id.item_info_title, info.getTitle());
                holder.setText(R.id.item_info_subject, info.getSubject());
                // The review-state label is picked from the info_audit_status array using
                // audit_status as the index. For example, status 1 shows the array's second entry,
                // followed by two spaces and the creation time.
                holder.setText(R.id.item_info_from, getResources().getStringArray(R.array.info_audit_status)[info.getAudit_status()]
                        + "  " + info.getCreated_at());
            }
        };
        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Deletion starts at once with no confirmation, and the row leaves the list only
                // after the presenter's delete request succeeds. Returning true consumes the long
                // press.
                mPresenter.deleteInfo(mListDatas.get(position));
                return true;
            }
        });
        return adapter;
    }

    @Override
    protected Long getMaxId(@NotNull List<InfoListDataBean> data) {
        // The id of the last loaded item becomes the cursor for the next page request.
        return data.get(data.size() - 1).getId();
    }

    @Override
    public String getMyInfoType() {
        // The kind must be put on the intent that starts the host activity. If there are no
        // extras, or no value under the key, the result is null.
        Bundle arguments = getActivity().getIntent().getExtras();
        return arguments == null ? null : arguments.getString(BUNDLE_MY_INFO_TYPE);
    }
}
