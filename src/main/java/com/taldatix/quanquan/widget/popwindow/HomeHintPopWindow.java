/*
 * Builds and shows a bottom-anchored hint popup that inflates its own layout, forwards taps on two
 * child views to caller-supplied listeners, and reports show and dismiss events. A Builder
 * collects the activity, an optional anchor view and the listeners. build() hands them to the
 * private constructor, which immediately inflates the layout and configures the popup as full
 * width, content-high, transparent, unfocusable and not closed by outside taps. show() places it
 * with BOTTOM gravity at a dp-converted offset. The dismiss listener installed at construction
 * restores the activity window's alpha.
 */
package com.taldatix.quanquan.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.taldatix.quanquan.R;
import com.zhiyicx.common.utils.ConvertUtils;

public class HomeHintPopWindow extends PopupWindow {

    protected Activity mActivity;
    private Drawable mBackgroundDrawable = new ColorDrawable(Color.TRANSPARENT);// 范围内的背景颜色
    /**
     * Anchor passed to showAtLocation; it may be null, in which case show() anchors on the popup's
     * own content view instead.
     */
    protected View mParentView;// 显示弹出菜单的父控件
    protected View mContentView;
    protected HomeHintPopupWindowShowOrDismissListener mHomeHintPopupWindowShowOrDismissListener;// 显示隐藏的监听事件
    protected HomeHintPopupWindowViewClickListener mHomeHintPopupWindowViewClickListener;// 点击内容的监听事件

    protected HomeHintPopupWindowClearClickListener mHomeHintPopupWindowClearClickListener;

    /**
     * Copies every builder field and then inflates; initLayout overwrites the content view taken
     * from the builder, so only the inflated layout is ever shown.
     */
    private HomeHintPopWindow(Builder builder) {
        mActivity = builder.mActivity;
        mParentView = builder.mParentView;
        mContentView = builder.mContentView;
        mHomeHintPopupWindowShowOrDismissListener = builder.mHomeHintPopupWindowShowOrDismissListener;
        mHomeHintPopupWindowViewClickListener = builder.mHomeHintPopupWindowViewClickListener;
        mHomeHintPopupWindowClearClickListener = builder.mHomeHintPopupWindowClearClickListener;
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        /*
         * 定义好布局后可以使用以下代码直接设置
         */
        initLayout();
        // 宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 顶级，底级视图，全屏
        // 高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 背景颜色
        setBackgroundDrawable(mBackgroundDrawable);
        // 加载view
        setContentView(mContentView);
        // 是否可获取焦点
        setFocusable(false);
        // 点击范围外是否可以消失，参考setBackgroundDrawable
        setOutsideTouchable(false);
    }

    private int getLayoutId() {
        return R.layout.view_home_hint;
    }

    /**
     * 初始布局
     */
    private void initLayout() {
        // Inflated with a null root, so the layout's root size attributes are not applied; width
        // and height come from setWidth and setHeight in initView.
        mContentView = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);

        // The listener is called without a null check, so viewListener must be set on the builder
        // before this view can be tapped.
        mContentView.findViewById(R.id.rv_view).setOnClickListener(view -> mHomeHintPopupWindowViewClickListener.onItemClicked());

        // Same rule as above: clearListener must be supplied before the clear icon is tapped.
        mContentView.findViewById(R.id.iv_clear).setOnClickListener(view -> mHomeHintPopupWindowClearClickListener.onItemClicked());
        // background
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a builder preloaded with this popup's fields; building from it creates a separate
     * popup with a freshly inflated layout.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Both branches use BOTTOM gravity with a y offset of dp2px(mActivity, 110), which places the
     * popup that far up from the bottom edge; they differ only in which view supplies the window
     * token.
     */
    public void show() {
        if (mParentView == null) {
            showAtLocation(mContentView, Gravity.BOTTOM, 0, ConvertUtils.dp2px(mActivity, 110));
        } else {
            showAtLocation(mParentView, Gravity.BOTTOM, 0, ConvertUtils.dp2px(mActivity, 110));
        }
    }

