/*
 * Second step of contributing. It reads the article started in the editor from its arguments,
 * collects the title, abstract, tags and a chosen category, and then opens the cover step with the
 * filled-in article. The category comes back from the category screen through onActivityResult
 * under REQUEST_CATEGORY. When the cover step reports success, this screen also returns RESULT_OK
 * and finishes, so the chain closes back to the editor.
 */
package com.taldatix.quanquan.modules.information.publish.addinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.InfoPublishBean;
import com.taldatix.quanquan.data.beans.InfoTypeCatesBean;
import com.taldatix.quanquan.modules.information.publish.uploadcover.UploadCoverActivity;
import com.zhiyicx.baseproject.base.TSFragment;

import java.util.List;

/**
 * 文章信息：title, abstract, category (picked in AddInfoCategoryActivity) and tags of the article, then
 * on to the cover; a title and a category are needed.
 */
public class AddInfoFragment extends TSFragment<AddInfoContract.Presenter> implements AddInfoContract.View {
    /**
     * These request codes tell the two result sources apart in onActivityResult. They must differ
     * from each other and from the editor's 1003.
     */
    public static final int REQUEST_CATEGORY = 1001;
    public static final int REQUEST_COVER = 1002;

    private EditText mEtTitle;
    private EditText mEtSubject;
    private EditText mEtTags;
    private TextView mTvCategory;
    /**
     * The article being assembled. It carries the body from the previous step and is filled in
     * here before being passed on.
     */
    private InfoPublishBean mInfo;
    /**
     * The category last picked, or null until one comes back; it is checked before the next step.
     */
    private InfoTypeCatesBean mCategory;

    public static AddInfoFragment newInstance(Bundle bundle) {
        AddInfoFragment fragment = new AddInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_add_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.info_add_info);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.info_next);
    }

    @Override
    protected void initView(View rootView) {
        // With no arguments, or no article under the key, a new empty InfoPublishBean is used, so
        // the later setters never meet null.
        mInfo = getArguments() == null ? null : (InfoPublishBean) getArguments().getSerializable(AddInfoActivity.BUNDLE_PUBLISH_DATA);
        if (mInfo == null) {
            mInfo = new InfoPublishBean();
        }
        mEtTitle = rootView.findViewById(R.id.et_info_title);
        mEtSubject = rootView.findViewById(R.id.et_info_subject);
        mEtTags = rootView.findViewById(R.id.et_info_tags);
        mTvCategory = rootView.findViewById(R.id.tv_info_category);
        // Tapping the category label opens the category list, and its choice arrives in
        // onActivityResult under REQUEST_CATEGORY.
        mTvCategory.setOnClickListener(v ->
                startActivityForResult(new Intent(getActivity(), AddInfoCategoryActivity.class), REQUEST_CATEGORY));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setRightClick() {
        // The title is trimmed before the check, so a title of only spaces counts as empty and
        // stops the step with a message.
        String title = mEtTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showSnackErrorMessage(getString(R.string.info_title_empty));
            return;
        }
        if (mCategory == null) {
            showSnackErrorMessage(getString(R.string.info_category_empty));
            return;
        }
        // The fields are set only after both checks pass. The abstract and tags may be empty
        // strings, and the category is stored by its id.
        mInfo.setTitle(title);
        mInfo.setSubject(mEtSubject.getText().toString().trim());
        mInfo.setTags(mEtTags.getText().toString().trim());
        mInfo.setCate_id(mCategory.getId());
        Intent intent = new Intent(getActivity(), UploadCoverActivity.class);
        // The whole article, body included, travels in the intent to the cover step.
        intent.putExtra(UploadCoverActivity.BUNDLE_PUBLISH_DATA, mInfo);
        startActivityForResult(intent, REQUEST_COVER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both requests, so backing out of the category list
        // keeps the earlier choice.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CATEGORY && data != null) {
            mCategory = (InfoTypeCatesBean) data.getSerializableExtra(AddInfoCategoryActivity.BUNDLE_CATEGORY);
            mTvCategory.setText(mCategory.getName());
        } else if (requestCode == REQUEST_COVER) {
            // published: the steps before the cover close too
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
    }

    /**
     * The categories are listed by AddInfoCategoryActivity, not here.
     */
    @Override
    public void setCategories(List<InfoTypeCatesBean> categories) {
    }
}
