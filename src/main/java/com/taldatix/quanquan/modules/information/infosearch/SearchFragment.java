/*
 * Shows search results as a list. initView finds the keyword field and wires the search button,
 * which starts a refresh only when the trimmed text is non-empty. The presenter reads the keyword
 * through getKeyWords. No request goes out on entry, because a null cache does not trigger a
 * network request. Rows and taps work as in the channel list, and getMaxId gives the load-more
 * cursor.
 */
package com.taldatix.quanquan.modules.information.infosearch;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.InfoListDataBean;
import com.taldatix.quanquan.modules.information.infodetails.InfoDetailsActivity;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 资讯搜索：type a keyword, tap search; the news whose title has it, newest first.
 */
public class SearchFragment extends TSListFragment<SearchContract.Presenter, InfoListDataBean> implements SearchContract.View {
    /**
     * Set in initView; getKeyWords throws NullPointerException if called before that.
     */
    private EditText mEtSearch;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_info_search;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.info_search);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mEtSearch = rootView.findViewById(R.id.et_info_search);
        rootView.findViewById(R.id.tv_info_search_go).setOnClickListener(v -> {
            // getKeyWords trims, so text of only spaces counts as empty and sends no request.
            if (!TextUtils.isEmpty(getKeyWords())) {
                startRefrsh();
            }
        });
    }

    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        // Makes the screen open empty instead of searching with an empty keyword.
        return false;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        CommonAdapter<InfoListDataBean> adapter = new CommonAdapter<InfoListDataBean>(getContext(), R.layout.item_info_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, InfoListDataBean info, int position) {
                holder.setText(R.id.item_info_title, info.getTitle());
                holder.setText(R.id.item_info_subject, info.getSubject());
                // Source and creation time are joined by two spaces on one line.
                holder.setText(R.id.item_info_from, info.getFrom() + "  " + info.getCreated_at());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), InfoDetailsActivity.class);
                // position indexes mListDatas directly, the same list the adapter was built over.
                intent.putExtra(InfoDetailsActivity.BUNDLE_INFO_ID, mListDatas.get(position).getId().longValue());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }

    @Override
    protected Long getMaxId(@NotNull List<InfoListDataBean> data) {
        // For example, result ids 50, 42 give 42 as the cursor for the next page. The list must
        // not be empty.
        return data.get(data.size() - 1).getId();
    }

    @Override
    public String getKeyWords() {
        // Read and trimmed on each call, so every page request uses the text in the field at that
        // moment.
        return mEtSearch.getText().toString().trim();
    }
}
