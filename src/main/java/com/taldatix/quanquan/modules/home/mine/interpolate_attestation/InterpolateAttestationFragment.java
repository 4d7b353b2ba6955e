/*
 * Collects an attestation form (company, job, an entry date from a three-wheel picker, and up to
 * five proof photos) and submits it through the presenter. Four flags (companyInput, jobInput,
 * timeInput, hasPhotos) are updated by text watchers, the picker callback and photo changes, and
 * each update goes through changeButtonState, which enables submission only when all four hold.
 * photoItems mirrors selectedPhotos plus one trailing empty placeholder cell while fewer than five
 * photos are held. Submitting calls sendImage with the selected photos; sendImageSuccess then
 * builds the form bean from the returned files and calls doSendInput, and inputSuccess shows a
 * dialog that finishes the activity.
 */
package com.taldatix.quanquan.modules.home.mine.interpolate_attestation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.AnimationRectBean;
import com.taldatix.quanquan.data.beans.FeedbackBean;
import com.taldatix.quanquan.data.beans.special.BeNtPeopleBean;
import com.taldatix.quanquan.modules.photopicker.PhotoViewActivity;
import com.taldatix.quanquan.widget.dialog.DialogCenterHint;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.zhiyicx.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.zhiyicx.baseproject.widget.edittext.DeleteEditText;
import com.zhiyicx.common.utils.ConvertUtils;
import com.zhiyicx.common.utils.UIUtils;
import com.zhiyicx.common.utils.recycleviewdecoration.GridDecoration;
import com.zhiyicx.imsdk.utils.common.DeviceUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InterpolateAttestationFragment extends TSFragment<InterpolateAttestationContract.Presenter> implements InterpolateAttestationContract.View, PhotoSelectorImpl.IPhotoBackListener {

    @BindView(R.id.tv_company)
    DeleteEditText mTvCompany;
    @BindView(R.id.tv_job)
    DeleteEditText mTvJob;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rv_photo_list)
    RecyclerView mRvPhotoList;
    @BindView(R.id.bt_input)
    Button mBtInput;
    /**
     * Recomputed from selectedPhotos after each photo change; one of the four conditions for
     * enabling submission.
     */
    private boolean hasPhotos = false;
    private static final int SPAN_COUNT = 3;
    /**
     * Set by the company and job text watchers and by the date picker; timeInput never returns to
     * false once a date is chosen.
     */
    private boolean companyInput = false, jobInput = false, timeInput = false;
    private TSnackbar snackbar;
    /**
     * Caps both the selector and the grid: the placeholder cell is only added while photoItems
     * holds fewer than this many.
     */
    public static final int MAX_PHOTO_COUNT = 5;
    private PhotoSelectorImpl photoSelector;
    /**
     * Adapter data: the selected photos followed by one placeholder with an empty URL while below
     * the cap.
     */
    private List<ImageBean> photoItems;
    /**
     * Photos actually chosen, without the placeholder; this list is what sendImage uploads.
     */
    private List<ImageBean> selectedPhotos;
    private CommonAdapter<ImageBean> photoAdapter;
    private DatePickerData timeOptions;
    private OptionsPickerView timePicker;
    /**
     * Entry date as year, two-digit month and two-digit day joined with no separators; null until
     * a date is picked.
     */
    private String entryTime;

    @Override
    protected String setCenterTitle() {
        return "内推人认证";
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_interpolate_attestation;
    }

    @Override
    protected void initView(View rootView) {
        // The selector must exist before the grid's add cell can use it, and the picker must exist
        // before the time field is clicked. The button is forced off last; only changeButtonState
        // turns it on.
        initPhotoSelector();
        setupPhotoGrid();
        initListener();
        initTimePicker();
        mBtInput.setEnabled(false);
    }

    /**
     * 初始化监听事件
     */
    private void initListener() {
        // textChanges emits the current text on subscribe and then every edit, so each flag tracks
        // whether its field is non-empty; subscriptions end with the fragment lifecycle.
        RxTextView.textChanges(mTvCompany)
                .compose(this.<CharSequence>bindToLifecycle())
                .subscribe(charSequence -> {
                    companyInput = !TextUtils.isEmpty(charSequence.toString());
                    changeButtonState();
                });

        RxTextView.textChanges(mTvJob)
                .compose(this.<CharSequence>bindToLifecycle())
                .subscribe(charSequence -> {
                    jobInput = !TextUtils.isEmpty(charSequence.toString());
                    changeButtonState();
                });

        RxView.clicks(mTvTime)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(v -> {
                    // Both fields lose the keyboard first so the picker is not covered by it.
                    DeviceUtils.hideSoftKeyboard(getContext(), mTvCompany);
                    DeviceUtils.hideSoftKeyboard(getContext(), mTvJob);
                    timePicker.show();
                });

        // throttleFirst drops further clicks for one second after an accepted one, so a quick
        // double tap starts only one upload.
        RxView.clicks(mBtInput)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(v -> {
                    // Only the photos are sent here; the text fields and date are read later in
                    // sendImageSuccess.
                    mPresenter.sendImage(selectedPhotos);
                });
    }

    /**
     * Only the selection list is created here; photoItems is created lazily in setupPhotoGrid.
     */
    @Override
    protected void initData() {
        // 选中的照片数据
        selectedPhotos = new ArrayList<>();
    }

    /**
     * 初始化图片列表
     */
    private void setupPhotoGrid() {
        if (photoItems == null) {
            photoItems = new ArrayList<>();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        mRvPhotoList.setLayoutManager(gridLayoutManager);
        int spacing = ConvertUtils.dp2px(getContext(), 5);
        mRvPhotoList.addItemDecoration(new GridDecoration(spacing, spacing));

        // Adding the placeholder before the adapter is built makes the first display a single add
        // cell when nothing is selected.
        addPlaceholderPhoto();

        photoAdapter = new CommonAdapter<ImageBean>(getContext(), R.layout.item_photo, photoItems) {
            @Override
            protected void convert(ViewHolder holder, ImageBean o, int position) {
                bindItem(holder, o, position);
            }

            protected void bindItem(ViewHolder holder, final ImageBean item, final int position) {
                int width = UIUtils.getWindowWidth(getContext());

                final View convertView = holder.getConvertView();
                // Each cell is a square a quarter of the window width, e.g. a 1080 px window gives
                // 270 px cells; Glide below decodes at the same size.
                convertView.getLayoutParams().width = width / 4;
                convertView.getLayoutParams().height = width / 4;

                final ImageView photo = holder.getImageViwe(R.id.iv_photo);
                final ImageView delete = holder.getImageViwe(R.id.iv_delete);
                final RelativeLayout llAdd = holder.getView(R.id.ly_add);

                // An empty URL marks the placeholder: it shows only the add layout, while a real
                // photo hides the add layout and shows the image and its delete button.
                if (TextUtils.isEmpty(item.getImgUrl())) {
                    photo.setVisibility(View.GONE);
                    delete.setVisibility(View.GONE);
                    holder.setVisible(R.id.ly_add, View.VISIBLE);
                } else {
                    holder.setVisible(R.id.ly_add, View.GONE);
                    photo.setVisibility(View.VISIBLE);
                    delete.setVisibility(View.VISIBLE);
                    delete.setImageResource(R.mipmap.ico_topic_close);

                    Glide.with(getContext())
                            .load(
                                    item.getImgUrl())
                            .asBitmap()
                            .placeholder(R.drawable.shape_default_image)
                            .error(R.drawable.shape_default_error_image)
                            .override(convertView.getLayoutParams().width, convertView.getLayoutParams().height)
                            .into(photo);
                }

                llAdd.setOnClickListener(view -> {
                    try {
                        DeviceUtils.hideSoftKeyboard(getContext(), view);
                        // Only the placeholder opens the selector, passing the cap and the URLs
                        // already held, e.g. two photos held means a list of two URLs with a cap
                        // of five.
                        if (TextUtils.isEmpty(item.getImgUrl())) {
                            ArrayList<String> strings = new ArrayList<>();
                            for (int i = 0; i < photoItems.size(); i++) {
                                ImageBean ib = photoItems.get(i);
                                if (!TextUtils.isEmpty(ib.getImgUrl())) {
                                    strings.add(ib.getImgUrl());
                                }
                            }
                            photoSelector.getPhotoListFromSelector(MAX_PHOTO_COUNT, strings);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });

                photo.setOnClickListener(view -> {
                    DeviceUtils.hideSoftKeyboard(getContext(), view);
                    // Collects only real photo URLs, skipping the placeholder, so indexes into
                    // this list match adapter positions of photo cells.
                    ArrayList<String> strings = new ArrayList<>();
                    for (int i = 0; i < photoItems.size(); i++) {
                        ImageBean ib = photoItems.get(i);
                        if (!TextUtils.isEmpty(ib.getImgUrl())) {
                            strings.add(ib.getImgUrl());
                        }
                    }
                    ArrayList<AnimationRectBean> animationRect = new ArrayList<>();
                    // Photos outside the visible range get an empty rectangle; visible ones take
                    // the rectangle of their image view, found by subtracting the first visible
                    // position, e.g. first visible 3 and i = 4 gives child 1.
                    for (int i = 0; i < strings.size(); i++) {
                        int firstPosition = gridLayoutManager.findFirstVisibleItemPosition();
                        int lastPosition = gridLayoutManager.findLastVisibleItemPosition();
                        if (i < firstPosition) {
                            //第一个可见位置之前的不需要动画
                            animationRect.add(new AnimationRectBean());
                        } else if (i > lastPosition) {
                            //最后一个可见位置后面的不需要动画
                            animationRect.add(new AnimationRectBean());
                        } else {
                            animationRect.add(AnimationRectBean.buildFromImageView(((ImageView) gridLayoutManager.getChildAt(i - gridLayoutManager.findFirstVisibleItemPosition()).findViewById(R.id.iv_photo))));
                        }
                    }

                    // The viewer receives a copy of photoItems, placeholder included, plus the URL
                    // list twice, the cap and the tapped position.
                    ArrayList<ImageBean> temp = new ArrayList<>();
                    temp.addAll(photoItems);
                    PhotoViewActivity.startToView(InterpolateAttestationFragment.this,
                            strings,
                            strings,
                            animationRect, MAX_PHOTO_COUNT, position, false, temp);
                });

                delete.setOnClickListener(view -> {
                    ArrayList<ImageBean> strings = new ArrayList<>();
                    strings.addAll(selectedPhotos);
                    // The adapter position indexes selectedPhotos directly because the placeholder
                    // is always last, e.g. selected [a, b, c] and position 1 gives [a, c] and a
                    // grid of a, c and a placeholder.
                    strings.remove(position);
                    photoItems.clear();
                    photoItems.addAll(strings);
                    addPlaceholderPhoto();
                    selectedPhotos.clear();
                    selectedPhotos.addAll(strings);
                    photoAdapter.notifyDataSetChanged();

                    // Removing the last photo clears hasPhotos, which disables the submit button.
                    if (selectedPhotos != null && selectedPhotos.size() > 0) {
                        hasPhotos = true;
                    } else {
                        hasPhotos = false;
                    }
                    changeButtonState();
                });
            }
        };
        mRvPhotoList.setAdapter(photoAdapter);
    }

    /**
     * 添加一张添加图片的图标
     */
    private void addPlaceholderPhoto() {
        // Adds an empty ImageBean only below the cap, e.g. 4 photos gives 5 items, while 5 photos
        // gives 5 items with no add cell.
        if (photoItems.size() < MAX_PHOTO_COUNT) {
            ImageBean add = new ImageBean();
            photoItems.add(add);
        }
    }

    /**
     * 判断已选择的照片和回调的照片数据是否发生了变化
     *
     * @param oldData 已选择的照片
     * @param newData 回调的照片数据
     */
    private boolean isPhotoListChanged(List<ImageBean> oldData, List<ImageBean> newData) {
        // oldData is the stored selection. With an empty callback, a change is reported only if
        // any item was held before.
        if (newData == null || newData.isEmpty()) {
            return oldData != null && !oldData.isEmpty();
        }
        // With new data present, an empty or null stored list always counts as changed.
        boolean changed = oldData == null || oldData.isEmpty();
        if (!changed) {
            // A trailing placeholder in the stored list is not counted, e.g. [a, b, placeholder]
            // and [a, b] both count as 2, so the sizes are compared on photos alone.
            int oldDataSize = TextUtils.isEmpty(oldData.get(oldData.size() - 1).getImgUrl()) ? oldData.size() - 1 : oldData.size();
            if (oldDataSize != newData.size()) {
                // 如果总数量发生变化
                changed = true;
            } else {
                // 如果总数量没有变化，还要检查具体内容是否发生变化
                for (int i = 0; i < newData.size(); i++) {
                    ImageBean newImage = newData.get(i);
                    ImageBean oldImage = oldData.get(i);
                    if (!(newImage.getToll() != null && !newImage.getToll().equals(oldImage.getToll()))) {
                        changed = true;
                        break;
                    }
                    if (!oldImage.equals(newImage)) {
                        changed = true;
                        break;
                    }
                }
            }
        }
        return changed;
    }

    private void initPhotoSelector() {
        // The fragment is passed twice; as the IPhotoBackListener it receives the selector's
        // results in getPhotoSuccess and getPhotoFailure.
        photoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build().photoSelectorImpl();
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // Lists are replaced only on a change; either way hasPhotos is recomputed and the grid
        // redrawn, so the button state follows the current selection.
        if (isPhotoListChanged(selectedPhotos, photoList)) {
            selectedPhotos.clear();
            selectedPhotos.addAll(photoList);
            photoItems.clear();
            photoItems.addAll(selectedPhotos);
            addPlaceholderPhoto();
        }

        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            hasPhotos = true;
        } else {
            hasPhotos = false;
        }
        changeButtonState();
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPhotoFailure(String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a selector the grid is reset to a lone placeholder.
        if (photoSelector != null) {
            // Request code 100 only redraws the grid; every other result, including the -1 codes
            // forwarded from onNewIntent, gets an empty tollBundle extra when it has data and goes
            // to the selector.
            if (requestCode == 100) {
                photoAdapter.notifyDataSetChanged();
            } else {
                if(data != null) {
                    data.putExtra("tollBundle", new Bundle());
                }
                photoSelector.onActivityResult(requestCode, resultCode, data);
            }

        } else {
            photoItems.clear();
            addPlaceholderPhoto();
            changeButtonState();
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The only place the submit button is toggled after initView; it is enabled only when company,
     * job, date and at least one photo are all present.
     */
    private void changeButtonState() {
        if (companyInput && jobInput && timeInput && hasPhotos) {
            mBtInput.setEnabled(true);
        } else {
            mBtInput.setEnabled(false);
        }
    }

    @Override
    public void sendImageSuccess(List<FeedbackBean.FilesBean> files) {
        // Called after the photo upload; the form text is read now, not at click time, so edits
        // made while uploading are included.
        BeNtPeopleBean bean = new BeNtPeopleBean();
        bean.setCompanyName(mTvCompany.getText().toString());
        bean.setJobName(mTvJob.getText().toString());
        bean.setEntryTime(entryTime);
        bean.setProveImg(files);
        mPresenter.doSendInput(bean);
    }

    @Override
    public void inputSuccess() {
        DialogCenterHint newInstance = DialogCenterHint.newInstance("您的身份认证申请已提交\n我们将飞速进行审核，请耐心等待！", "确定");
        newInstance.setDialogListener(() -> {
            mActivity.finish();
        });
        // Cancelling is disabled; the dialog listener finishes the host activity.
        newInstance.setCancelable(false);
        newInstance.show(getFragmentManager(), "dialog");
    }

    @Override
    public void setState(int state, String msg) {
        // 0 shows a progress snackbar and keeps it in snackbar, 1 dismisses that stored snackbar,
        // and -1 shows an error. An empty message falls back to a string resource in the -1 and 0
        // cases; other values do nothing.
        switch (state) {
            case -1:
                if (TextUtils.isEmpty(msg)) {
                    msg = getString(R.string.edit_interpolate_failure);
                }
                TSnackbar.getTSnackBar(snackbar, mSnackRootView, msg, -1)
                        .setPromptThemBackground(Prompt.ERROR)
                        .show();
                break;
            case 0:
                if (TextUtils.isEmpty(msg)) {
                    msg = getString(R.string.edit_interpolate_ing);
                }
                snackbar = TSnackbar.make(mSnackRootView, msg, -2)
                        .setPromptThemBackground(Prompt.SUCCESS)
                        .addIconProgressLoading(0, true, false);
                snackbar.show();
                break;
            case 1:
                snackbar.dismiss();
                break;
            default:
                break;
        }
    }

    private void initTimePicker() {
        // DatePickerData supplies a year list, month lists nested by year and day lists nested by
        // year and month, indexed by the three wheel positions.
        timeOptions = new DatePickerData(2000);
        timePicker = new OptionsPickerView.Builder(getContext(),
                (options1, options2, options3, v) -> {
                    String month = null;
                    String day = null;
                    // Month and day get a leading zero below 10, e.g. year 2015, month 3, day 7
                    // shows 2015-03-07 and stores entryTime as 20150307.
                    if (timeOptions.getMonths().get(options1).get(options2) < 10) {
                        month = "0" + timeOptions.getMonths().get(options1).get(options2);

                    } else {
                        month = String.valueOf(timeOptions.getMonths().get(options1).get(options2));
                    }

                    if (timeOptions.getDays().get(options1).get(options2).get(options3) < 10) {
                        day = "0" + timeOptions.getDays().get(options1).get(options2).get(options3);

                    } else {
                        day = String.valueOf(timeOptions.getDays().get(options1).get(options2).get(options3));
                    }

                    String time = timeOptions.getYears().get(options1) + "-" +
                            month + "-" +
                            day;

                    mTvTime.setText(time);
                    entryTime = timeOptions.getYears().get(options1) + month + day;
                    // timeInput is set here only, so picking any date satisfies that condition.
                    timeInput = true;
                    changeButtonState();
                }).setSelectOptions(0)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(1.8f)
                .setLayoutRes(R.layout.pickerview_time, view -> {
                    // Cancel uses an id from the com.zhiyicx.appupdate resources, confirm one from
                    // this app's resources.
                    View ivCancel = view.findViewById(com.zhiyicx.appupdate.R.id.tvCancel);
                    ivCancel.setOnClickListener(view1 -> timePicker.dismiss());
                    View tvSubmit = view.findViewById(R.id.tvConfirm);
                    tvSubmit.setOnClickListener(view1 -> {
                        // returnData passes the wheel positions to the select callback above
                        // before the picker closes; dismiss alone would discard the choice.
                        timePicker.returnData();
                        timePicker.dismiss();
                    });
                })
                .build();
        // Wires the three label lists as linked wheels; the callback indexes the value lists with
        // the same positions, so both must come from the same DatePickerData.
        timePicker.setPicker(
                timeOptions.getYearLabels(),
                timeOptions.getMonthLabels(),
                timeOptions.getDayLabels());
    }
}
