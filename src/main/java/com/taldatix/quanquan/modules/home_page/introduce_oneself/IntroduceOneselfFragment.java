/*
 * Screen where a user writes a self-introduction of at most 200 characters for one application and
 * sends it. The arguments carry the application id and job name. initData shows the job, loads
 * saved sentences from the presenter, wires the listeners and requests an advertisement. Saved
 * sentences can be added (five at most), expanded, deleted after confirmation or appended to the
 * text. Sending also asks for confirmation and finishes the activity on success. The fragment
 * keeps its own copy of the presenter's sentences and refreshes it in updateDataSuccess.
 */
package com.taldatix.quanquan.modules.home_page.introduce_oneself;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.SentenceBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
import com.taldatix.quanquan.modules.home_page.choose_resume.ChooseResumeFragment;
import com.taldatix.quanquan.modules.home_page.introduce_oneself.adapter.SentenceAdapter;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.taldatix.quanquan.widget.dialog.DialogCenter;
import com.jakewharton.rxbinding.view.RxView;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.widget.popwindow.ActionPopupWindow;
import com.zhiyicx.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class IntroduceOneselfFragment extends TSFragment<IntroduceOneselfContract.Presenter> implements IntroduceOneselfContract.View {
    @BindView(R.id.btSendMyInfo)
    Button mBtSend;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.ll_child)
    LinearLayout mLlChild;
    @BindView(R.id.nl_parent)
    NestedScrollView mNlParent;
    @BindView(R.id.tvSentenceTitle)
    TextView mTvSentenceTitle;
    @BindView(R.id.rvSentence)
    RecyclerView mRvSentence;
    @BindView(R.id.btAddSentence)
    Button mBtAddSentence;
    @BindView(R.id.ll_close)
    LinearLayout mLlClose;
    /**
     * Read from the arguments in onCreate; both stay null when the fragment has no arguments.
     */
    private String applyId;
    private String jobName;

    @BindView(R.id.tv_job_name)
    TextView mTvJobName;

    @BindView(R.id.et_content)
    EditText mEtContent;

    /**
     * Enforced in afterTextChanged, which trims the text back to this many characters.
     */
    public static int MAX_LENGTH = 200;

    @BindView(R.id.tv_word_num)
    TextView mTvWordNum;

    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    @BindView(R.id.ll_resume_tag)
    LinearLayout mLlResumeTag;

    @BindView(R.id.tv_resume_tag)
    TextView mtvResumeTag;

    @BindView(R.id.tv_ad_title)
    TextView mTvAdTitle;

    @BindView(R.id.tv_ad_content)
    TextView mTvAdContent;

    @BindView(R.id.iv_ad)
    ImageView mIvAd;
    @BindView(R.id.im_close)
    ImageView mImClose;
    /**
     * The adapter is built on this list, so it is cleared and refilled in place and the adapter
     * keeps seeing the same object.
     */
    private List<SentenceBean> sentences = new ArrayList<>();
    private SentenceAdapter sentenceAdapter;
    private DialogCenter sendDialog;
    private DialogCenter deleteDialog;

    private ActionPopupWindow popupWindow;

    /**
     * Toggled by tapping the sentence title and passed to the adapter's selectPos.
     */
    private boolean sentenceListExpanded;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_introduce_oneself;
    }

    @Override
    protected void initView(View rootView) {
        mLlClose.setOnClickListener(v -> {
            closePage();
        });
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    public void closePage() {
        // The transition is set right after finish so these animations replace the default exit
        // animation.
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.animate_noting, R.anim.send_type_colse_fade_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, jobName stays null and the header reads the prefix followed by
        // "null", since string concatenation prints null that way.
        if (getArguments() != null) {
            applyId = getArguments().getString("applyId");
            jobName = getArguments().getString(ChooseResumeFragment.jobNameKey);
        }
    }

    @Override
    protected boolean setUseCenterLoading() {
        return true;
    }

    @Override
    protected void initData() {
        mTvJobName.setText("当前内推：" + jobName);
        initSentenceList();
        initListeners();
        mPresenter.getAd();
    }

    private void initSentenceList() {
        // Clearing first keeps repeated calls from duplicating entries.
        sentences.clear();
        sentences.addAll(mPresenter.getSentenceData());
        // Vertical scrolling and nested scrolling are turned off, so the list does not scroll
        // itself and the outer NestedScrollView does all the scrolling.
        mRvSentence.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvSentence.setNestedScrollingEnabled(false);
        mRvSentence.setHasFixedSize(true);
        mRvSentence.setFocusable(false);
        sentenceAdapter = new SentenceAdapter(getContext(), R.layout.item_offten_use, sentences);
        mRvSentence.setAdapter(sentenceAdapter);
    }

    private void initListeners() {
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: pasting 230 characters shows the toast and deletes characters 200 to
                // 229. The deletion fires the watcher again, which now sees 200 and only updates
                // the counter.
                if (s.length() > MAX_LENGTH) {
                    ToastUtils.showToast("自我介绍过长");
                    s.delete(MAX_LENGTH, s.length());
                }
                int length = s.length();
                mTvWordNum.setText(length + " / 200");
            }
        });
        mIvDelete.setOnClickListener(v -> mEtContent.setText(""));
        mBtSend.setOnClickListener(v -> {
            // Trimming means text made only of whitespace counts as empty and is refused.
            if (mEtContent.getText().toString().trim().length() > 0) {
                sendDialog = DialogCenter.newInstance("发送后无法修改，是否确认发送", "取消", "确定");
                sendDialog.setDialogListener(new DialogCenter.OnDialogListener() {
                    @Override
                    public void onLeft() {
                        sendDialog.dismiss();
                    }

                    @Override
                    public void onRight() {
                        // The trimmed text is sent for the current applyId; the result comes back
                        // through sendMyInfoSuccess.
                        mPresenter.sendMyInfo(applyId, mEtContent.getText().toString().trim());
                        sendDialog.dismiss();
                    }

                    @Override
                    public void onBreak() {
                        sendDialog.dismiss();
                    }
                });
                sendDialog.show(getFragmentManager(), "dialog");
            } else {
                ToastUtils.showToast("自我介绍不能为空哦~");
            }
        });

        // throttleFirst ignores further clicks for one second after the first, so a double tap
        // does not save the same sentence twice. bindToLifecycle ends the subscription along with
        // the fragment.
        RxView.clicks(mBtAddSentence)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> {
                    if (mEtContent.getText().toString().trim().length() > 0) {
                        // The limit is checked against the presenter's current count: with five
                        // saved, a sixth is refused with a toast.
                        if (mPresenter.getSentenceData().size() < 5) {
                            mPresenter.saveSentenceData(mEtContent.getText().toString().trim());
                        } else {
                            ToastUtils.showToast("最多添加5条介绍");
                        }
                    } else {
                        ToastUtils.showToast("没有内容不能保存哦~");
                    }
                });
        mTvSentenceTitle.setOnClickListener(v -> {
            // With no saved sentences only a toast appears and the expanded flag stays as it was.
            if (sentences.size() == 0) {
                ToastUtils.showToast("暂未填写常用自我介绍，请先添加");
            } else {
                if (sentenceListExpanded) {
                    sentenceAdapter.selectPos(false);
                    sentenceListExpanded = false;

                } else {
                    sentenceAdapter.selectPos(true);
                    sentenceListExpanded = true;
                }
                sentenceAdapter.notifyDataSetChanged();
            }
        });
        // The position indexes the local list at the moment the user confirms, so that list must
        // match what the adapter shows.
        sentenceAdapter.setOnClearListener(position -> {
            deleteDialog = DialogCenter.newInstance("是否删除", "取消", "确定");
            deleteDialog.setDialogListener(new DialogCenter.OnDialogListener() {
                @Override
                public void onLeft() {
                    deleteDialog.dismiss();
                }

                @Override
                public void onRight() {
                    mPresenter.deleteSentenceData(sentences.get(position));
                    deleteDialog.dismiss();
                }

                @Override
                public void onBreak() {
                    deleteDialog.dismiss();
                }
            });
            deleteDialog.show(getFragmentManager(), "sentenceDelete");
        });

        sentenceAdapter.setOnClickListener(position -> {
            // The chosen sentence is appended to the current text rather than replacing it; if the
            // result exceeds 200 characters, the text watcher cuts it back.
            String str = mEtContent.getText().toString() + sentences.get(position).getContent();
            mEtContent.setText(str);
            // Moves the cursor to the end so typing continues after the inserted sentence.
            mEtContent.setSelection(mEtContent.getText().length());
        });
    }

    @Override
    public void showMessage(String message) {
        // When the app's notifications are enabled, a centred system toast is shown; otherwise the
        // message goes through ToastUtils.
        if (NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
            Toast toast = Toast.makeText(getContext(), null, Toast.LENGTH_SHORT);
            toast.setText(message);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            ToastUtils.showToast(message);
        }
    }

    /**
     * The bundle becomes the arguments unchanged; start builds one with the keys onCreate reads.
     */
    public static IntroduceOneselfFragment newInstance(Bundle bundle) {
        IntroduceOneselfFragment fragment = new IntroduceOneselfFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void start(Context context, String applyId, String jobName) {
        Intent starter = new Intent(context, IntroduceOneselfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("applyId", applyId);
        // The keys must match the ones onCreate reads, or applyId and jobName arrive as null.
        bundle.putString(ChooseResumeFragment.jobNameKey, jobName);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public void sendMyInfoSuccess(@NotNull Object object) {
        ToastUtils.showToast("发送成功");
        // Success closes the screen through mActivity, without the fade transition that closePage
        // applies.
        mActivity.finish();
    }

    @Override
    public void setAd(List<AdvertisingBean> advertisingBeans) {
        // Only the first advertisement is shown; an empty list hides both tag views.
        if (advertisingBeans.size() > 0) {
            mtvResumeTag.setVisibility(View.VISIBLE);
            mLlResumeTag.setVisibility(View.VISIBLE);
            mTvAdTitle.setText(advertisingBeans.get(0).getData().getTitle());
            mTvAdContent.setText(advertisingBeans.get(0).getData().getContent());
            CornerTransform transformation = new CornerTransform(getContext(), ToolsUtils.dpToPixel(getContext(), 2.5f));
            Glide.with(getContext()).load(advertisingBeans.get(0).getData().getImage()).bitmapTransform(transformation).into(mIvAd);
            // Clicks on the advertisement block open the first advertisement, at most once per
            // second.
            RxView.clicks(mLlResumeTag).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                AdvertisingWebActivity.startFromAdvertising(getContext(),advertisingBeans.get(0));
            });
        } else {
            mtvResumeTag.setVisibility(View.GONE);
            mLlResumeTag.setVisibility(View.GONE);
        }
        // Runs in both branches, so any advertisement response, empty or not, clears the loading
        // view.
        closeLoadingView();
    }

    @Override
    public void updateDataSuccess() {
        // Rebuilds the local copy from the presenter after a save or delete, so the positions used
        // by the delete and click listeners match the adapter again.
        sentences.clear();
        sentences.addAll(mPresenter.getSentenceData());
        sentenceAdapter.notifyDataSetChanged();
    }

    @Override
    public void setBottomBg() {
        // Example: a 1200-pixel content column inside a 1600-pixel scroll view gets a plain white
        // bottom bar. If the content is as tall or taller, the bar gets the drawable background;
        // before layout both heights are 0, which also selects the drawable.
        if (mLlChild.getHeight() < mNlParent.getHeight()) {
            mLlBottom.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            mLlBottom.setBackground(getResources().getDrawable(R.drawable.bg_introduce_oneself_botton));
        }
    }
}
