/*
 * Create-circle form: each field is kept in its own member or view, the picker screens are opened
 * with startActivityForResult, and their answers are folded back in onActivityResult. Submission
 * reads everything in one pass in onViewClicked, derives the mode from the two toggles and passes
 * raw text to the presenter, which does all of the checking. On success the presenter calls
 * createCircleSuccess, which opens the new circle and closes this screen.
 */
package com.taldatix.quanquan.modules.circle.create;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.modules.circle.create.location.CircleLocationActivity;
import com.taldatix.quanquan.modules.circle.create.rule.RuleForCreateCircleActivity;
import com.taldatix.quanquan.modules.circle.create.types.CircleTyepsActivity;
import com.taldatix.quanquan.modules.circle.create.types.CircleTypesFragment;
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailActivity;
import com.taldatix.quanquan.widget.EnableCheckBox;
import com.taldatix.quanquan.widget.EnableSwitchCompat;
import com.taldatix.quanquan.widget.UserInfoInroduceInputView;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.zhiyicx.baseproject.widget.edittext.DeleteEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建圈子: avatar, name, introduction and notice, type, tags, location, whether posts go to the
 * feed too, whether joining needs approval, free or paid entry; the creation rules; submit.
 */
public class CreateCircleFragment extends TSFragment<CreateCircleContract.Presenter>
        implements CreateCircleContract.View, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Request codes for the three picker screens; onActivityResult tells their answers apart by
     * these, so they must stay distinct.
     */
    public static final int REQUEST_TYPE = 8001;
    public static final int REQUEST_TAG = 8002;
    public static final int REQUEST_LOCATION = 8003;

    TextView mTvAttention;
    TextView mTvCurrencyUnit;
    ImageView mIvHeadIcon;
    LinearLayout mLlAdd;
    RelativeLayout mRlChangeHeadContainer;
    DeleteEditText mEtCircleName;
    TextView mTvCircleType;
    TextView mTvUseAgreeMent;
    LinearLayout mLlTypeContainer;
    TagFlowLayout mFlTags;
    TextView mTvTagHint;
    LinearLayout mLlTagContainer;
    EditText mEtCircleAmount;
    TextView mTvLocation;
    LinearLayout mLlLocationContainer;
    UserInfoInroduceInputView mEtCircleIntroduce;
    EnableSwitchCompat mWcSynchro;
    LinearLayout mLlSynchro;
    EnableSwitchCompat mWcBlock;
    LinearLayout mLlBlock;
    EnableCheckBox mCbToll;
    LinearLayout mLlCharge;
    LinearLayout mLlFree;
    EnableCheckBox mCbFree;
    UserInfoInroduceInputView mTvNotice;
    LinearLayout mLlContainer;
    LinearLayout mLlGoneToMember;
    Button mbtnCommit;

    private PhotoSelectorImpl mPhotoSelector;
    /**
     * Device path of the picked avatar; it stays null until a photo comes back.
     */
    private String mHeadPath;
    /**
     * Null until a type is picked, and the presenter refuses null; after any type answer it holds
     * the returned id, or 0 when the extra is absent.
     */
    private Long mTypeId;
    /**
     * Tag names that back the flow layout's adapter; the list is cleared and refilled in place, so
     * the adapter keeps the same list.
     */
    private final List<String> mTags = new ArrayList<>();
    /**
     * Place text from the location screen; null until it answers, and empty when the user chose to
     * show no place.
     */
    private String mLocation;

    public static CreateCircleFragment newInstance() {
        return new CreateCircleFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_create_circle;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.circle_create);
    }

    @Override
    protected void initView(View rootView) {
        mPhotoSelector = new PhotoSelectorImpl(this, this);
        // The boxes follow their rows, so a tap on a box itself changes nothing on its own.
        mCbFree.setCanChange(false);
        mCbToll.setCanChange(false);
        mWcSynchro.setCanChange(false);
        mWcBlock.setCanChange(false);
        // Starts as a free circle, with free checked, paid unchecked and the fee row hidden, the
        // same state that setPaid(false) sets.
        mCbFree.setChecked(true);
        mCbToll.setChecked(false);
        mLlCharge.setVisibility(View.GONE);
        // The adapter wraps mTags itself, so later changes to that list show up after
        // notifyDataChanged.
        mFlTags.setAdapter(new TagAdapter<String>(mTags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_circle_tag, parent, false);
                tv.setText(tag);
                return tv;
            }
        });
    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_change_head_container:
                mPhotoSelector.getPhotoListFromSelector(1, null);
                break;
            case R.id.ll_type_container:
                startActivityForResult(new Intent(mActivity, CircleTyepsActivity.class), REQUEST_TYPE);
                break;
            case R.id.llAdd:
            // Both the add button and the tag row open the picker in tag mode with the current
            // names, so the picker can mark them as already chosen.
            case R.id.ll_tag_container:
                Intent tags = new Intent(mActivity, CircleTyepsActivity.class);
                tags.putExtra(CircleTypesFragment.BUNDLE_IS_TAG, true);
                tags.putStringArrayListExtra(CircleTypesFragment.BUNDLE_TAGS, new ArrayList<>(mTags));
                startActivityForResult(tags, REQUEST_TAG);
                break;
            case R.id.ll_location_container:
                startActivityForResult(new Intent(mActivity, CircleLocationActivity.class), REQUEST_LOCATION);
                break;
            case R.id.tv_user_agreement:
                startActivity(new Intent(mActivity, RuleForCreateCircleActivity.class));
                break;
            case R.id.ll_synchro:
                mWcSynchro.setChecked(!mWcSynchro.isChecked());
                break;
            case R.id.ll_block:
                mWcBlock.setChecked(!mWcBlock.isChecked());
                break;
            case R.id.ll_free:
                setPaid(false);
                break;
            case R.id.cb_toll:
                setPaid(true);
                break;
            case R.id.bt_find_input:
                // Paid wins over the approval switch: paid checked gives paid whatever the switch
                // says, paid off with the switch on gives private, and both off give public.
                String mode = mCbToll.isChecked() ? CreateCircleContract.MODE_PAID
                        : mWcBlock.isChecked() ? CreateCircleContract.MODE_PRIVATE : CreateCircleContract.MODE_PUBLIC;
                // Tags go as one comma-joined string, so [a, b] becomes "a,b" and no tags become
                // ""; the fee text is only trimmed, and its parsing is left to the presenter.
                mPresenter.createCircle(mHeadPath, mEtCircleName.getText().toString(), mTypeId,
                        mEtCircleIntroduce.getEtContent().getText().toString(), mTvNotice.getEtContent().getText().toString(),
                        TextUtils.join(",", mTags), mLocation, mWcSynchro.isChecked(), mode,
                        mEtCircleAmount.getText().toString().trim());
                break;
            default:
        }
    }

    /**
     * Keeps the two boxes opposite and shows the fee row only for paid; both row taps go through
     * here because the boxes cannot change themselves.
     */
    private void setPaid(boolean paid) {
        mCbToll.setChecked(paid);
        mCbFree.setChecked(!paid);
        mLlCharge.setVisibility(paid ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo selector sees every result, cancelled ones included, before the check below,
        // because the avatar picker answers through this same callback.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty answer leaves the current choice untouched.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_TYPE:
                mTypeId = data.getLongExtra(CircleTypesFragment.RESULT_TYPE_ID, 0);
                mTvCircleType.setText(data.getStringExtra(CircleTypesFragment.RESULT_TYPE_NAME));
                break;
            case REQUEST_TAG:
                // The picker returns the full chosen set, so the old list is replaced rather than
                // added to; a missing list clears all tags.
                mTags.clear();
                ArrayList<String> tags = data.getStringArrayListExtra(CircleTypesFragment.BUNDLE_TAGS);
                if (tags != null) {
                    mTags.addAll(tags);
                }
                mTvTagHint.setVisibility(mTags.isEmpty() ? View.VISIBLE : View.GONE);
                mFlTags.getAdapter().notifyDataChanged();
                break;
            case REQUEST_LOCATION:
                mLocation = data.getStringExtra(CircleLocationActivity.RESULT_LOCATION);
                mTvLocation.setText(mLocation);
                break;
            default:
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        if (photoList == null || photoList.isEmpty()) {
            return;
        }
        // Only the first photo is used, which matches the limit of one that was asked for.
        mHeadPath = photoList.get(0).getImgUrl();
        mIvHeadIcon.setImageURI(Uri.parse(mHeadPath));
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void createCircleSuccess(CircleInfo circleInfo) {
        // Finishing removes the filled form from the back stack, so Back from the detail page does
        // not return to it.
        CircleDetailActivity.start(mActivity, circleInfo.getId());
        mActivity.finish();
    }

    /**
     * The form never asks for the rule, so there is nothing to show here; the method exists
     * because the view interface is shared with the rules page.
     */
    @Override
    public void setCircleRule(String rule) {
    }
}
