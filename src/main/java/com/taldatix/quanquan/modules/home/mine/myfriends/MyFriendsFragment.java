/*
 * Shows a paged list of the people a user follows, or of the user's fans. newInstance stores the
 * list type and the user in the arguments, and initView reads them. initView then builds and
 * injects the component on an IO thread, and calls initData on the main thread once that finishes.
 * The presenter answers through the View methods here, and any follow change triggers a full
 * reload. getAdapter creates the adapter with whatever mPresenter holds at that moment, and
 * initData passes the presenter to it again once it is set.
 */
package com.taldatix.quanquan.modules.home.mine.myfriends;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.UserAttentionBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.zhiyicx.baseproject.base.TSListFragment;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFriendsFragment extends TSListFragment<MyFriendsContract.Presenter, UserAttentionBean> implements MyFriendsContract.View {
    /**
     * Argument key for the list type, either follow or fans.
     */
    protected static final String FOLLOW_FANS_TYPE = "follow_fans_type";
    protected static String USER_KEY = "user";
    @Inject
    MyFriendsPresenter myFriendsPresenter;
    //关注粉丝的类型：关注、粉丝
    private String friendType = "follow";
    /**
     * Taken from the arguments in initView; getUser_id reads it without a null check.
     */
    private UserInfoBean userInfo;

    private MyFriendsAdapter adapter;

    public MyFriendsFragment() {

    }

    /**
     * Use this rather than the bare constructor, because initView reads both argument keys.
     */
    public static MyFriendsFragment newInstance(String follow_fans_type, UserInfoBean user) {
        MyFriendsFragment myFriendsFragment = new MyFriendsFragment();

        Bundle bundle = new Bundle();
        bundle.putString(FOLLOW_FANS_TYPE, follow_fans_type);
        bundle.putParcelable(USER_KEY, user);
        myFriendsFragment.setArguments(bundle);

        return myFriendsFragment;
    }

    @Override
    protected void initView(View rootView) {
        // getArguments must be non-null, so a fragment created without newInstance fails here.
        friendType = getArguments().getString(FOLLOW_FANS_TYPE);
        userInfo = getArguments().getParcelable(USER_KEY);

        /**
         * 注入 @Inject
         * */
        Observable.create((rx.Observable.OnSubscribe<Object>) subscriber -> {
            // Runs on Schedulers.io and builds a new component each time initView runs; inject
            // stores a new presenter in myFriendsPresenter.
            DaggerMyFriendsPresenterComponent.builder()
                    .appComponent(((AppApplication.AppComponentHolder.getAppComponent())))
                    .myFriendsModule(new MyFriendsModule(MyFriendsFragment.this))
                    .build()
                    .inject(MyFriendsFragment.this);
            // Completion is signalled only after inject returns. If injection throws, RxJava
            // routes the exception to onError, which only prints it, and this chain never calls
            // initData.
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        //通知观察者已经处理完注入，并准备好数据
                        initData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
        // Runs immediately, before the injection on the IO thread has finished.
        super.initView(rootView);
    }

    @Override
    protected void initData() {
        super.initData();
        // startRefrsh and setPresenter run only once mPresenter is set; before that, initData does
        // nothing beyond the base call.
        if (mPresenter != null) {
            startRefrsh();
            // adapter must already exist here; it is assigned in getAdapter.
            adapter.setPresenter(mPresenter);
        }
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<UserAttentionBean> data, boolean isLoadMoreData) {
        super.onNetResponseSuccess(data, isLoadMoreData);

    }


    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Built with mPresenter as it is now, which may still be null; initData hands the
        // presenter over later.
        adapter = new MyFriendsAdapter(mActivity, R.layout.item_my_friends, mListDatas, mPresenter);

        return adapter;
    }

    @Override
    protected int setEmptView() {
        //改变空数据时候的提示
        setEmptTextView("");

        // An empty list shows this image, with the empty text cleared.
        return R.mipmap.ico_no_one;
    }

    @Override
    public Long getUser_id() {
        return userInfo.getUser_id();
    }

    @Override
    public String getFriendType() {
        return friendType;
    }


    @Override
    public void upDateFollowFansState(int item) {
        // Ignores the position and reloads the whole list.
        refreshData();
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return true;
    }

    @Override
    protected Long getMaxId(@NotNull List<UserAttentionBean> data) {
        // Returns the number of rows already loaded rather than an id. With 30 rows the presenter
        // receives 30 and passes it to the repository query next to the page size 15, so it acts
        // as an offset.
        return (long) mListDatas.size();
    }
}
