/*
 * A presenter over a plain IBaseView that adds nothing to AppBasePresenter but two package-visible
 * repository fields; the constructor only passes the view up to the base class.
 */
package com.taldatix.quanquan.modules.topic.detail.joined;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.data.source.repository.TopicRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * The presenter of the users who joined a topic; it holds the user and topic repositories that
 * its injector fills. No screen builds it.
 */
public class JoinedDetailPresenter extends AppBasePresenter<IBaseView> {

    UserInfoRepository joinedRepository;
    TopicRepository fileRepository;

    public JoinedDetailPresenter(IBaseView rootView) {
        super(rootView);
    }
}
