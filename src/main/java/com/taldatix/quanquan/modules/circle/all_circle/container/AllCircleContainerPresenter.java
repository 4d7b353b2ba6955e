/*
 * Fetches the circle types and the tag categories from the circle repository, each through
 * addSubscription. Each list goes to the matching view setter, and the loading view is closed on
 * success. mBaseCircleRepository is a package-private field with no setter here. It must be filled
 * before either request, or the call throws.
 */
package com.taldatix.quanquan.modules.circle.all_circle.container;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.CircleTypeBean;
import com.taldatix.quanquan.data.beans.TagCategoryBean;
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.model.CircleDataSourceFactory;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import java.util.List;

import javax.inject.Inject;

/**
 * The circle types and the tag categories, for the discovery tabs and the create form's pickers.
 */
public class AllCircleContainerPresenter extends AppBasePresenter<AllCircleContainerContract.View>
        implements AllCircleContainerContract.Presenter {

    UserRepository2 mUserRepository2;
    CircleDataSourceFactory mCircleDataSourceFactory;
    CertificationLocalSource mCertificationLocalSource;
    UserInfoRepository mUserInfoRepository;
    BaseCircleRepository mBaseCircleRepository;

    @Inject
    public AllCircleContainerPresenter(AllCircleContainerContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCircleTypes() {
        addSubscription(mBaseCircleRepository.getCircleTypes()
                .subscribe(new BaseSubscriber<List<CircleTypeBean>>() {
                    @Override
                    protected void onSuccess(List<CircleTypeBean> data) {
                        // The list reaches the view before the loading view is closed.
                        mRootView.setCircleTypes(data);
                        mRootView.closeLoadingView();
                    }

                    // On failure only the message is shown. The setter is not called and the
                    // loading view is not closed here, so the discovery page never builds its
                    // pager.
                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }
                }));
    }

    @Override
    public void getTagCategories() {
        addSubscription(mBaseCircleRepository.getTagCategories()
                .subscribe(new BaseSubscriber<List<TagCategoryBean>>() {
                    @Override
                    protected void onSuccess(List<TagCategoryBean> data) {
                        mRootView.setTagCategories(data);
                        mRootView.closeLoadingView();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // As with the types, a failure leaves the pickers without categories and
                        // only shows the message.
                        mRootView.showMessage(message);
                    }
                }));
    }
}
