/*
 * Drives the feedback form. The user picks a module from a popup, types content and a phone
 * number, and adds up to two photos; the submit button is enabled only when all four are present.
 * Submitting checks the phone format and asks the presenter to upload the selected images. On
 * sendImageSuccess the fragment assembles a FeedbackBean with the returned file descriptors,
 * serializes it with Gson and asks the presenter to post it. Two lists are kept in step:
 * selectedImages holds the chosen images, while photoList, which backs the grid adapter, holds the
 * same entries plus an empty placeholder tile while fewer than two are present. setFeedbackState
 * shows progress, error or success snackbars, and success closes the activity after 1.5 seconds.
 */
package com.taldatix.quanquan.modules.settings.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.AnimationRectBean;
import com.taldatix.quanquan.data.beans.FeedbackBean;
import com.taldatix.quanquan.modules.photopicker.PhotoViewActivity;
import com.taldatix.quanquan.widget.UserInfoInroduceInputView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.view.RxView;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.zhiyicx.baseproject.impl.photoselector.PhotoSelectorImplComponent;
import com.zhiyicx.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.zhiyicx.baseproject.widget.popwindow.ActionPopupWindow;
import com.zhiyicx.common.utils.ConvertUtils;
import com.zhiyicx.common.utils.RegexUtils;
import com.zhiyicx.common.utils.ToastUtils;
import com.zhiyicx.common.utils.UIUtils;
import com.zhiyicx.common.utils.recycleviewdecoration.GridDecoration;
import com.zhiyicx.imsdk.utils.common.DeviceUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class FeedbackFragment extends TSFragment<FeedbackContract.Presenter> implements FeedbackContract.View, PhotoSelectorImpl.IPhotoBackListener  {
    /**
     * Number of columns in the photo grid. Each tile is still sized to a quarter of the window
     * width in bindPhotoItem.
     */
    private static final int GRID_SPAN_COUNT = 2;
    @BindView(R.id.tv_geedback_module)
    TextView mTvGeedbackModule;
    @BindView(R.id.rv_feedback_photo_list)
    RecyclerView mRvFeedbackPhotoList;
    @BindView(R.id.et_feedback_content)
    UserInfoInroduceInputView mEtFeedbackContent;
    @BindView(R.id.et_feedback_phone)
    AppCompatAutoCompleteTextView mEtFeedbackPhone;
    @BindView(R.id.bt_feedback_input)
    Button mBtFeedbackInput;
    private ActionPopupWindow modulePopupWindow;

    /**
     * Limit passed to the photo selector and to the viewer. addPlaceholderPhoto uses the same
     * number 2 as a literal, so both must change together.
     */
    public static final int MAX_PHOTO_COUNT = 2;

    /**
     * Kept from the progress state (flag 0) so that the later error or success state can be shown
     * through getTSnackBar with it.
     */
    private TSnackbar snackbar;

    private PhotoSelectorImpl photoSelector;
    /**
     * Only real images, in the order the selector returned them; the list is created in initData.
     */
    private List<ImageBean> selectedImages;
    /**
     * Backs the adapter: the images of selectedImages plus a trailing placeholder ImageBean with
     * no URL while fewer than two entries exist. For example, one image gives [image,
     * placeholder], and two images give no placeholder.
     */
    private List<ImageBean> photoList;
    private CommonAdapter<ImageBean> photoAdapter;

    /**
     * Module number 1 to 5 chosen in the popup and sent as the FeedbackBean module. It stays 0
     * until a choice is made, and submit stays disabled until then.
     */
    private int moduleType;

    private String phoneNumber = "";

    @Override
    protected String setCenterTitle() {
        return "\u610f\u89c1\u53cd\u9988";
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_mine_feedback;
    }



    @Override
    protected int setToolBarBackgroud() {
        return R.color.white;
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    /**
     * The bundle may carry a phone number under FeedbackActivity.PHONE_KEY, which initView reads.
     */
    public static FeedbackFragment newInstance(Bundle bundle) {
        FeedbackFragment feedback = new FeedbackFragment();
        feedback.setArguments(bundle);
        return feedback;
    }

    @Override
    protected void initView(View rootView) {
        // The prefill runs before initListeners. RxTextView.textChanges emits the current text on
        // subscribe, so the first emission already reflects the prefilled phone and sets
        // phoneFilled.
        Bundle bundle = getArguments();
        if (bundle != null) {
            phoneNumber = bundle.getString(FeedbackActivity.PHONE_KEY);
            mEtFeedbackPhone.setText(phoneNumber);
        }

        // Starts disabled; only updateSubmitState turns it on.
        mBtFeedbackInput.setEnabled(false);
        initListeners();
        initPhotoSelector();
        initPhotoList();
    }

    /**
     * Four gates read by updateSubmitState. Each one is refreshed by its own listener or photo
     * callback.
     */
    private boolean moduleChosen = false;
    private boolean contentFilled = false;
    private boolean phoneFilled = false;
    private boolean hasPhotos = false;
    private void initListeners() {
        // Hides the keyboard, builds the popup on first use, then shows it. bindToLifecycle ends
        // each of these subscriptions with the fragment's lifecycle.
        RxView.clicks(mTvGeedbackModule)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> {
                    DeviceUtils.hideSoftKeyboard(getContext(), mTvGeedbackModule);
                    showModulePopup();
                    modulePopupWindow.show();
                });

        RxTextView.textChanges(mEtFeedbackPhone)
                .compose(this.bindToLifecycle())
                .subscribe(s -> {
                    phoneFilled = !TextUtils.isEmpty(s.toString());
                    updateSubmitState();
                });

        RxTextView.textChanges(mEtFeedbackContent.getEtContent())
                .compose(this.bindToLifecycle())
                .subscribe(s -> {
                    contentFilled = !TextUtils.isEmpty(s.toString());
                    updateSubmitState();
                });

        // throttleFirst keeps the first tap and ignores further taps for one second, so a double
        // tap starts only one upload. A number that fails RegexUtils.isMobileExact shows a toast
        // and nothing is sent. Otherwise the flow continues in the presenter and comes back
        // through sendImageSuccess.
        RxView.clicks(mBtFeedbackInput)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> {
                    if (!RegexUtils.isMobileExact(mEtFeedbackPhone.getText().toString().trim())) {
                        ToastUtils.showToast(getString(R.string.phone_number_toast_hint));
                    } else {
                        mPresenter.sendImage(selectedImages);
                    }
                });
    }

    @Override
    protected void initData() {
        selectedImages = new ArrayList<>();
    }

    /**
     * The popup is built once and reused; later clicks only show it again.
     */
    private void showModulePopup() {
        if (modulePopupWindow == null) {
            modulePopupWindow = ActionPopupWindow.builder()
                    .item3Str(getString(R.string.feedback_content))
                    .item4Str(getString(R.string.feedback_mine))
                    .item5Str(getString(R.string.feedback_other))
                    .bottomStr(getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(getActivity())
                    .item1ClickListener(() -> {
                        // Each item sets its module number, marks the module as chosen, rechecks
                        // the submit button and closes the popup. Items 1 to 5 differ only in the
                        // number they set.
                        setModuleType(1);
                        moduleChosen = true;
                        updateSubmitState();
                        modulePopupWindow.hide();
                    })
                    .item2ClickListener(() -> {
                        setModuleType(2);
                        moduleChosen = true;
                        updateSubmitState();
                        modulePopupWindow.hide();
                    })
                    .item3ClickListener(() -> {
                        setModuleType(3);
                        moduleChosen = true;
                        updateSubmitState();
                        modulePopupWindow.hide();
                    })
                    .item4ClickListener(() -> {
                        setModuleType(4);
                        moduleChosen = true;
                        updateSubmitState();
                        modulePopupWindow.hide();
                    })
                    .item5ClickListener(() -> {
                        setModuleType(5);
                        moduleChosen = true;
                        updateSubmitState();
                        modulePopupWindow.hide();
                    })
                    .bottomClickListener(() -> modulePopupWindow.hide())
                    .build();
        }
    }

    /**
     * Stores the number even when it is outside 1 to 5; in that case the label is left as it was.
     */
    private void setModuleType(int moduleType) {
        this.moduleType = moduleType;
        switch (moduleType) {
            case 1:
                mTvGeedbackModule.setText(getString(R.string.feedback_interpolate));
                break;
            case 2:
                mTvGeedbackModule.setText(getString(R.string.feedback_special));
                break;
            case 3:
                mTvGeedbackModule.setText(getString(R.string.feedback_content));
                break;
            case 4:
                mTvGeedbackModule.setText(getString(R.string.feedback_mine));
                break;
            case 5:
                mTvGeedbackModule.setText(getString(R.string.feedback_other));
            default:
                break;
        }
    }

    private void initPhotoList() {
        if (photoList == null) {
            photoList = new ArrayList<>();
        }

        // The image click handler also uses this manager to find which tiles are on screen.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), GRID_SPAN_COUNT);
        mRvFeedbackPhotoList.setLayoutManager(layoutManager);
        // 5 dp converted to device pixels, used for both gaps of the grid decoration.
        int padding = ConvertUtils.dp2px(getContext(), 5.0f);
        mRvFeedbackPhotoList.addItemDecoration(new GridDecoration(padding, padding));
        // Added before the adapter exists, so the first layout shows a single add tile.
        addPlaceholderPhoto();
        photoAdapter = new CommonAdapter<ImageBean>(getContext(), R.layout.item_photo, photoList) {
            @Override
            protected void convert(ViewHolder holder, ImageBean o, int position) {
                bindPhotoItem(holder, o, position);
            }

            protected void bindPhotoItem(ViewHolder holder, ImageBean imageBean, final int position) {
                // Tiles are square, a quarter of the window width: on a 1080 px wide window each
                // tile is 270 px, and Glide below scales the image to that size.
                int screenWidth = UIUtils.getWindowWidth(getContext());

                View item = holder.getConvertView();
                item.getLayoutParams().width = screenWidth / 4;// 4列
                item.getLayoutParams().height = screenWidth / 4;

                ImageView imageView = holder.getImageViwe(R.id.iv_photo);
                ImageView delete = holder.getImageViwe(R.id.iv_delete);
                RelativeLayout rl_add = (RelativeLayout) holder.getView(R.id.ly_add);
                // An empty URL marks the placeholder, so only the add layout is visible.
                if (TextUtils.isEmpty(imageBean.getImgUrl())) {
                    imageView.setVisibility(View.GONE);
                    delete.setVisibility(View.GONE);
                    holder.setVisible(R.id.ly_add, View.VISIBLE);
                } else {
                    holder.setVisible(R.id.ly_add, View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    delete.setVisibility(View.VISIBLE);
                    delete.setImageResource(R.mipmap.ico_topic_close);
                    Glide.with(getContext())
                            .load(imageBean.getImgUrl())
                            .asBitmap()
                            .placeholder(R.drawable.shape_default_image)
                            .error(R.drawable.shape_default_error_image)
                            .override(item.getLayoutParams().width, item.getLayoutParams().height)
                            .into(imageView);
                }

                // Only the placeholder opens the selector. It receives the paths of the images
                // already in the grid, with MAX_PHOTO_COUNT as the limit. Any exception is printed
                // and the tap does nothing else.
                rl_add.setOnClickListener(v -> {
                    try {
                        DeviceUtils.hideSoftKeyboard(getContext(), v);
                        if (TextUtils.isEmpty(imageBean.getImgUrl())) {
                            ArrayList<String> newPhotoList = new ArrayList<>();
                            for (int i = 0; i < photoList.size(); i++) {
                                ImageBean photo = photoList.get(i);
                                if (!TextUtils.isEmpty(photo.getImgUrl())) {
                                    newPhotoList.add(photo.getImgUrl());
                                }

                            }
                            photoSelector.getPhotoListFromSelector(MAX_PHOTO_COUNT, newPhotoList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });

                imageView.setOnClickListener(v -> {
                    DeviceUtils.hideSoftKeyboard(getContext(), v);
                    ArrayList<String> newPhotoList = new ArrayList<>();
                    for (int i = 0; i < photoList.size(); i++) {
                        ImageBean photo = photoList.get(i);
                        if (!TextUtils.isEmpty(photo.getImgUrl())) {
                            newPhotoList.add(photo.getImgUrl());
                        }

                    }

                    // Builds one location rectangle per image for the viewer. Images before the
                    // first or after the last visible position get an empty AnimationRectBean.
                    // Visible ones are measured from the child at offset i minus the first visible
                    // position; for example, with positions 0 to 2 visible, image 1 is read from
                    // child 1.
                    ArrayList<AnimationRectBean> mImageLocationInfo = new ArrayList<>();

                    for (int i = 0; i < newPhotoList.size(); i++) {
                        if (i < layoutManager.findFirstVisibleItemPosition()) {
                            mImageLocationInfo.add(new AnimationRectBean());
                        } else if (i > layoutManager.findLastVisibleItemPosition()) {
                            mImageLocationInfo.add(new AnimationRectBean());
                        } else {
                            ImageView iv = (ImageView) layoutManager.getChildAt(i - layoutManager.findFirstVisibleItemPosition()).findViewById(R.id.iv_photo);
                            mImageLocationInfo.add(AnimationRectBean.buildFromImageView(iv));
                        }
                    }

                    ArrayList<ImageBean> newSelectPhotoList = new ArrayList<>();
                    newSelectPhotoList.addAll(photoList);
                    // The viewer gets the URL list twice, the limit, the tapped position and a
                    // copy of photoList that still includes any placeholder.
                    PhotoViewActivity.startToView(FeedbackFragment.this, newPhotoList, newPhotoList, mImageLocationInfo, MAX_PHOTO_COUNT, position, false, newSelectPhotoList);
                });

                // Rebuilds both lists from selectedImages without the tapped position, then
                // appends a placeholder to photoList. For example, deleting position 0 from [a, b]
                // leaves selectedImages as [b] and photoList as [b, placeholder]. The delete icon
                // shows only on image tiles, whose positions match selectedImages.
                delete.setOnClickListener(v -> {
                    List<ImageBean> ImageBeanList = new ArrayList<>();
                    ImageBeanList.addAll(selectedImages);
                    ImageBeanList.remove(position);
                    photoList.clear();
                    photoList.addAll(ImageBeanList);
                    addPlaceholderPhoto();

                    selectedImages.clear();
                    selectedImages.addAll(ImageBeanList);
                    photoAdapter.notifyDataSetChanged();
                    if (selectedImages != null && selectedImages.size() > 0) {
                        hasPhotos = true;
                    } else {
                        hasPhotos = false;
                    }
                    updateSubmitState();
                });
            }
        };
        mRvFeedbackPhotoList.setAdapter(photoAdapter);
    }

    /**
     * Appends one placeholder, and only while fewer than two entries exist, so a full list has no
     * add tile. Calling it twice on an empty list yields two placeholders, so each caller runs it
     * once after clearing or rebuilding photoList.
     */
    private void addPlaceholderPhoto() {
        if (photoList.size() < 2) {
            ImageBean imageBean = new ImageBean();
            photoList.add(imageBean);
        }
    }

    /**
     * Decides whether the selector result should replace selectedImages. An empty or null new list
     * counts as a change only when the old list had entries. When both have entries, lengths are
     * compared after dropping a trailing placeholder from the old list: different lengths return
     * true. Equal lengths compare entries pairwise, returning true at the first pair the
     * expression flags and false if none is flagged.
     */
    private boolean isPhotoListChanged(List<ImageBean> oldDatas, List<ImageBean> newDatas) {
        boolean change = true;
        if (newDatas != null && !newDatas.isEmpty()) {
            if (!(oldDatas == null || oldDatas.isEmpty())) {
                int length = TextUtils.isEmpty(oldDatas.get(oldDatas.size() - 1).getImgUrl()) ? oldDatas.size() - 1 : oldDatas.size();//尾部加号 不算在内
                if (length == newDatas.size()) {
                    for (int i = 0; i < newDatas.size(); i++) {
                        ImageBean newImageBean = newDatas.get(i);
                        ImageBean oldImageBean = oldDatas.get(i);
                        change = !(newImageBean.getToll() != null && !newImageBean.getToll().equals(oldImageBean.getToll()) ? true : false)
                                || !oldImageBean.equals(newImageBean);
                        if (change) { // 如果所有图片都没改变，则返回false，否则返回true，都改变
                            return change;
                        }
                    }
                    change = false;
                }
            }
        } else { // 清空了
            change = oldDatas.size() > 0;
        }
        return change;
    }

    /**
     * The fragment is passed to the module twice, together with 0. It implements
     * IPhotoBackListener, whose getPhotoSuccess and getPhotoFailure are below.
     */
    private void initPhotoSelector() {
        PhotoSelectorImplComponent photoSelectorImplComponent = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build();

        photoSelector = photoSelectorImplComponent.photoSelectorImpl();
    }

    /**
     * Replaces both lists only when isPhotoListChanged reports a change. hasPhotos, the submit
     * button and the grid are refreshed in either case.
     */
    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        if (isPhotoListChanged(selectedImages, photoList)) { // 如果图片相同,则不修改malist
            selectedImages.clear();
            selectedImages.addAll(photoList);
            this.photoList.clear();
            this.photoList.addAll(selectedImages);
            addPlaceholderPhoto();
        }
        if (selectedImages != null && selectedImages.size() > 0) {
            hasPhotos = true;
        } else {
            hasPhotos = false;
        }
        updateSubmitState();
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * A failed pick changes nothing: both lists and all flags keep their values.
     */
    @Override
    public void getPhotoFailure(String msg) {

    }

    /**
     * Request code 100 only redraws the grid; every other result is forwarded to the photo
     * selector.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photoSelector != null) {
            if (requestCode == 100) {
                photoAdapter.notifyDataSetChanged();
            } else {
                if (data != null) {
                    // Non-null result data gets an empty Bundle under "tollBundle" before it is
                    // forwarded.
                    data.putExtra("tollBundle", new Bundle());
                }
                photoSelector.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            // Without a selector the grid is reset to a single placeholder, while selectedImages
            // and hasPhotos are left as they were.
            photoList.clear();
            addPlaceholderPhoto();
            updateSubmitState();
            photoAdapter.notifyDataSetChanged();
        }
    }

    private void updateSubmitState() {
        // All four gates must be true: a module chosen, non-empty content, a non-empty phone and
        // at least one photo.
        if (!moduleChosen || !contentFilled || !phoneFilled || !hasPhotos) {
            mBtFeedbackInput.setEnabled(false);
        } else {
            mBtFeedbackInput.setEnabled(true);
        }
    }

    /**
     * Flag -1 shows an error, 0 shows a progress bar, and 1 shows success and then closes the
     * activity after 1.5 s; other values are ignored. An empty message falls back to the matching
     * string resource.
     */
    @Override
    public void setFeedbackState(int flag, String message) {
        switch (flag) {
            case -1:
                if (TextUtils.isEmpty(message)) {
                    message = getString(R.string.edit_feedback_failure);
                }
                TSnackbar.getTSnackBar(snackbar, mSnackRootView,
                        message,
                        -1)
                        .setPromptThemBackground(Prompt.ERROR)
                        .show();
                break;
            case 0:
                if (TextUtils.isEmpty(message)) {
                    message = getString(R.string.edit_feedback_ing);
                }
                // Stored so that the -1 and 1 branches can pass it to getTSnackBar.
                snackbar = TSnackbar
                        .make(mSnackRootView, message, -2)
                        .setPromptThemBackground(Prompt.SUCCESS).addIconProgressLoading(0, true, false);
                snackbar.show();
                break;
            case 1:
                if (TextUtils.isEmpty(message)) {
                    message = getString(R.string.edit_feedback_success);
                }
                TSnackbar.getTSnackBar(snackbar, mSnackRootView, message, -1).setPromptThemBackground(Prompt.SUCCESS).show();
                // bindToLifecycle drops the timer if the fragment goes away first, and the
                // getActivity() check covers a detached fragment.
                Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .compose(this.bindToLifecycle())
                        .subscribe(aLong -> {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void sendImageSuccess(List<FeedbackBean.FilesBean> filesBeanList) {
        // Content and phone are trimmed. moduleType is the popup choice, and filesBeanList holds
        // the upload results in arrival order. The bean is serialized with Gson, and the JSON goes
        // to the presenter's feedback call.
        FeedbackBean feedbackBean = new FeedbackBean();
        feedbackBean.setContent(mEtFeedbackContent.getEtContent().getText().toString().trim());
        feedbackBean.setModule(moduleType);
        feedbackBean.setPhone(mEtFeedbackPhone.getText().toString().trim());
        feedbackBean.setFiles(filesBeanList);
        Gson gson = new Gson();
        String json = gson.toJson(feedbackBean);
        mPresenter.feedback(json);
    }

    @Override
    public void feedbackSuccess() {
        // The presenter calls this right after setFeedbackState(1, ""), which starts its own 1.5 s
        // timer; both paths check getActivity() before calling finish().
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aLong -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                });
    }
}
