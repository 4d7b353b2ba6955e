package com.taldatix.quanquan.modules.dynamic.send;

import android.text.TextUtils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Publishes a post through BaseDynamicRepository and keeps drafts in the local feed cache.
 */
@FragmentScoped
public class SendDynamicPresenter extends AppBasePresenter<SendDynamicContract.View>
        implements SendDynamicContract.Presenter {

    /**
     * File uploads.
     */
    ChapterRepositoryFactory chapterRepositoryFactory;
    /**
     * Feeds and drafts kept on this device.
     */
    ArticleFactory articleFactory;
    BaseDynamicRepository baseDynamicRepository;

    @Inject
    public SendDynamicPresenter(SendDynamicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sendDynamic(String title, String content, boolean anonymous, SendDynamicDataBean dataBean, DynamicDetailBeanV2 draft) {
        String repostType = null;
        Long repostId = null;
        String linkTitle = null;
        String linkUrl = null;
        if (dataBean != null) {
            if (dataBean.getParent_id() != null && !TextUtils.isEmpty(dataBean.getType())) {
                repostType = dataBean.getType();
                repostId = dataBean.getParent_id();
            } else if (dataBean.getUrlBean() != null && dataBean.getUrlBean().getUrlDataBean() != null) {
                linkTitle = dataBean.getUrlBean().getUrlDataBean().getTitle();
                linkUrl = dataBean.getUrlBean().getUrlDataBean().getUrl();
            }
        }
        addSubscription(baseDynamicRepository.sendDynamic(title, content, anonymous, repostType, repostId, linkTitle, linkUrl)
                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(R.string.send_dynamic_doing)))
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (draft != null && draft.getId() != null) {
                            articleFactory.deleteSingleCache(draft.getId());
                        }
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.send_dynamic_success));
                        mRootView.sendDynamicComplete();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    /**
     * A draft is a feed of the signed-in user kept only on this device, under a negative id.
     */
    @Override
    public void saveDraft(String title, String content, DynamicDetailBeanV2 draft) {
        DynamicDetailBeanV2 bean = draft == null ? new DynamicDetailBeanV2() : draft;
        if (bean.getId() == null) {
            bean.setId(-System.currentTimeMillis());
        }
        bean.setUser_id(AppApplication.getMyUserId());
        bean.setFeed_content(content);
        bean.setCreated_at(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        articleFactory.insertOrReplace(bean);
        mRootView.showMessage(mContext.getString(R.string.dynamic_draft_saved));
    }
}
