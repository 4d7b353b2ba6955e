/*
 * Drives the company detail screen: it loads a company by the id the view reports, sends follow or
 * unfollow requests for that company, and shares it, passing each outcome back to the view as data
 * or a snackbar message. Network calls go through the two injected repositories, and each
 * resulting Subscription is handed to addSubscription. Sharing creates a share policy on first
 * use, registers this presenter as its callback listener, and the four share callbacks turn start,
 * success, error and cancel into snackbar messages.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.nt.CompanyDetailBean;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;
import com.zhiyicx.common.thridmanager.share.OnShareCallbackListener;
import com.zhiyicx.common.thridmanager.share.Share;
import com.zhiyicx.common.thridmanager.share.ShareContent;
import com.zhiyicx.common.thridmanager.share.SharePolicy;
import com.zhiyicx.common.utils.ConvertUtils;

import javax.inject.Inject;

import rx.Subscription;

public class CompanyParticularsPresenter extends BasePresenter<CompanyParticularsContract.View>
        implements CompanyParticularsContract.Presenter,OnShareCallbackListener{
    @Inject
    JobNTRepository companyRepository;
    @Inject
    SpecialRepository attentionRepository;

    /**
     * Created on the first shareOther call from a Fragment view and reused after that; stays null
     * while the view is not a Fragment.
     */
    private SharePolicy sharePolicy;
    /**
     * Middle segment of the share URL, placed between the company pinyin and the company id.
     */
    private String shareType="gongsijieshao";

    @Inject
    public CompanyParticularsPresenter(CompanyParticularsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sendCompanyData() {
        // The id is read from the view at call time, so the view must already know which company
        // it shows.
        Subscription subscribe = companyRepository.getCompanyDetail(mRootView.getCompanyId())
                .subscribe(new BaseSubscriber<CompanyDetailBean>() {
                    @Override
                    protected void onSuccess(CompanyDetailBean bean) {
                        mRootView.showCompanyInfo(bean);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Base handling runs first, then the server's message is shown to the user
                        // unchanged.
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
        addSubscription(subscribe);

    }

    @Override
    public void doAttentionCompany(final boolean attention) {
        // Sends the type name "Company" with the view's company id; the flag is passed to the
        // repository unchanged.
        Subscription subscription = attentionRepository.doSubscription("Company",
                mRootView.getCompanyId(), attention)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object bean) {
                        mRootView.doAttentionCompanySuccess();
                        String s = "公司关注成功";
                        // true selects the unfollow-success text and false keeps the
                        // follow-success text; for example, a call with true shows the unfollow
                        // text once the request succeeds.
                        if(attention){
                            s = "取消关注成功";
                        }
                        mRootView.showSnackSuccessMessage(s);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Failure and error both show the same generic failure string rather than
                        // the server's message.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.bill_doing_fialed));

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.bill_doing_fialed));
                    }
                });
        addSubscription(subscription);

    }

    @Override
    public void shareOther(CompanyDetailBean bean) {
        // Only a Fragment view can supply the Activity the share policy needs; any other view
        // makes the call return without sharing.
        if (sharePolicy == null) {
            if (mRootView instanceof Fragment) {
                sharePolicy = new UmengSharePolicyImpl(((Fragment) mRootView).getActivity(), false, false);
            } else {
                return;
            }
        }
        ((UmengSharePolicyImpl) sharePolicy).setOnShareCallbackListener(this);
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(mContext.getString(R.string.app_name));
        // An empty company name falls back to the default share text, formatted with the app name.
        shareContent.setContent(TextUtils.isEmpty(bean.getName())? mContext.getString(R.string.share_default,mContext.getString(R.string.app_name)):bean.getName());
        // The app icon is drawn over a white background before it is attached.
        shareContent.setBitmap(ConvertUtils.drawBg4Bitmap(Color.WHITE, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon))); // 分享图片
        // Base address, pinyin, share type and id are joined with underscores; pinyin "abc" and id
        // 7 give the path "abc_gongsijieshao_7".
        shareContent.setUrl("http://m.share.example/" + bean.getCompany_pinyin() + "_" + shareType + "_" + bean.getId());
        sharePolicy.setShareContent(shareContent);
        // The view is cast to TSFragment here to get the Activity that hosts the share panel.
        sharePolicy.showShare(((TSFragment) mRootView).getActivity());

    }
    /**
     * Nothing is shown when sharing starts.
     */
    @Override
    public void onStart(Share share) {

    }

    @Override
    public void onSuccess(Share share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    @Override
    public void onCancel(Share share) {
        // A cancelled share is reported through the success-styled snackbar, with the cancel text.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }
}
