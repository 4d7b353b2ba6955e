/*
 * Tag picker for the create form, a CircleTypesFragment variant. Names passed in under BUNDLE_TAGS
 * are matched against the loaded categories to pre-mark tags. After that, mPitchOnMap and
 * mChosenNames change together on each tap, and the right list is handed mPitchOnMap. The left
 * list only switches which category's tags fill mTags. tv_begin is enabled only while something is
 * chosen, and it answers the chosen names under the same BUNDLE_TAGS key the form reads.
 */
package com.taldatix.quanquan.modules.circle.create.types;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.TagCategoryBean;
import com.taldatix.quanquan.data.beans.UserTagBean;
import com.taldatix.quanquan.modules.circle.create.types.adapter.LeftTagAdapter;
import com.taldatix.quanquan.modules.circle.create.types.adapter.RightTagAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 圈子标签: tag categories on the left, their tags on the right; a tap toggles a tag, tv_begin takes
 * the chosen ones back to the create form.
 */
public class CircleNewTypesFragment extends CircleTypesFragment {

    TextView tvBegin;
    RecyclerView rvLeft;
    RecyclerView rvRight;

    private final List<TagCategoryBean> mCategories = new ArrayList<>();
    /**
     * Tags of the category now shown on the right; the list is replaced whenever another category
     * is picked.
     */
    private final List<UserTagBean> mTags = new ArrayList<>();
    /** Chosen tags by id; the names are kept for the answer. */
    private final Map<Integer, Boolean> mPitchOnMap = new HashMap<>();
    private final Map<Integer, String> mChosenNames = new HashMap<>();
    /**
     * Names the form already had, used only to pre-mark tags when the categories arrive.
     */
    private final ArrayList<String> mPreset = new ArrayList<>();
    private LeftTagAdapter mLeftAdapter;
    private RightTagAdapter mRightAdapter;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_circle_new_types;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.circle_choose_tag);
    }

    @Override
    protected void initView(View rootView) {
        if (getArguments() != null && getArguments().getStringArrayList(BUNDLE_TAGS) != null) {
            mPreset.addAll(getArguments().getStringArrayList(BUNDLE_TAGS));
        }
        rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRight.setLayoutManager(new LinearLayoutManager(getContext()));
        mLeftAdapter = new LeftTagAdapter(getContext(), R.layout.item_circle_left, mCategories);
        mRightAdapter = new RightTagAdapter(getContext(), R.layout.item_circle_tag_right, mTags);
        // The map handed over here is the one the taps edit, and each edit is followed by a
        // redraw.
        mRightAdapter.setPitchOnMap(mPitchOnMap);
        rvLeft.setAdapter(mLeftAdapter);
        rvRight.setAdapter(mRightAdapter);
        mLeftAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A left tap marks the picked row and swaps the right list to that category's
                // tags; choices made in other categories stay.
                mLeftAdapter.setSelectPos(position);
                mLeftAdapter.notifyDataSetChanged();
                showTags(mCategories.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRightAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                UserTagBean tag = mTags.get(position);
                // The int value of the id keys both maps, so the two maps stay in step.
                int id = tag.getId().intValue();
                // Boolean.TRUE.equals treats an absent entry as not chosen and avoids unboxing a
                // null.
                if (Boolean.TRUE.equals(mPitchOnMap.get(id))) {
                    mPitchOnMap.remove(id);
                    mChosenNames.remove(id);
                } else {
                    mPitchOnMap.put(id, true);
                    mChosenNames.put(id, tag.getTagName());
                }
                mRightAdapter.notifyDataSetChanged();
                tvBegin.setEnabled(!mPitchOnMap.isEmpty());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        tvBegin.setEnabled(false);
        tvBegin.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The answer follows HashMap order, not tap order, and holds names only.
            intent.putStringArrayListExtra(BUNDLE_TAGS, new ArrayList<>(mChosenNames.values()));
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        });
    }

    @Override
    protected void initData() {
        mPresenter.getTagCategories();
    }

    @Override
    public void setTagCategories(List<TagCategoryBean> categories) {
        mCategories.clear();
        // The chosen maps are not cleared here, so a second load keeps earlier taps and adds the
        // preset matches again.
        mCategories.addAll(categories);
        for (TagCategoryBean category : categories) {
            if (category.getTags() == null) {
                continue;
            }
            for (UserTagBean tag : category.getTags()) {
                // Matching is by name, so every tag with a preset name is marked, whichever
                // category holds it.
                if (mPreset.contains(tag.getTagName())) {
                    mPitchOnMap.put(tag.getId().intValue(), true);
                    mChosenNames.put(tag.getId().intValue(), tag.getTagName());
                }
            }
        }
        tvBegin.setEnabled(!mPitchOnMap.isEmpty());
        mLeftAdapter.notifyDataSetChanged();
        // The first category fills the right list; an empty result leaves that list as it was.
        if (!categories.isEmpty()) {
            showTags(categories.get(0));
        }
    }

    private void showTags(TagCategoryBean category) {
        mTags.clear();
        if (category.getTags() != null) {
            mTags.addAll(category.getTags());
        }
        mRightAdapter.notifyDataSetChanged();
    }
}
