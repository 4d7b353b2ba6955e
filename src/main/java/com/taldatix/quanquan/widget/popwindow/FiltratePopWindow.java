/*
 * Builds and shows a full-width filter popup with a list of choices, a reset button, a confirm
 * button and a back control. The Builder collects the settings, and build() calls the private
 * constructor, which copies them and then runs initView and initLayout: these inflate a fixed
 * layout, connect the buttons, and pick a layout manager from the orientation code. show() centers
 * the popup over the parent view (or over its own content view if there is none) and sets the
 * activity window's alpha. The dismiss listener set in initLayout puts the alpha back to 1.0. The
 * show and dismiss overrides also tell an optional listener, and newBuilder starts a new builder
 * from the current settings.
 */
package com.taldatix.quanquan.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.chance.all_position_search.adapter.ChoiceAdapter;
import com.zhiyicx.common.utils.recycleviewdecoration.LinearDecoration;

/**
 * 居中显示的筛选PopupWindow
 * Popup which is centered in the screen.
 */

public class FiltratePopWindow extends PopupWindow {
    /**
     * The switch in initLayout uses these codes; any other value sets no layout manager, so the
     * list shows no items.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int GRID = 2;

    protected Activity mActivity;
    protected View mContentView;
    protected View mParentView;
    protected String mBottomLeftStr;
    protected String mBottomRightStr;
    /**
     * This field is public, and the grid span lookup reads its view types while the list is laid
     * out.
     */
    public ChoiceAdapter mAdapter;
    protected FiltratePopupWindowItemLeftClickListener mFiltratePopupWindowItemLeftClickListener;
    protected FiltratePopupWindowItemRightClickListener mFiltratePopupWindowItemRightClickListener;
    protected FiltratePopupWindowItemBackClickListener mFiltratePopupWindowItemBackClickListener;
    protected FiltratePopupWindowShowOrDismissListener mFiltratePopupWindowShowOrDismissListener;

    protected boolean mIsOutsideTouch;// 触摸外部是否消失

    /**
     * The constructor always overwrites this default with the builder's value, which starts as
     * VERTICAL, so the GRID default here is never used.
     */
    private int mOritation = GRID;
    private float mAlpha = 0.8f;
    /**
     * No builder option changes this background; initView always installs it as a transparent
     * background.
     */
    private Drawable mBackgroundDrawable = new ColorDrawable(Color.TRANSPARENT);

    private FiltratePopWindow() {
    }

