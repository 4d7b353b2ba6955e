/*
 * Hosts a CreateTopicFragment and wires its presenter. getFragment supplies the fragment through
 * the overridable createFragment, and componentInject builds the component from the app component
 * and a module.
 */
package com.taldatix.quanquan.modules.q_a.publish.create_topic;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class CreateTopicActivity extends TSActivity<CreateTopicPresenter, CreateTopicFragment> {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected CreateTopicFragment createFragment() {
        return CreateTopicFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // mContanierFragment is passed as the contract View, so the presenter reports back to the
        // fragment.
        CreateTopicComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .createTopicModule(new CreateTopicModule(mContanierFragment))
                .build().inject(this);
    }

}
