/*
 * Binds one row of the collected-posts list as an ItemViewDelegate for ContentCollectBean.
 * isForViewType claims a row when its collectible has a non-null image list of exactly
 * getImageCount entries and no video. convert routes to bindCollectItem, which fills in author,
 * time, text with paid-content hiding and link spans, the counters, and the like and collect
 * icons. Subclasses override getImageCount, getColumnCount and getItemViewLayoutId, and reuse
 * bindImage and calcItemWidth for their images. Image sizes are computed once in the constructor
 * from the screen width. Clicks go to optional listeners; a listener that is unset when the click
 * fires makes that click do nothing.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.AppApplication.AppComponentHolder;
import com.taldatix.quanquan.data.beans.AuthBean;
import com.taldatix.quanquan.data.beans.ContentCollectBean;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.i.OnUserInfoClickListener;
import com.taldatix.quanquan.utils.ImageUtils;
import com.taldatix.quanquan.widget.comment.CirclePostListCommentView;
import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.zhiyicx.baseproject.impl.imageloader.glide.transformation.GlideStokeTransform;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhiyicx.baseproject.widget.imageview.FilterImageView;
import com.zhiyicx.baseproject.widget.textview.SpanTextViewWithEllipsize;
import com.zhiyicx.common.utils.ConvertUtils;
import com.zhiyicx.common.utils.DeviceUtils;
import com.zhiyicx.common.utils.DrawableProvider;
import com.zhiyicx.common.utils.SkinUtils;
import com.zhiyicx.common.utils.TextViewUtils;
import com.zhiyicx.common.utils.imageloader.core.ImageLoader;
import com.zhiyicx.common.utils.log.LogUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ContentCollectpostListBaseItem implements ItemViewDelegate<ContentCollectBean> {

    protected OnReSendClickListener reSendClickListener;

    protected OnPostFromClickListener postFromClickListener;

    public final static int fixedImageWidth = 280;
    public final static int fixedImageHeight = 360;
    /**
     * Threshold for the comment and like counters: a count must be greater than this to appear as
     * a number, otherwise a text label is shown.
     */
    private final static int noneValue = 0;
    protected Context context;
    protected ImageLoader imageLoader;
    /**
     * Taken once per instance, when the field initializer runs during construction.
     */
    protected AuthBean authBean = AppApplication.getmCurrentLoginAuth();
    protected OnUserInfoClickListener userInfoClickListener;
    protected OnImageClickListener imageClickListener;
    protected TextViewUtils.OnSpanTextClickListener spanTextClickListener;
    protected OnMenuItemClickLisitener menuItemClickListener;
    private OnReprintListener reprintListener;
    private OnGoodlistener goodListener;
    private OnMoreActionListener moreActionListener;
    /**
     * Width of the image area in pixels and its 3:4 portrait height, both set in the constructor;
     * calcItemWidth splits imageWidth into grid cells.
     */
    protected int imageWidth, imageHeight;
    /**
     * Gap between grid cells, subtracted (columns - 1) times in calcItemWidth.
     */
    protected final int spacingSmall;
    private final int screenWidth;
    private final int screenHeight;
    /**
     * Twice the right image margin, used as the total horizontal margin taken off the screen
     * width.
     */
    private final int imageHorizontalMargin;

    @Override
    public boolean isForViewType(ContentCollectBean item, int position) {
        return isMatchingImageCount(item, position);
    }

    /**
     * Adapter entry point; last and collect_index are passed through untouched so that overriding
     * bindCollectItem implementations can use them.
     */
    @Override
    public void convert(ViewHolder holder, ContentCollectBean model, ContentCollectBean last, int positon, int collect_index) {
        bindCollectItem(holder, model, last, positon, collect_index);
    }

    public void setImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setUserInfoClickListener(OnUserInfoClickListener userInfoClickListener) {
        this.userInfoClickListener = userInfoClickListener;
    }

    public void setMenuItemClickListener(OnMenuItemClickLisitener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    public void setReprintListener(OnReprintListener reprintListener) {
        this.reprintListener = reprintListener;
    }

    public void setGoodListener(OnGoodlistener goodListener) {
        this.goodListener = goodListener;
    }

    public void setMoreActionListener(OnMoreActionListener moreActionListener) {
        this.moreActionListener = moreActionListener;
    }

    public void setReSendClickListener(OnReSendClickListener reSendClickListener) {
        this.reSendClickListener = reSendClickListener;
    }

    public void setPostFromClickListener(OnPostFromClickListener postFromClickListener) {
        this.postFromClickListener = postFromClickListener;
    }

    public ContentCollectpostListBaseItem(Context context) {
        this.context = context;
        // The image loader comes from the application component, so that component must exist
        // before any delegate is constructed.
        imageLoader = AppComponentHolder.getAppComponent().imageLoader();
        screenWidth = DeviceUtils.getScreenWidth(context);
        screenHeight = DeviceUtils.getScreenHeight(context);
        imageHorizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.dynamic_list_image_marginright) * 2;
        spacingSmall = context.getResources().getDimensionPixelSize(R.dimen.spacing_small);
        // Example: a 1080 px screen with 40 px of total margin gives 1040. That is clamped to the
        // max-width dimension if larger, and the height is then width * 4 / 3 in integer math, so
        // a width of 600 gives 800.
        imageWidth = screenWidth - imageHorizontalMargin;
        imageWidth = imageWidth > context.getResources().getDimensionPixelSize(R.dimen.dynamic_one_image_max_with) ? context.getResources().getDimensionPixelSize(R.dimen.dynamic_one_image_max_with) : imageWidth;
        imageHeight = imageWidth * 4 / 3;
    }

    /**
     * Layout for the plain row with no images; subclasses return their own.
     */
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_collect_list_zero_image;
    }

    /**
     * With the base getImageCount of 0, the base delegate takes items whose image list is present
     * but empty and that have no video. A null list never matches, and a video row is never
     * claimed whatever its image count. getCollectible must be non-null here.
     */
    public boolean isMatchingImageCount(ContentCollectBean item, int position) {
        return item.getCollectible().getImages() != null && item.getCollectible().getImages().size() == getImageCount() && item.getCollectible().getVideo() == null;
    }

    /**
     * Image count this delegate claims in isMatchingImageCount; 0 here, overridden per layout.
     */
    protected int getImageCount() {
        return 0;
    }

    public void bindCollectItem(ViewHolder holder, ContentCollectBean contentCollectList, ContentCollectBean last, int position, int collect_index) {
        // An anonymous collectible (flag 1) gets the built-in placeholder avatar and the fixed
        // anonymous label, and its user object is not read in that branch.
        if (contentCollectList.getCollectible().getAnonymous() == 1) {
            UserAvatarView imageView = ((UserAvatarView) holder.getView(R.id.iv_headpic));
            imageView.getIvAvatar().setImageResource(R.mipmap.man_woman);
            holder.setText(R.id.tv_name, "匿名");
        } else {
            ImageUtils.loadCircleUserHeadPic(contentCollectList.getCollectible().getUser(), (UserAvatarView) holder.getView(R.id.iv_headpic));
            holder.setText(R.id.tv_name, contentCollectList.getCollectible().getUser().getName());
        }
        // The collect button is forced visible on every bind; bindMoreClick below attaches its
        // click handler.
        holder.getView(R.id.lLCollect).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_time, contentCollectList.getCollectible().getCreated_at());
        String content = contentCollectList.getCollectible().getFeed_content();
        SpanTextViewWithEllipsize tv_content = (SpanTextViewWithEllipsize) holder.getView(R.id.tv_content);
        // Taps on the text are forwarded to the whole row, so touching the content acts like
        // touching the item instead of being consumed by the text view.
        tv_content.setOnClickListener(v -> {
            holder.itemView.performClick();
        });
        tv_content.setVisibility(!TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
            // The image grid's top margin depends on whether text is shown: 0 under text,
            // spacing_mid_small when there is none. Any failure, such as params that are not
            // RelativeLayout.LayoutParams, is swallowed and the old margins stay.
            try {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.nrv_image).getLayoutParams();
                layoutParams.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.spacing_normal),
                        (!TextUtils.isEmpty(content) ? 0 : context.getResources()
                                .getDimensionPixelOffset(R.dimen.spacing_mid_small)), context.getResources()
                                .getDimensionPixelOffset(R.dimen.dynamic_list_image_marginright), 0);
            } catch (Exception e) {

            }
        // Posted to the view's queue so the update runs later with the width the view has then,
        // not the width at bind time, which can be 0 before the first layout.
        tv_content.post(() -> tv_content.updateForRecyclerView(tv_content.getText(), tv_content.getWidth()));
        // 动态内容
        if (!TextUtils.isEmpty(content)) {
            // Content is viewable when there is no paid node or the node is paid. Only the else
            // branch reads the node, so getPaid_node is non-null there.
            boolean isPaidTweet = contentCollectList.getCollectible().getPaid_node() == null || contentCollectList.getCollectible().getPaid_node().isPaid();
            tv_content.setCanLookWords(isPaidTweet);
            if (isPaidTweet) {
                // Full text in the assist colour, capped at the configured line count. After span
                // building, buildLinks turns any web-link label left in the final text into a
                // clickable link.
                TextViewUtils.newInstance(tv_content, content)
                        .spanTextColor(SkinUtils.getColor(R.color.normal_for_assist_text))
                        .position(0, content.length())
                        .dataPosition(holder.getAdapterPosition())
                        .maxLines(tv_content.getResources().getInteger(R.integer.dynamic_list_content_show_lines))
                        .onSpanTextClickListener(spanTextClickListener)
                        .onTextSpanComplete(() -> ConvertUtils.stringLinkConvert(tv_content, buildLinks(contentCollectList, tv_content.getText().toString()), false))
                        .disPlayText(true)
                        .build();
            } else {
                // Same setup as the paid branch, plus the paid node's note and amount and
                // disPlayText(false).
                TextViewUtils.newInstance(tv_content, content)
                        .spanTextColor(SkinUtils.getColor(R.color.normal_for_assist_text))
                        .position(0, content.length())
                        .dataPosition(holder.getAdapterPosition())
                        .maxLines(tv_content.getResources().getInteger(R.integer.dynamic_list_content_show_lines))
                        .onSpanTextClickListener(spanTextClickListener)
                        // 隐藏内容
                        .note(contentCollectList.getCollectible().getPaid_node().getNode())
                        .amount(contentCollectList.getCollectible().getPaid_node().getAmount())
                        .onTextSpanComplete(() -> ConvertUtils.stringLinkConvert(tv_content, buildLinks(contentCollectList, tv_content.getText().toString()), false))
                        .disPlayText(false)
                        .build();
            }
            tv_content.setVisibility(View.VISIBLE);
        } else {
            // With empty content the view ends up hidden and its text set to that empty content,
            // clearing text left from an earlier bind.
            tv_content.setVisibility(TextUtils.isEmpty(contentCollectList.getCollectible().getFeed_content()) ? View.GONE : View.VISIBLE);
            tv_content.setText(contentCollectList.getCollectible().getFeed_content());
        }
         // These views are hidden on every bind, so a reused holder always starts in the same
         // state whatever row it showed before.
         holder.getView(R.id.fl_tip).setVisibility(View.GONE);/*默认不显示*/
         holder.setVisible(R.id.dcv_comment, View.GONE);/*默认不显示*/
         ((CirclePostListCommentView) holder.getView(R.id.post_comment)).setVisibility(View.GONE);/*默认不显示*/
        // Click subscriptions are attached again on each bind and give the listeners the position
        // argument, not the item.
        bindReprintClick(holder.getView(R.id.lLZhuanFa), position);
        bindGoodClick(holder.getView(R.id.lLGood), holder, position);
        bindMoreClick(holder, holder.getView(R.id.lLCollect), position);
        // Example: 12 comments shows "12", while 0 or a negative count shows the comment label
        // instead.
        if (contentCollectList.getCollectible().getFeed_comment_count() > noneValue) {
            holder.setText(R.id.tvCommentCount, contentCollectList.getCollectible().getFeed_comment_count() + "");
        } else {
            holder.setText(R.id.tvCommentCount, "评论");
        }
        if (contentCollectList.getCollectible().getLike_count() > noneValue) {
            holder.setText(R.id.tvGood, contentCollectList.getCollectible().getLike_count() + "");
        } else {
            holder.setText(R.id.tvGood, "点赞");
        }
        // Both branches set both the icon and the text colour, so a recycled row never keeps the
        // other row's like state.
        if (contentCollectList.getCollectible().isHas_like()) {
            holder.getImageViwe(R.id.ivGood).setImageResource(R.mipmap.ico_good_high);
            holder.getTextView(R.id.tvGood).setTextColor(ContextCompat.getColor(context, R.color.themeColor));
        } else {
            holder.getImageViwe(R.id.ivGood).setImageResource(R.mipmap.home_icon_good_normal);
            holder.getTextView(R.id.tvGood).setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_text));
        }
        // Collected state only switches the icon; the collect button's click goes to the
        // more-action listener.
        if (contentCollectList.getCollectible().isHas_collect()) {
            holder.getImageViwe(R.id.iVCollect).setImageResource(R.mipmap.ico_btn_collected);
        } else {
            holder.getImageViwe(R.id.iVCollect).setImageResource(R.mipmap.ico_btn_collect);
        }
    }

    /**
     * 图片的加载
     */
    public void bindImage(ViewHolder holder, final FilterImageView imageView, final ContentCollectBean mListBean, final
    int position, int displayPosition) {
        // position indexes the collectible's image list. With a null or empty list nothing is
        // loaded, but the click handler is still attached.
        if (mListBean.getCollectible().getImages() != null && mListBean.getCollectible().getImages().size() > 0) {
            DynamicDetailBeanV2.ImagesBean imagesBean = mListBean.getCollectible().getImages().get(position);
            // An empty imgUrl means the image comes from the bean's Glide URL, with the gif and
            // long-image tags taken from its stored mime type and flag. A non-empty imgUrl is read
            // as a file path instead.
            if (TextUtils.isEmpty(imagesBean.getImgUrl())) {
                imageView.setIshowGifTag(ImageUtils.imageIsGif(imagesBean.getImgMimeType()));
                imageView.showLongImageTag(imagesBean.hasLongImage());
                Glide.with(imageView.getContext())
                        .load(imagesBean.getGlideUrl())
                        .asBitmap()
                        .transform(new GlideStokeTransform(imageView.getContext(), 1, Color.LTGRAY))
                        .placeholder(R.drawable.shape_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.shape_default_image)
                        .into(imageView);
            } else {
                // Mime type and size come from the file's BitmapFactory.Options. The load is
                // overridden to a square of getCurrentWith pixels on each side.
                BitmapFactory.Options imageWh = DrawableProvider.getPicsWHByFile(imagesBean.getImgUrl());
                imageView.setIshowGifTag(ImageUtils.imageIsGif(imageWh.outMimeType));
                imageView.showLongImageTag(isLongImage(imageWh.outHeight, imageWh.outWidth));
                Glide.with(imageView.getContext())
                        .load(imagesBean.getImgUrl())
                        .asBitmap()
                        .transform(new GlideStokeTransform(imageView.getContext(), 1, Color.LTGRAY))
                        .override(imagesBean.getCurrentWith(), imagesBean.getCurrentWith())
                        .placeholder(R.drawable.shape_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.shape_default_image)
                        .into(imageView);
            }
        }
        // throttleFirst passes only the first click in each one-second window, so a fast double
        // tap fires the listener once.
        RxView.clicks(imageView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (imageClickListener != null) {
                imageClickListener.onImageClick(holder, mListBean, position);
            }
        });
    }

    /**
     * 是否是长图
     *
     * @param H 高度
     * @param W 宽度
     * @return 是否是长图
     */
    public static boolean isLongImage(int H, int W) {
        return ImageUtils.isLongImage(H, W);
    }

    /**
     * Builds the link specs applied to tv_content after span building; returns an empty list when
     * the label is absent, so nothing is linked.
     */
    protected List<Link> buildLinks(ContentCollectBean mListBean, String replayContent) {
        List<Link> links = new ArrayList<>();
        // The link span is added only when the rendered text contains this placeholder label.
        if (replayContent.contains("网页链接")) {
            links.add(new Link("网页链接")
                    .setTextColor(ContextCompat.getColor(context, R.color.themeColor))
                    .setTextColorOfHighlightedLink(ContextCompat.getColor(context, R.color.general_for_hint))
                    .setHighlightAlpha(0.8f)
                    .setOnClickListener(link_content -> {
                        LogUtils.d(link_content);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // The clicked link text is parsed as the URI and opened with a generic
                        // VIEW intent when an activity can handle it.
                        Uri content_url = Uri.parse(link_content);
                        intent.setData(content_url);
                        // The resolveActivity check means a URI no app can open is skipped instead
                        // of startActivity throwing ActivityNotFoundException.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }

                    })
                    .setOnLongClickListener(text -> {
                    })
                    .setUnderlined(false));
        }
        return links;
    }

    /**
     * Same throttled pattern as the other click binders: the listener field is read when the click
     * fires, so a listener set after binding still receives it.
     */
    private void bindGoodClick(View goodBtn, final ViewHolder holder, final int position) {
        RxView.clicks(goodBtn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (goodListener != null) {
                goodListener.onGoodClick(holder, position);
            }
        });
    }

    /**
     * The more-action listener is wired to the collect button (lLCollect), with the holder so the
     * listener can update that row.
     */
    private void bindMoreClick(final ViewHolder holder, View moreBtn, final int position) {
        RxView.clicks(moreBtn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (moreActionListener != null) {
                moreActionListener.onMoreClick(position, holder);
            }
        });
    }

    /**
     * Only the position is reported, so the listener must look up the item itself.
     */
    private void bindReprintClick(View reprintBtn, final int position) {
        RxView.clicks(reprintBtn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (reprintListener != null) {
                reprintListener.onReprintClick(position);
            }
        });
    }

    /**
     * Sends the collectible's author to the user-info listener, with the same one-second throttle.
     */
    private void bindUserInfoClick(View view, final ContentCollectBean mListBean) {
        RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (userInfoClickListener != null) {
                userInfoClickListener.onUserInfoClick(mListBean.getCollectible().getUser());
            }
        });
    }

    /**
     * 根据列数来计算 item 的宽度
     */
    protected int calcItemWidth(int curPosition) {
        // Example: imageWidth 600, 3 columns and spacingSmall 10 give (600 - 20) / 3 = 193 per
        // cell in integer math, and curPosition 2 gives 386. With the base column count of 0 the
        // division throws ArithmeticException, which is caught, and 0 is returned.
        int itemWith = 0;
        try {
            itemWith = ((imageWidth - (getColumnCount() - 1) * spacingSmall) / getColumnCount()) * curPosition;
        } catch (Exception e) {
            LogUtils.d("获取当前 item 的宽 = " + itemWith);
        }
        return itemWith;
    }

    /**
     * The base value 0 makes calcItemWidth return 0; subclasses supply the real count.
     */
    protected int getColumnCount() {
        return 0;
    }

    /**
     * The row style of this delegate, 0 for the plain one.
     */
    protected int getViewType() {
        return 0;
    }

    /**
     * How many grid columns a row of this delegate spans.
     */
    public int getSpanSize() {
        return 1;
    }

    public interface OnImageClickListener {
        void onImageClick(ViewHolder holder, ContentCollectBean mListBean, int postion);
    }

    public interface OnReprintListener {
        void onReprintClick(int postion);
    }

    public interface OnGoodlistener {
        void onGoodClick(final ViewHolder holder, final int postion);
    }

    public interface OnMoreActionListener {
        void onMoreClick(int postion, ViewHolder holder);
    }

    public interface OnReSendClickListener {
        void onReSendClick(int postion);
    }

    public interface OnPostFromClickListener {
        void onPostFromClick(int postion);
    }

    public interface OnMenuItemClickLisitener {
        void onMenuItemClick(View view, int postion, int menu);
    }
}
