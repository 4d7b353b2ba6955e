/*
 * Collects the form into a SendCertificationBean and hands it to the presenter when Send is
 * tapped, then reflects the presenter's updateSendState callbacks in the button, a snack bar and a
 * state line. Photos come through PhotoSelectorImpl, which is given every activity result and
 * reports back through getPhotoSuccess or getPhotoFailure. mPhotos is the shared state:
 * getPhotoSuccess rewrites it together with the thumbnails, and certification copies it into each
 * bean.
 */
package com.taldatix.quanquan.modules.certification.send;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.SendCertificationBean;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.zhiyicx.common.utils.ConvertUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 身份认证：a person's (name, phone, ID number, description) or an organisation's (also its name
 * and address) certification with photos of the papers. The server checks what is given; after
 * sending, the screen shows the answer.
 */
public class SendCertificationFragment extends TSFragment<SendCertificationContract.Presenter>
        implements SendCertificationContract.View, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Caps the photos: it is passed to the selector as the limit and compared in getPhotoSuccess
     * to hide the add button once reached.
     */
    private static final int MAX_PHOTO_COUNT = 2;

    private RadioGroup mRgType;
    private EditText mEtName;
    private EditText mEtPhone;
    private EditText mEtNumber;
    private EditText mEtDesc;
    private LinearLayout mLlOrg;
    private EditText mEtOrgName;
    private EditText mEtOrgAddress;
    private LinearLayout mLlPhotos;
    private TextView mTvAddPhoto;
    private Button mBtSend;
    private TextView mTvState;

    private PhotoSelectorImpl mPhotoSelector;
    /**
     * Local paths of the chosen photos, in display order; it is final, so the selector call and
     * certification always see the same list object.
     */
    private final ArrayList<String> mPhotos = new ArrayList<>();

    public static SendCertificationFragment newInstance() {
        return new SendCertificationFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_certification;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.send_certification);
    }

    @Override
    protected void initView(View rootView) {
        mRgType = rootView.findViewById(R.id.rg_certification_type);
        mEtName = rootView.findViewById(R.id.et_certification_name);
        mEtPhone = rootView.findViewById(R.id.et_certification_phone);
        mEtNumber = rootView.findViewById(R.id.et_certification_number);
        mEtDesc = rootView.findViewById(R.id.et_certification_desc);
        mLlOrg = rootView.findViewById(R.id.ll_certification_org);
        mEtOrgName = rootView.findViewById(R.id.et_certification_org_name);
        mEtOrgAddress = rootView.findViewById(R.id.et_certification_org_address);
        mLlPhotos = rootView.findViewById(R.id.ll_certification_photos);
        mTvAddPhoto = rootView.findViewById(R.id.tv_certification_add_photo);
        mBtSend = rootView.findViewById(R.id.bt_send_certification);
        mTvState = rootView.findViewById(R.id.tv_certification_state);
        // The fragment is both the host and the listener for the photo selector's callbacks.
        mPhotoSelector = new PhotoSelectorImpl(this, this);

        // Organisation fields show only while the organisation button is checked; hiding them does
        // not clear what was typed, but certification ignores them for a person.
        mRgType.setOnCheckedChangeListener((group, checkedId) ->
                mLlOrg.setVisibility(checkedId == R.id.rb_certification_org ? View.VISIBLE : View.GONE));
        mTvAddPhoto.setOnClickListener(v -> mPhotoSelector.getPhotoListFromSelector(MAX_PHOTO_COUNT, mPhotos));
        // throttleFirst keeps the first tap in each one-second window, so a double tap sends one
        // request; bindToLifecycle ends the subscription with the fragment's lifecycle.
        RxView.clicks(mBtSend)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> mPresenter.sendCertification(certification()));
    }

    @Override
    protected void initData() {
    }

    /**
     * Reads the form as it is at tap time. Fields are trimmed, so a name of only spaces is sent as
     * an empty string, and the org fields are set only for an organisation.
     */
    private SendCertificationBean certification() {
        SendCertificationBean bean = new SendCertificationBean();
        boolean org = mRgType.getCheckedRadioButtonId() == R.id.rb_certification_org;
        bean.setType(org ? "org" : "user");
        bean.setName(mEtName.getText().toString().trim());
        bean.setPhone(mEtPhone.getText().toString().trim());
        bean.setNumber(mEtNumber.getText().toString().trim());
        bean.setDesc(mEtDesc.getText().toString().trim());
        if (org) {
            bean.setOrg_name(mEtOrgName.getText().toString().trim());
            bean.setOrg_address(mEtOrgAddress.getText().toString().trim());
        }
        // A copy, so choosing photos again after sending does not change the bean already handed
        // to the presenter.
        bean.setPicList(new ArrayList<>(mPhotos));
        return bean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the photo selector after the normal handling, so picks
        // started by mPhotoSelector can be read there.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // The new list replaces the old one rather than adding to it; with two photos chosen, size
        // 2 is not below 2, so the add button is hidden.
        mPhotos.clear();
        mLlPhotos.removeAllViews();
        // 72 dp thumbnails; the same pixel size is used for the view and for Glide's override, so
        // no larger image is loaded.
        int size = ConvertUtils.dp2px(getContext(), 72);
        for (ImageBean photo : photoList) {
            mPhotos.add(photo.getImgUrl());
            ImageView image = new ImageView(getContext());
            image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            Glide.with(this).load(new File(photo.getImgUrl())).override(size, size).into(image);
            mLlPhotos.addView(image);
        }
        mTvAddPhoto.setVisibility(mPhotos.size() < MAX_PHOTO_COUNT ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void updateSendState(boolean isSending, boolean isSuccess, String message) {
        // The button is enabled only when idle after a failure: sending disables it, success keeps
        // it disabled, and (false, false) re-enables it so the user can retry.
        mBtSend.setEnabled(!isSending && !isSuccess);
        if (isSending) {
            showSnackLoadingMessage(message);
        } else if (isSuccess) {
            showSnackSuccessMessage(message);
            // Only success leaves a lasting message on screen; loading and error messages appear
            // only as snack bars.
            mTvState.setText(message);
            mTvState.setVisibility(View.VISIBLE);
        } else {
            showSnackErrorMessage(message);
        }
    }
}
