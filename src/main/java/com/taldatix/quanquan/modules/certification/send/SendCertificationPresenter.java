/*
 * Presenter that submits a certification request and reports its progress to the view.
 * sendCertification first puts the view into the sending state, then uses checkUpdateData to blank
 * fields that match any locally stored certification, and finally sends the bean through the
 * remote repository on the schedulers transformer. On success it posts a pending certification
 * record on the event bus, sets the cached user's verification status to 0, saves the user and
 * passes the server's first message to the view. Failures and exceptions end the sending state
 * with an error text. The request is registered through addSubscription.
 */
package com.taldatix.quanquan.modules.certification.send;

import android.os.Bundle;
import android.text.TextUtils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.SendCertificationBean;
import com.taldatix.quanquan.data.beans.UserCertificationInfo;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.beans.VerifiedBean;
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.zhiyicx.common.base.BaseJsonV2;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@FragmentScoped
public class SendCertificationPresenter extends BasePresenter<SendCertificationContract.View> implements
        SendCertificationContract.Presenter {
    /**
     * Local store read by checkUpdateData; a stored certification switches the request into update
     * mode.
     */
    @Inject
    CertificationLocalSource certificationLocal;
    /**
     * Remote side, used here only to submit the certification.
     */
    @Inject
    UserInfoRepository certificationRemote;

    @Inject
    public SendCertificationPresenter(SendCertificationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sendCertification(SendCertificationBean certification) {
        // Only this call passes true as the first flag; every callback below passes false for it,
        // and only onSuccess passes true for the second.
        mRootView.updateSendState(true, false, mContext.getString(R.string.send_certification_ing));
        // The type is captured before checkUpdateData, which blanks it when it matches the stored
        // type, so the success event still carries the chosen type.
        final String certificationType = certification.getType();
        checkUpdateData(certification);

        addSubscription(certificationRemote.sendCertification(certification)
                .compose(schedulersTransformer)
                .subscribe(new BaseSubscriber<BaseJsonV2<Object>>() {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {

                        UserCertificationInfo info = new UserCertificationInfo();
                        // The current time in milliseconds serves as the id of this locally built
                        // record; status 0 is also written into the user's verification below.
                        info.setId(System.currentTimeMillis());
                        info.setStatus(0L);
                        info.setCertification_name(certificationType);
                        Bundle bundle = new Bundle();
                        // The same string is both the bundle key and the event tag, so subscribers
                        // on that tag read the record under that key.
                        bundle.putParcelable("event_send_certification_success", info);
                        EventBus.getDefault().post(bundle, "event_send_certification_success");

                        // The cached user is looked up by the user id of the current login.
                        UserInfoBean bean = dataRepository.getUserInfo(Long.valueOf(AppApplication.getmCurrentLoginAuth().getUser_id()));
                        if (bean != null) {
                            // Makes sure the cached user has a verification object with status 0,
                            // and creates one when it is absent.
                            if (bean.getVerified() != null) {
                                bean.getVerified().setStatus(0);
                            } else {
                                VerifiedBean v = new VerifiedBean();
                                v.setStatus(0);
                                bean.setVerified(v);
                            }
                        }
                        dataRepository.saveUserInfo(bean);
                        // The message defaults to empty; only the first entry of the server's
                        // message list is shown, cast to String.
                        String message = "";
                        if (data.getMessage() != null && data.getMessage().size() > 0) {
                            message = (String) data.getMessage().get(0);
                        }
                        mRootView.updateSendState(false, true, message);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.updateSendState(false, false, message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.updateSendState(false, false, mContext.getString(R.string.err_net_not_work));
                    }
                }));

    }

    /**
     * Turns the request into a partial update when a certification is stored locally: each
     * compared field equal to its stored value is set to an empty string, so only changed fields
     * carry data, and the same mutated bean is returned. With nothing stored the update flag is
     * false and every field is kept. Example: a stored name "A" and a submitted name "A" leave the
     * name empty, while a submitted phone that differs from the stored one is sent unchanged.
     */
    @Override
    public SendCertificationBean checkUpdateData(SendCertificationBean certification) {

        UserCertificationInfo info = certificationLocal.getCertificationInfo();
        if (info != null) {// 然后判断是否没有更改过
            certification.setUpdate(true);
            // Organisation name and address are compared only for the org type, and only when the
            // stored value is non-empty.
            if (certification.getType().equals("org")) {
                // 如果机构名称和地址没改变就不提交
                if (!TextUtils.isEmpty(info.getData().getOrg_name() ) && info.getData().getOrg_name().equals(certification.getOrg_name())) {
                    certification.setOrg_name("");
                }
                if (!TextUtils.isEmpty(info.getData().getOrg_address()) && info.getData().getOrg_address().equals(certification.getOrg_address())) {
                    certification.setOrg_address("");
                }
            }
            // The type is compared after the org check because blanking it first would make the
            // org branch unreachable.
            if (info.getCertification_name().equals(certification.getType())) {
                certification.setType("");
            }
            if (info.getData().getDesc().equals(certification.getDesc())) {
                certification.setDesc("");
            }
            if (info.getData().getName().equals(certification.getName())) {
                certification.setName("");
            }
            if (info.getData().getNumber().equals(certification.getNumber())) {
                certification.setNumber("");
            }
            if (info.getData().getPhone().equals(certification.getPhone())) {
                certification.setPhone("");
            }
        } else {
            certification.setUpdate(false);
        }
        return certification;
    }

    /**
     * Returning true turns on the base presenter's automatic loading for this screen.
     */
    @Override
    protected boolean isAutoLoad() {
        return true;
    }
}
