/*
 * Builds each screen's fragment. It inflates a shared frame (status bar spacer, title bar, body
 * slot, loading view), configures it from overridable hooks, binds the body with butterknife, then
 * runs initView and initData. It also implements the view contract's loading, toast and snackbar
 * methods. When the hooks allow it, it registers with EventBus and asks for missing permissions,
 * and it hands the presenter its onDestroy when the fragment goes.
 */
package com.zhiyicx.baseproject.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.zhiyicx.baseproject.widget.popwindow.ActionPopupWindow;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;
import com.zhiyicx.common.utils.DeviceUtils;
import com.zhiyicx.common.utils.ToastUtils;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens' fragments: a title bar (left back, centre title, right action) above the
 * body from {@link #getBodyLayoutId()}, bound with butterknife before {@link #initView(View)} runs.
 * {@link #initData()} follows at once, or, for a lazy fragment, when it first becomes visible.
 * The hooks returning settings are read once, while the view is made.
 */
public abstract class TSFragment<P> extends RxFragment implements IBaseView<P> {
    /**
     * This is the request code of the camera and storage request, and it comes back with the
     * result in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS = 0x66;

    /**
     * Set through setPresenter by the injected presenter, or by a fragment's MembersInjector.
     */
    public P mPresenter;
    /**
     * Kept from onAttach. The status bar setup, the default back actions and the popups use it, so
     * they need the fragment attached.
     */
    protected Activity mActivity;
    protected View mRootView;
    /**
     * The view that snackbars attach to; the snackbar methods do nothing while it is null.
     */
    protected View mSnackRootView;
    protected TextView mToolbarLeft;
    protected TextView mToolbarRight;

    private View mCenterLoadingView;
    private TSnackbar mSnackbar;
    private Unbinder mUnbinder;
    /**
     * True when a lazy fragment made its view while hidden and still owes its initData call.
     */
    private boolean mDataPending;

    protected abstract int getBodyLayoutId();

    protected abstract void initView(View rootView);

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole life, even while its view is gone.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (usePermission()) {
            requestMissingPermissions();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_ts is the shared frame. The status bar and title bar are set up before the body
        // goes in.
        mRootView = inflater.inflate(R.layout.fragment_ts, container, false);
        mSnackRootView = mRootView;
        initStatusBar();
        initToolbar();
        // The body is attached into ts_fl_body before binding, so butterknife finds the body's
        // views as well as the frame's.
        inflater.inflate(getBodyLayoutId(), (ViewGroup) mRootView.findViewById(R.id.ts_fl_body), true);
        mCenterLoadingView = mRootView.findViewById(R.id.ts_center_loading);
        ((FrameLayout.LayoutParams) mCenterLoadingView.getLayoutParams()).topMargin = getstatusbarAndToolbarHeight();
        mCenterLoadingView.setVisibility(setUseCenterLoading() ? View.VISIBLE : View.GONE);
        // The Unbinder is released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(mRootView);
        // A lazy fragment that is hidden now waits for setUserVisibleHint; any other fragment runs
        // initData at once.
        if (isLayzLoad() && !getUserVisibleHint()) {
            mDataPending = true;
        } else {
            mDataPending = false;
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is null before onCreateView, and onViewCreated then loads by itself on seeing
        // the visible hint. Clearing mDataPending first makes initData run only once.
        if (isVisibleToUser && mDataPending && getView() != null) {
            mDataPending = false;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Otherwise an indefinite loading snackbar would outlive the view it is shown on.
        dismissSnackBar();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // P has no bound, so onDestroy is passed only to a presenter that is an IBasePresenter.
        if (mPresenter instanceof IBasePresenter) {
            ((IBasePresenter) mPresenter).onDestroy();
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initStatusBar() {
        // FLAG_TRANSLUCENT_STATUS exists from API 19 and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR from API
        // 23, hence the version checks.
        if (setUseSatusbar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (setStatusbarGrey() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = mActivity.getWindow().getDecorView();
            // OR-ing keeps the system UI flags already set on the window.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        View statusView = mRootView.findViewById(R.id.ts_v_status_bar);
        // The spacer takes the status bar's height so the title bar starts below it. Without both
        // flags it is taken out of layout.
        if (setUseSatusbar() && setUseStatusView()) {
            statusView.getLayoutParams().height = DeviceUtils.getStatuBarHeight(getContext());
            statusView.setBackgroundResource(setToolBarBackgroud());
        } else {
            statusView.setVisibility(View.GONE);
        }
    }

    private void initToolbar() {
        View toolbar = mRootView.findViewById(R.id.ts_rl_toolbar);
        View divider = mRootView.findViewById(R.id.ts_v_toolbar_divider);
        mToolbarLeft = mRootView.findViewById(R.id.tv_toolbar_left);
        mToolbarRight = mRootView.findViewById(R.id.tv_toolbar_right);
        // Without a title bar, the right and left fields still point at its removed views.
        if (!showToolbar()) {
            // taken out of the tree, so that a body with a title bar of its own finds its own
            // views by the same ids
            ((ViewGroup) toolbar.getParent()).removeView(toolbar);
            ((ViewGroup) divider.getParent()).removeView(divider);
            return;
        }
        // Uses the same colour as the status bar spacer, so both read as one bar.
        toolbar.setBackgroundResource(setToolBarBackgroud());
        divider.setVisibility(showToolBarDivider() ? View.VISIBLE : View.GONE);
        ((TextView) mRootView.findViewById(R.id.tv_toolbar_center)).setText(setCenterTitle());
        // The keyboard is hidden before the left action, which by default closes the screen.
        mToolbarLeft.setOnClickListener(v -> {
            DeviceUtils.hideSoftKeyboard(getContext(), v);
            setLeftClick();
        });
        mToolbarRight.setOnClickListener(v -> setRightClick());
        // Either a text or an icon makes the right action visible; with neither, it keeps the
        // visibility from the layout.
        if (!TextUtils.isEmpty(setRightTitle())) {
            setRightText(setRightTitle());
        }
        if (setRightImg() != 0) {
            // The icon sits to the right of any text, at its intrinsic size.
            mToolbarRight.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getContext(), setRightImg()), null);
            mToolbarRight.setVisibility(View.VISIBLE);
        }
    }

    private void requestMissingPermissions() {
        List<String> missing = new ArrayList<>();
        // Only permissions not yet granted are asked for, and no request is made when all are
        // held.
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            requestPermissions(missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    /**
     * Whether the title bar is shown.
     */
    protected boolean showToolbar() {
        return true;
    }

    protected boolean showToolBarDivider() {
        return true;
    }

    protected String setCenterTitle() {
        return "";
    }

    /**
     * Text of the right title bar action; empty for none.
     */
    protected String setRightTitle() {
        return "";
    }

    /**
     * Icon of the right title bar action; 0 for none.
     */
    protected int setRightImg() {
        return 0;
    }

    /**
     * Colour resource of the title bar and the status bar space.
     */
    protected int setToolBarBackgroud() {
        return R.color.ts_toolbar_background;
    }

    protected void setRightText(String text) {
        mToolbarRight.setText(text);
        mToolbarRight.setVisibility(View.VISIBLE);
    }

    /**
     * The left title bar action: closes the screen.
     */
    protected void setLeftClick() {
        mActivity.finish();
    }

    protected void setRightClick() {
    }

    /**
     * The hosting activity passes the back key on to this, where it overrides onBackPressed.
     */
    public void onBackPressed() {
        mActivity.finish();
    }

    /**
     * Whether the screen is drawn under a translucent status bar.
     */
    protected boolean setUseSatusbar() {
        return false;
    }

    /**
     * Under a translucent status bar: whether a space of its height, in the title bar colour, sits
     * above the title bar.
     */
    protected boolean setUseStatusView() {
        return true;
    }

    /**
     * Whether the status bar icons are dark, for a light title bar.
     */
    protected boolean setStatusbarGrey() {
        return false;
    }

    /**
     * Whether a loading view covers the body from the start until {@link #closeLoadingView()}.
     */
    protected boolean setUseCenterLoading() {
        return false;
    }

    /**
     * Whether {@link #showLoading()} shows the loading view over the body.
     */
    protected boolean needCenterLoadingDialog() {
        return false;
    }

    /**
     * Where the loading view begins, from the top: by default below the status bar space and the
     * title bar.
     */
    protected int getstatusbarAndToolbarHeight() {
        // This must agree with initStatusBar and initToolbar. A removed title bar adds 0, and the
        // status bar height counts only when its spacer is shown.
        int height = showToolbar() ? getResources().getDimensionPixelSize(R.dimen.ts_toolbar_height) : 0;
        if (setUseSatusbar() && setUseStatusView()) {
            height += DeviceUtils.getStatuBarHeight(getContext());
        }
        return height;
    }

    /**
     * Whether initData waits until the fragment is first visible to the user, as in a pager.
     */
    protected boolean isLayzLoad() {
        return false;
    }

    /**
     * Whether the camera and storage permissions are asked for when the fragment is created.
     */
    protected boolean usePermission() {
        return false;
    }

    /**
     * Whether this fragment receives the EventBus events of its Subscriber methods while it exists.
     */
    protected boolean useEventBus() {
        return false;
    }

    protected int getColor(int colorResId) {
        return ContextCompat.getColor(getContext(), colorResId);
    }

    protected void dismissPop(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Asks to confirm a deletion: the tip is the action the listener carries out, below it a
     * cancel; either closes the popup.
     */
    protected void showDeleteTipPopupWindow(String tipStr,
                                            ActionPopupWindow.ActionPopupWindowItem1ClickListener listener,
                                            boolean isFocus) {
        // A one-element array lets the click lambdas, made before build returns, reach the popup
        // that build creates.
        ActionPopupWindow[] popup = new ActionPopupWindow[1];
        popup[0] = ActionPopupWindow.builder()
                .item1Str(tipStr)
                .item1ClickListener(() -> {
                    // The popup is hidden before the listener runs, so whatever the listener opens
                    // is not left underneath it.
                    popup[0].hide();
                    listener.onItemClicked();
                })
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener(() -> popup[0].hide())
                .isOutsideTouch(true)
                .isFocus(isFocus)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .build();
        popup[0].show();
    }

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        // Without needCenterLoadingDialog this shows nothing, while hideLoading always hides the
        // view.
        if (needCenterLoadingDialog()) {
            mCenterLoadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        closeLoadingView();
    }

    @Override
    public void closeLoadingView() {
        // The view is null before onCreateView, so this may be called early.
        if (mCenterLoadingView != null) {
            mCenterLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void showSnackMessage(String message, Prompt prompt) {
        if (mSnackRootView == null) {
            return;
        }
        // The returned bar is kept so dismissSnackBar and onDestroyView can close it. getTSnackBar
        // is also given the previous bar.
        mSnackbar = TSnackbar.getTSnackBar(mSnackbar, mSnackRootView, message, TSnackbar.LENGTH_SHORT)
                .setPromptThemBackground(prompt);
        mSnackbar.show();
    }

    @Override
    public void showSnackSuccessMessage(String message) {
        showSnackMessage(message, Prompt.SUCCESS);
    }

    @Override
    public void showSnackErrorMessage(String message) {
        showSnackMessage(message, Prompt.ERROR);
    }

    @Override
    public void showSnackLoadingMessage(String message) {
        if (mSnackRootView == null) {
            return;
        }
        // Indefinite length: the bar stays, with a spinner, until dismissSnackBar runs or the view
        // is destroyed.
        mSnackbar = TSnackbar.getTSnackBar(mSnackbar, mSnackRootView, message, TSnackbar.LENGTH_INDEFINITE)
                .setPromptThemBackground(Prompt.SUCCESS)
                .addIconProgressLoading(0, true, false);
        mSnackbar.show();
    }

    @Override
    public void dismissSnackBar() {
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }
}
