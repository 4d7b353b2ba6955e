/*
 * Supplies the category list to the view it serves, merging the user's own channels and the
 * remaining ones into one list. getCategories can call setCategories twice: at once when something
 * is stored on the device, and again when the server answers, after the store has been updated
 * with that answer.
 */
package com.taldatix.quanquan.modules.information.publish.addinfo;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.InfoTypeBean;
import com.taldatix.quanquan.data.beans.InfoTypeCatesBean;
import com.taldatix.quanquan.data.source.model.InfoTypeLocalDataSource;
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The categories of a contribution are the news channels: those kept on the device at once, then the
 * server's, which are kept.
 */
public class AddInfoPresenter extends AppBasePresenter<AddInfoContract.View> implements AddInfoContract.Presenter {
    /**
     * These fields are injected after construction, so they are unset inside the constructor and
     * usable only once injection has finished.
     */
    @Inject
    InfoMainRepository publishRepository;
    @Inject
    InfoTypeLocalDataSource categoryDataSource;

    @Inject
    public AddInfoPresenter(AddInfoContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCategories() {
        // A null stored value means nothing is kept yet, so the view waits for the server alone.
        InfoTypeBean local = categoryDataSource.getInfoType();
        if (local != null) {
            mRootView.setCategories(all(local));
        }
        addSubscription(publishRepository.getInfoType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InfoTypeBean>() {
                    @Override
                    protected void onSuccess(InfoTypeBean data) {
                        // The server's answer is stored before it is shown, so the next opening
                        // can list it without waiting.
                        categoryDataSource.updateInfoType(data);
                        mRootView.setCategories(all(data));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // On failure, any list already shown from the store stays in place.
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * Own channels come first, then the others, each in its own order; for example my_cates [A, B]
     * and more_cates [C] give [A, B, C]. A new list is built, so the bean's lists are not changed.
     * Both lists must be non-null.
     */
    private static List<InfoTypeCatesBean> all(InfoTypeBean infoType) {
        List<InfoTypeCatesBean> categories = new ArrayList<>(infoType.getMy_cates());
        categories.addAll(infoType.getMore_cates());
        return categories;
    }
}