    /**
     * 设置窗体透明度
     */
    protected void setWindowAlpha(float alpha) {
        // Changes the activity's own window, not the popup, and sets verticalMargin to 100 on
        // every call whatever the alpha.
        Window localWindow = mActivity.getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        localLayoutParams.alpha = alpha;
        localLayoutParams.verticalMargin = 100;
        localWindow.setAttributes(localLayoutParams);
    }

    @Override
    public void dismiss() {
        // super.dismiss runs first, so onDismiss is reported after the popup has been removed.
        super.dismiss();
        if (mHomeHintPopupWindowShowOrDismissListener != null) {
            mHomeHintPopupWindowShowOrDismissListener.onDismiss();
        }

    }

    /**
     * 显示时回调
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Both branches of show() pass through here, so every show reports onShow once the
        // platform call returns.
        super.showAtLocation(parent, gravity, x, y);
        if (mHomeHintPopupWindowShowOrDismissListener != null) {
            mHomeHintPopupWindowShowOrDismissListener.onShow();
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        if (mHomeHintPopupWindowShowOrDismissListener != null) {
            mHomeHintPopupWindowShowOrDismissListener.onShow();
        }
    }

    public void hide() {
        dismiss();
    }

    /**
     * The platform keeps a single dismiss listener, so a listener a caller sets here replaces the
     * alpha-restoring one installed in initLayout.
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    /**
     * onShow fires from showAtLocation and the four-argument showAsDropDown; onDismiss fires from
     * dismiss and therefore also from hide.
     */
    public interface HomeHintPopupWindowShowOrDismissListener {
        void onShow();

        void onDismiss();
    }

    /**
     * Shared parent of the two click interfaces, so both have the single method onItemClicked and
     * can be written as lambdas.
     */
    public interface ItemClickListener {

        void onItemClicked();
    }

    public interface HomeHintPopupWindowViewClickListener extends ItemClickListener {

    }

    public interface HomeHintPopupWindowClearClickListener extends ItemClickListener {

    }



    /**
     * Has no setter for the content view, so mContentView is filled only by the copying
     * constructor, and build replaces it anyway.
     */
    public static final class Builder {
        // 上下文参数
        protected Activity mActivity;
        protected View mParentView;// 显示弹出菜单的父控件
        protected View mContentView;// 菜单view
        protected HomeHintPopupWindowShowOrDismissListener mHomeHintPopupWindowShowOrDismissListener;// 显示隐藏的监听事件
        protected HomeHintPopupWindowViewClickListener mHomeHintPopupWindowViewClickListener;// 点击内容的监听事件

        protected HomeHintPopupWindowClearClickListener mHomeHintPopupWindowClearClickListener;

        private Builder() {
        }


        private Builder(HomeHintPopWindow pickDialog) {
            mActivity = pickDialog.mActivity;
            mParentView = pickDialog.mParentView;
            mContentView = pickDialog.mContentView;
            mHomeHintPopupWindowShowOrDismissListener = pickDialog.mHomeHintPopupWindowShowOrDismissListener;
            mHomeHintPopupWindowViewClickListener = pickDialog.mHomeHintPopupWindowViewClickListener;
            mHomeHintPopupWindowClearClickListener = pickDialog.mHomeHintPopupWindowClearClickListener;
        }

        /**
         * Required before build, because the constructor inflates through this activity and show
         * converts dp with it.
         */
        public Builder with(Activity activity) {
            this.mActivity = activity;
            return this;
        }

        public Builder parentView(View val) {
            mParentView = val;
            return this;
        }

        public Builder viewListener(HomeHintPopupWindowViewClickListener val) {
            mHomeHintPopupWindowViewClickListener = val;
            return this;
        }

        public Builder clearListener(HomeHintPopupWindowClearClickListener val) {
            mHomeHintPopupWindowClearClickListener = val;
            return this;
        }

        public Builder dismissListener(HomeHintPopupWindowShowOrDismissListener val) {
            mHomeHintPopupWindowShowOrDismissListener = val;
            return this;
        }

        /**
         * Construction inflates and configures the popup at once; it stays hidden until show is
         * called.
         */
        public HomeHintPopWindow build() {
            return new HomeHintPopWindow(this);
        }
    }
}