    /**
     * The fields must be copied before initView, because initLayout reads them. The copied content
     * view is replaced by the newly inflated one.
     */
    private FiltratePopWindow(Builder builder) {
        this.mActivity = builder.mActivity;
        this.mParentView = builder.mParentView;
        this.mContentView = builder.mContentView;
        this.mBottomLeftStr = builder.mBottomLeftStr;
        this.mBottomRightStr = builder.mBottomRightStr;
        this.mAdapter = builder.mAdapter;
        this.mOritation = builder.mOritation;
        this.mIsOutsideTouch = builder.mIsOutsideTouch;
        this.mAlpha = builder.mAlpha;
        this.mFiltratePopupWindowItemBackClickListener = builder.mFiltratePopupWindowItemBackClickListener;
        this.mFiltratePopupWindowItemLeftClickListener = builder.mFiltratePopupWindowItemLeftClickListener;
        this.mFiltratePopupWindowItemRightClickListener = builder.mFiltratePopupWindowItemRightClickListener;
        this.mFiltratePopupWindowShowOrDismissListener = builder.mFiltratePopupWindowShowOrDismissListener;

        initView();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The new builder starts with this popup's settings; building from it inflates a second,
     * separate popup with its own views.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    private void initView() {
        initLayout();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Because the popup is focusable, it takes key input such as the back key while it is
        // shown.
        setFocusable(true);
        //点击外部是否消失
        setOutsideTouchable(mIsOutsideTouch);
        setBackgroundDrawable(mBackgroundDrawable);
        setContentView(mContentView);
    }

    private void initLayout() {
        mContentView = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);
        // If a label is null or empty, that button keeps the text from the layout and gets no
        // click listener, so the matching listener is never called.
        initItemView(R.id.tvReset, mBottomLeftStr, mFiltratePopupWindowItemLeftClickListener);
        initItemView(R.id.tvSureChice, mBottomRightStr, mFiltratePopupWindowItemRightClickListener);
        // The back control only forwards the click; it does not dismiss the popup, so the listener
        // has to call hide() itself if needed.
        mContentView.findViewById(R.id.llBack).setOnClickListener(v -> {
            if (mFiltratePopupWindowItemBackClickListener != null) {
                mFiltratePopupWindowItemBackClickListener.onItemClicked();
            }
        });
        RecyclerView mRvPopupWindow = (RecyclerView) mContentView.findViewById(R.id.rv_popup_window);
        switch (mOritation) {
            case FiltratePopWindow.VERTICAL:
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRvPopupWindow.setLayoutManager(layoutManager);
                mRvPopupWindow.addItemDecoration(new LinearDecoration(0, 0, 0, 0, false));
                break;
            case FiltratePopWindow.HORIZONTAL:
                LinearLayoutManager layoutManagerhorizontal = new LinearLayoutManager(mActivity);
                layoutManagerhorizontal.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRvPopupWindow.setLayoutManager(layoutManagerhorizontal);
                mRvPopupWindow.addItemDecoration(new LinearDecoration(0, 0, 0, 0));
                break;
            case FiltratePopWindow.GRID:
                // The grid has three columns. View type 0 takes one column and any other type
                // fills a whole row; for example, a header of type 1 followed by six type-0 items
                // gives one header row and then two rows of three.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (mAdapter.getItemViewType(position) == 0) {
                            return 1;
                        } else {
                            return 3;
                        }
                    }
                });
                mRvPopupWindow.setLayoutManager(gridLayoutManager);
                break;
        }
        // The adapter is attached after the layout manager, so its first layout already uses the
        // chosen manager and span lookup.
        mRvPopupWindow.setAdapter(mAdapter);
        // This listener undoes the dimming from show(). Calling setOnDismissListener from outside
        // replaces it, and the window would then stay at the reduced alpha.
        setOnDismissListener(() -> setWindowAlpha(1.0f));
    }

    @LayoutRes
    private int getLayoutId() {
        return R.layout.ppw_filtrate_center;
    }

    protected void initItemView(@IdRes int resId, String itemString, ItemClickListener itemClickListener) {
        if (!TextUtils.isEmpty(itemString)) {
            TextView tv = (TextView) mContentView.findViewById(resId);
            tv.setText(itemString);
            tv.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked();
                }
            });
        }
    }

    /**
     * 显示
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // onShow fires only after the superclass has shown the window.
        super.showAtLocation(parent, gravity, x, y);
        if (mFiltratePopupWindowShowOrDismissListener != null) {
            mFiltratePopupWindowShowOrDismissListener.onShow();
        }
    }

    /**
     * 显示
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        if (mFiltratePopupWindowShowOrDismissListener != null) {
            mFiltratePopupWindowShowOrDismissListener.onShow();
        }
    }

    /**
     * 展示在界面正中央
     */
    public void show() {
        // The parent view only serves as the anchor for centering; the offsets are zero in both
        // cases.
        if (mParentView == null) {
            showAtLocation(mContentView, Gravity.CENTER, 0, 0);
        } else {
            showAtLocation(mParentView, Gravity.CENTER, 0, 0);
        }
        // The alpha is applied after showing and affects the whole activity window. With the
        // default 0.8, the screen behind the popup becomes partly transparent until the dismiss
        // listener sets it back to 1.0.
        setWindowAlpha(mAlpha);
    }

    @Override
    public void dismiss() {
        // super.dismiss runs the dismiss listener first, which restores the alpha, and only then
        // is onDismiss sent to the show/dismiss listener.
        super.dismiss();
        if (mFiltratePopupWindowShowOrDismissListener != null) {
            mFiltratePopupWindowShowOrDismissListener.onDismiss();
        }
    }

    /**
     * 隐藏
     */
    public void hide() {
        this.dismiss();
    }

    protected void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        // Both dimming and restoring go through this method, so verticalMargin is set to the same
        // value each time.
        lp.verticalMargin = 100f;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    /**
     * These three empty interfaces share onItemClicked but are separate types, so each builder
     * slot accepts only its own kind of listener.
     */
    public interface FiltratePopupWindowItemLeftClickListener extends ItemClickListener {
    }

    public interface FiltratePopupWindowItemRightClickListener extends ItemClickListener {
    }

    public interface FiltratePopupWindowItemBackClickListener extends ItemClickListener {
    }

    public interface ItemClickListener {
        void onItemClicked();
    }

    /**
     * onShow comes from the showAtLocation and showAsDropDown overrides, and onDismiss comes from
     * dismiss().
     */
    public interface FiltratePopupWindowShowOrDismissListener {
        void onShow();

        void onDismiss();
    }

    public static final class Builder {
        protected Activity mActivity;
        protected View mParentView;
        protected View mContentView;
        protected String mBottomLeftStr;
        protected String mBottomRightStr;
        protected boolean mIsOutsideTouch;
        protected ChoiceAdapter mAdapter;
        protected FiltratePopupWindowItemLeftClickListener mFiltratePopupWindowItemLeftClickListener;
        protected FiltratePopupWindowItemRightClickListener mFiltratePopupWindowItemRightClickListener;
        protected FiltratePopupWindowItemBackClickListener mFiltratePopupWindowItemBackClickListener;
        protected FiltratePopupWindowShowOrDismissListener mFiltratePopupWindowShowOrDismissListener;

        // 默认不是Grid
        private int mOritation = VERTICAL;
        private float mAlpha = 0.8f;

        /**
         * A new builder starts with the popup closing on an outside touch, vertical orientation
         * and an alpha of 0.8.
         */
        private Builder() {
            //默认点击外部消失
            this.mIsOutsideTouch = true;
        }


        /**
         * The argument is a built popup, not a builder; every setting, including its inflated
         * content view, is copied over.
         */
        private Builder(FiltratePopWindow innerBuilder) {
            this.mActivity = innerBuilder.mActivity;
            this.mParentView = innerBuilder.mParentView;
            this.mContentView = innerBuilder.mContentView;
            this.mBottomLeftStr = innerBuilder.mBottomLeftStr;
            this.mBottomRightStr = innerBuilder.mBottomRightStr;
            this.mIsOutsideTouch = innerBuilder.mIsOutsideTouch;
            this.mAdapter = innerBuilder.mAdapter;
            this.mOritation = innerBuilder.mOritation;
            this.mAlpha = innerBuilder.mAlpha;
            this.mFiltratePopupWindowItemBackClickListener = innerBuilder.mFiltratePopupWindowItemBackClickListener;
            this.mFiltratePopupWindowItemLeftClickListener = innerBuilder.mFiltratePopupWindowItemLeftClickListener;
            this.mFiltratePopupWindowItemRightClickListener = innerBuilder.mFiltratePopupWindowItemRightClickListener;
            this.mFiltratePopupWindowShowOrDismissListener = innerBuilder.mFiltratePopupWindowShowOrDismissListener;

        }

        /**
         * This must be set before build(), because the constructor inflates the layout with it,
         * and show and dismiss change its window.
         */
        public Builder with(Activity val) {
            mActivity = val;
            return this;
        }

        /**
         * If this is never set, show() centers the popup over its own content view instead.
         */
        public Builder parentView(View parentView) {
            mParentView = parentView;
            return this;
        }


        public Builder leftText(String val) {
            mBottomLeftStr = val;
            return this;
        }

        public Builder rightText(String val) {
            mBottomRightStr = val;
            return this;
        }

        public Builder isOutsideTouch(boolean val) {
            mIsOutsideTouch = val;
            return this;
        }

        public Builder adapter(ChoiceAdapter val) {
            mAdapter = val;
            return this;
        }

        /**
         * This is the activity window's alpha while the popup is shown; 1.0 leaves the screen
         * unchanged.
         */
        public Builder alpha(float val) {
            mAlpha = val;
            return this;
        }

        /**
         * @param val 方向
         */
        public Builder oritation(int val) {
            mOritation = val;
            return this;
        }

        public Builder bottomLeftListener(FiltratePopupWindowItemLeftClickListener val) {
            mFiltratePopupWindowItemLeftClickListener = val;
            return this;
        }

        public Builder bottomRightListener(FiltratePopupWindowItemRightClickListener val) {
            mFiltratePopupWindowItemRightClickListener = val;
            return this;
        }

        public Builder bottomBackListener(FiltratePopupWindowItemBackClickListener val) {
            mFiltratePopupWindowItemBackClickListener = val;
            return this;
        }

        /**
         * This listener receives both events: onShow when the popup is shown and onDismiss when it
         * closes.
         */
        public Builder dismissListener(FiltratePopupWindowShowOrDismissListener val) {
            mFiltratePopupWindowShowOrDismissListener = val;
            return this;
        }

        /**
         * Each call creates and inflates a new popup, so one builder can produce several
         * independent windows.
         */
        public FiltratePopWindow build() {

            return new FiltratePopWindow(this);
        }
    }
}
