/*
 * Lets the user pick one of their resumes, send it for a job application, and see an optional
 * advertisement banner. The token, job name and application id arrive as arguments written by
 * start. initData and onResume ask the presenter for resumes, and the presenter answers through
 * setResumeList, setAd and sendResumeSuccess. Tapping a row sends its resume, possibly after a
 * completeness dialog, while a row's more button opens a popup to view or edit it in
 * ResumeActivity. selectedPosition is shared state: the last tap or more-click sets it, and popup
 * and dialog buttons read it to build the page URL.
 */
package com.taldatix.quanquan.modules.home_page.choose_resume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.ResumeNtListBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
import com.taldatix.quanquan.modules.chance.resume.ResumeActivity;
import com.taldatix.quanquan.modules.home_page.choose_resume.adapter.ChooseResumeAdapter;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.taldatix.quanquan.widget.dialog.DialogCenter;
import com.jakewharton.rxbinding.view.RxView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.widget.popwindow.ActionPopupWindow;
import com.zhiyicx.common.utils.ToastUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class ChooseResumeFragment extends TSFragment<ChooseResumeContract.Presenter> implements ChooseResumeContract.View {

    /**
     * Bundle keys shared by start and onCreate. The applyId key is written as a literal in both
     * places, so the two must stay matching.
     */
    public static String tokenKey = "taldatixToken";
    public static String jobNameKey = "job_name";

    @BindView(R.id.im_my_job_close)
    ImageView mImClose;
    @BindView(R.id.rv_select_resume)
    RecyclerView mRvResume;
    @BindView(R.id.tv_job_name)
    TextView mtvJobName;
    @BindView(R.id.ll_resume_tag)
    LinearLayout mLlResumeTag;
    @BindView(R.id.tv_resume_tag)
    TextView mtvResumeTag;
    @BindView(R.id.iv_ad_cover)
    ImageView mIvAd;
    @BindView(R.id.tv_ad_title)
    TextView mTvAdTitle;
    @BindView(R.id.tv_ad_content)
    TextView mTvAdContent;

    /**
     * A new completionDialog is made on every row tap, and its listener reads this field to
     * dismiss whichever dialog is showing.
     */
    private DialogCenter completionDialog, tipDialog;
    private IWXAPI wxApi;
    private ActionPopupWindow actionPopup;
    private String token, jobName, applyId;
    private ChooseResumeAdapter resumeAdapter;
    /**
     * Handed to the adapter in initAdapter; setResumeList later swaps this reference and refills
     * the adapter.
     */
    private List<ResumeNtListBean.DataBean> resumeList = new ArrayList<>();
    /**
     * A row tap stores the resume id here, and the more-click callback stores the value it is
     * given. openEditResume and openPreview append this value to their URL.
     */
    private int selectedPosition;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_choose_resume;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields stay null.
        if (getArguments() != null) {
            token = getArguments().getString(tokenKey);
            jobName = getArguments().getString(jobNameKey);
            applyId = getArguments().getString("applyId");
        }
    }

    @Override
    protected void initView(View rootView) {
        mImClose.setOnClickListener(view -> close());
        // initPopup must run before initAdapter so actionPopup exists when a more-click shows it.
        // bindItemClick needs resumeAdapter, so it must come after initAdapter.
        initPopup();
        initAdapter();
        bindItemClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the list again each time the fragment returns to the foreground, so changes made
        // in ResumeActivity appear on return. The fetch is skipped when there is no presenter or
        // the token is empty.
        if (mPresenter != null && !token.isEmpty()) {
            mPresenter.getResumeList(token);
        }
    }

    private void bindItemClick() {
        resumeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes resumeList, which setResumeList fills in the same order as the
                // adapter's rows.
                ResumeNtListBean.DataBean resume = resumeList.get(position);
                selectedPosition = resume.getId();

                // The left button sends the resume as it is, the right button opens the editor for
                // the id just stored, and closing only dismisses.
                completionDialog = DialogCenter.newInstance("完善度高于80%的简历更容易获得内推管的青睐哦~",
                        "坚持投递", "完善简历");
                completionDialog.setDialogListener(new DialogCenter.OnDialogListener() {
                    @Override
                    public void onLeft() {
                        // 选择投递
                        mPresenter.sendResume(applyId, resume.getId(), resume.getCompletion(), firstPreview(resume));
                        completionDialog.dismiss();
                    }

                    @Override
                    public void onRight() {
                        // Reads selectedPosition, which this tap has just set to the resume's id.
                        openEditResume();
                        completionDialog.dismiss();
                    }

                    @Override
                    public void onBreak() {
                        completionDialog.dismiss();
                    }
                });


                // Completion below 80 asks first; 80 or above sends at once. Both paths read the
                // first preview image, or an empty string when the resume has no previews.
                if (resume.getCompletion() < 80) {
                    completionDialog.show(getFragmentManager(), "dialog");
                } else {
                    mPresenter.sendResume(applyId, resume.getId(), resume.getCompletion(), firstPreview(resume));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Only index 0 is used, so any further preview images are not sent.
     */
    private String firstPreview(ResumeNtListBean.DataBean resume) {
        List<String> urls = resume.getPreviewImageUrls();
        return urls.isEmpty() ? "" : urls.get(0);
    }

    private void initAdapter() {
        // The adapter gets resumeList as its initial data.
        resumeAdapter = new ChooseResumeAdapter(getContext(), R.layout.item_resume, resumeList);
        mRvResume.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvResume.setAdapter(resumeAdapter);
        // Remembers the row's resume id so that openEditResume and openPreview can build its URL
        // from it.
        resumeAdapter.setOnMoreClickListener(position -> {
            selectedPosition = position;
            actionPopup.show();
        });
    }

    private void initPopup() {
        // The first item opens the preview page and the second the edit page, each hiding the
        // popup first; the bottom item only hides it. Touches outside the popup dismiss it.
        actionPopup = ActionPopupWindow.builder()
                .item1Str("查看")
                .item2Str("修改")
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .item1ClickListener(() -> {
                    actionPopup.hide();
                    openPreview();
                })
                .item2ClickListener(() -> {
                    actionPopup.hide();
                    openEditResume();
                })
                .bottomClickListener(() -> actionPopup.hide())
                .build();
    }

    private void openEditResume() {
        // Does nothing when the token is empty; otherwise the token goes into the auth query
        // parameter as given.
        if (!token.isEmpty()) {
            // The URL names the resume by its id; for example, resume 2 opens
            // "..._2?auth=<token>".
            ResumeActivity.start(getContext(), "https://m.jobs.example/jianlizenmexie_" + selectedPosition + "?auth=" + token);
        }
    }

    private void openPreview() {
        if (!token.isEmpty()) {
            // Follows the same rule as openEditResume but opens the preview page. For example,
            // selectedPosition 2 with token t gives a URL ending in _2?auth=t.
            ResumeActivity.start(getContext(), "https://m.jobs.example/zaixianyulan_" + selectedPosition + "?auth=" + token);
        }
    }

    public void close() {
        // overridePendingTransition is called right after finish, so the closing screen fades out
        // instead of using the default exit animation.
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.animate_noting, R.anim.send_type_colse_fade_out);
    }

    @Override
    protected void initData() {
        // Shows the job name, then requests the resume list and the advertisement.
        mtvJobName.setText(jobName);
            mPresenter.getResumeList(token);
        mPresenter.getAd();
    }

    /**
     * Passes the bundle through as the fragment's arguments, which onCreate reads.
     */
    public static ChooseResumeFragment newInstance(Bundle bundle) {
        ChooseResumeFragment fragment = new ChooseResumeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the same keys onCreate reads and starts ChooseResumeActivity, which forwards its extras
     * to newInstance.
     */
    public static void start(Context context, String token, String jobName, String applyId) {
        Intent intent = new Intent(context, ChooseResumeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(tokenKey, token);
        bundle.putString(jobNameKey, jobName);
        bundle.putString("applyId", applyId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean setUseCenterLoading() {
        // Returns true for the base fragment's loading setting; setAd closes the loading view once
        // the advertisement result arrives.
        return true;
    }

    @Override
    public void setResumeList(@NotNull ArrayList<ResumeNtListBean.DataBean> resumeList) {
        // Empties the old list, then points the field at the new one, so later row taps index the
        // same data the adapter shows.
        this.resumeList.clear();
        this.resumeList = resumeList;
        // dataClear followed by addAllData replaces every adapter row, and notifyDataSetChanged
        // redraws the whole list.
        resumeAdapter.dataClear();
        resumeAdapter.addAllData(this.resumeList);
        resumeAdapter.notifyDataSetChanged();
    }

    @Override
    public void sendResumeSuccess(@NotNull Object response) {
        // 投递成功
        ToastUtils.showToast("已投递");
        mActivity.finish();
    }

    @Override
    public void setAd(List<AdvertisingBean> data) {
        // Only the first advertisement is shown, and an empty list hides both the label and the
        // banner. In both cases the loading view is closed at the end.
        if (data.size() > 0) {
            mtvResumeTag.setVisibility(View.VISIBLE);
            mLlResumeTag.setVisibility(View.VISIBLE);

            mTvAdTitle.setText(data.get(0).getData().getTitle());
            mTvAdContent.setText(data.get(0).getData().getContent());

            // Rounds the image corners with a 2.5 dp radius, converted to pixels for the screen
            // density.
            CornerTransform transform = new CornerTransform(getContext(), ToolsUtils.dpToPixel(getContext(), 2.5f));
            Glide.with(getContext())
                    .load(data.get(0).getData().getImage())
                    .bitmapTransform(transform)
                    .into(mIvAd);

            // throttleFirst keeps the first click and ignores others within one second, so a
            // double tap opens the page once. Each call with a non-empty list adds another
            // subscription.
            RxView.clicks(mLlResumeTag)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(v -> AdvertisingWebActivity.startFromAdvertising(getContext(), data.get(0)));
        } else {
            mtvResumeTag.setVisibility(View.GONE);
            mLlResumeTag.setVisibility(View.GONE);
        }
        closeLoadingView();
    }

    @Override
    public void onDestroy() {
        // Dismisses the action popup before the base class's teardown runs.
        dismissPop(actionPopup);
        super.onDestroy();
    }
}
