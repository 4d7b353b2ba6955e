/*
 * Drives third-party account completion: a chosen nickname is validated locally, then sent with
 * the provider and access token from the ThridInfoBean to
 * UserInfoRepository.checkUserOrRegisterUser. Checking a name is one request with the flag true;
 * registering sends that same request and, on success, a second one with false, whose AuthBean is
 * stored in DataRepository and LocalDataSource before an IM-info background task is queued and the
 * view is told. All outcomes reach the view through mRootView, and validation or server failures
 * show a tip instead of continuing.
 */
package com.taldatix.quanquan.modules.third_platform.complete;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.config.BackgroundTaskRequestMethodConfig;
import com.taldatix.quanquan.data.beans.AuthBean;
import com.taldatix.quanquan.data.beans.BackgroundRequestTaskBean;
import com.taldatix.quanquan.data.beans.ThridInfoBean;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.service.backgroundtask.BackgroundTaskManager;
import com.zhiyicx.common.dagger.scope.FragmentScoped;
import com.zhiyicx.common.utils.RegexUtils;

import javax.inject.Inject;

@FragmentScoped
public class CompleteAccountPresenter extends BasePresenter<CompleteAccountContract.View>
    implements CompleteAccountContract.Presenter {

  /**
   * Receives the AuthBean once the second registration request succeeds.
   */
  @Inject DataRepository userRepository;
  @Inject UserInfoRepository authRepository;
  @Inject LocalDataSource userDataSource;

  /**
   * The view goes to BasePresenter in the constructor, so mRootView is set before the factory
   * injects the fields.
   */
  @Inject public CompleteAccountPresenter(CompleteAccountContract.View rootView) {
    super(rootView);
  }

  @Override public void checkName(ThridInfoBean thridInfoBean, String nick) {
    // Nothing is sent when the name fails validation; isUsernameInvalid has already shown the tip.
    if (!isUsernameInvalid(nick)) {
      checkNameUnique(thridInfoBean, nick);
    }
  }

  @Override public void thridRegister(ThridInfoBean thridInfoBean, String nick) {
    if (!isUsernameInvalid(nick)) {
      registerThirdAccount(thridInfoBean, nick, true);
    }
  }

  /**
   * 校验用户名是否可用
   */
  private void checkNameUnique(final ThridInfoBean thridInfo, final String nick) {
    // Sends the same request, with the flag true, as the first registration step, so a success
    // here only confirms the name and saves nothing.
    addSubscription(authRepository.checkUserOrRegisterUser(thridInfo.getProvider(),
        thridInfo.getAccess_token(), nick, true)
        .subscribe(new BaseSubscriber<AuthBean>() {
          @Override protected void onSuccess(AuthBean data) {
            mRootView.checkNameSuccess(thridInfo, nick);
          }

          @Override protected void onFailure(String message, int code) {
            mRootView.showErrorTips(message);
          }

          @Override protected void onException(Throwable throwable) {
            // Exceptions such as a lost connection show a generic network message rather than the
            // throwable's text.
            mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
          }
        }));
  }

  /**
   * 注册第三方用户
   *
   * @param isRegister true 时请求成功后以 false 再次请求；false 时保存认证信息并完成注册
   */
  private void registerThirdAccount(final ThridInfoBean thridInfo, final String nick, final boolean isRegister) {
    addSubscription(authRepository.checkUserOrRegisterUser(thridInfo.getProvider(),
        thridInfo.getAccess_token(), nick, isRegister)
        .subscribe(new BaseSubscriber<AuthBean>() {
          @Override protected void onSuccess(AuthBean data) {
            // Example: thridRegister sends (provider, token, nick, true); its success calls this
            // again with false, and only that second success saves data, so a failure in either
            // step ends the chain with a tip.
            if (isRegister) {
              registerThirdAccount(thridInfo, nick, false);
            } else {
              // The AuthBean and its user are written before the IM task starts and before the
              // view is told, so the screen learns of success only after local state is saved.
              userRepository.saveAuthBean(data);
              userDataSource.saveUserInfo(data.getUser());
              startImInfoTask();
              mRootView.registerSuccess();
            }
          }

          @Override protected void onFailure(String message, int code) {
            mRootView.showErrorTips(message);
          }

          @Override protected void onException(Throwable throwable) {
            mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
          }
        }));
  }

  /**
   * Rules are checked in order and only the first failure is reported: byte length against the
   * resource bounds, then a leading digit, then illegal characters.
   */
  private boolean isUsernameInvalid(String name) {
    boolean isInVialid = false;
    if (!RegexUtils.isUsernameLength(name, mContext.getResources().getInteger(R.integer.username_min_byte_length),
        mContext.getResources().getInteger(R.integer.username_max_byte_length))) {// 用户名长度校验
      isInVialid = true;
      mRootView.showErrorTips(mContext.getString(R.string.username_toast_hint));
    } else if (RegexUtils.isUsernameNumberStart(name)) {// 第一个字符不能数字开头
      isInVialid = true;
      mRootView.showErrorTips(mContext.getString(R.string.username_toast_not_number_start_hint));
    } else if (!RegexUtils.isUsername(name)) {//非法字符
      isInVialid = true;
      mRootView.showErrorTips(mContext.getString(R.string.username_toast_not_symbol_hint));
    }
    return isInVialid;
  }

  /**
   * 开启获取 IM 信息任务
   */
  private void startImInfoTask() {
    // Only queues a GET_IM_INFO request with the shared BackgroundTaskManager; this presenter does
    // not handle its result.
    BackgroundRequestTaskBean backgroundRequestTaskBean =
        new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.GET_IM_INFO);
    BackgroundTaskManager.getInstance(mContext).addTask(backgroundRequestTaskBean);
  }
}
