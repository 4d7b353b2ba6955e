/*
 * Renders one row of the received-likes list for a multi-type RecyclerView adapter: convert looks
 * up the row's child views into instance fields, then fills them from a MsgLikeListBean. The view
 * fields are shared state, overwritten on every convert, so bindViews must run before bindData,
 * and each bind works only on the row just looked up. bindData sets the liker's name, avatar and
 * time, then calls bindCommentLike when likeable_type is "comments" and bindFeedLike for any other
 * non-null type. Both branches show the first attached image of the liked item through loadImage,
 * which applies rounded corners.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_praise.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.MsgLikeListBean;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ImageUtils;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.zhiyicx.baseproject.config.ApiConfig;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhiyicx.common.utils.ConvertUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Locale;

public class MsgLikeItemDelegate implements ItemViewDelegate<MsgLikeListBean> {
    @Override
    public void convert(ViewHolder holder, MsgLikeListBean MsgLikeListBean, MsgLikeListBean lastT, int position, int itemCounts) {
        bindItem(holder, MsgLikeListBean, lastT, position, itemCounts);
    }

    @Override
    public boolean isForViewType(MsgLikeListBean item, int position) {
        // Accepts every non-null bean, so once registered this delegate claims all non-null rows.
        return isForBean(item, position);
    }

    /**
     * These point into the row currently being bound and are reassigned by bindViews on each
     * convert, so they must not be read for another row after a later convert.
     */
    private ImageView contentImage;
    private LinearLayout contentLayout;
    private TextView questionText;
    private TextView contentText;
    private TextView myNameText;
    private LinearLayout linkLayout;
    private ImageView linkImage;
    private TextView linkTitleText;

    private UserAvatarView avatarView;
    private TextView nameText;
    private TextView timeText;
    private TextView likeTypeText;
    private TextView commentContentText;
    /**
     * Used for the Glide loads, the link bitmap lookup and the dp-to-pixel conversion of the
     * corner radius.
     */
    private Context context;

    public MsgLikeItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_msg_like_list;
    }

    public boolean isForBean(MsgLikeListBean bean, int position) {
        if (bean != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * lastT, position and itemCounts are taken to satisfy the delegate interface; the binding
     * depends only on the bean.
     */
    public void bindItem(ViewHolder holder, MsgLikeListBean bean, MsgLikeListBean lastT, int position, int itemCounts) {
        bindViews(holder);
        bindData(bean);
    }

    private void bindViews(ViewHolder holder) {
        contentImage = holder.getImageViwe(R.id.ivImage);
        contentLayout = holder.getView(R.id.ly_concent);
        questionText = holder.getTextView(R.id.tv_question);
        contentText = holder.getTextView(R.id.tvContent);
        linkLayout = holder.getView(R.id.ly_link);
        linkImage = holder.getImageViwe(R.id.ivLinkImage);
        linkTitleText = holder.getTextView(R.id.tvLinkTitle);

        avatarView = holder.getView(R.id.iv_headpic);
        nameText = holder.getTextView(R.id.tv_name);
        timeText = holder.getTextView(R.id.tv_time);

        myNameText = holder.getTextView(R.id.tvMyName);
        likeTypeText = holder.getTextView(R.id.tvLikeType);
        commentContentText = holder.getTextView(R.id.tvCommentContent);
    }

    @SuppressLint("")
    private void bindData(MsgLikeListBean bean) {
        // Falls back to the account name when the nickname is null or empty; for example, nickname
        // "" and name "abc" shows "abc".
        nameText.setText(bean.getUser().getNickname() == null || bean.getUser().getNickname().isEmpty() ? bean.getUser().getName() : bean.getUser().getNickname());
        ImageUtils.loadCircleUserHeadPic(bean.getUser(), avatarView);
        // Drops the first five and the last three characters, so a created_at of the form
        // yyyy-MM-dd HH:mm:ss becomes MM-dd HH:mm. The string needs at least eight characters, or
        // substring throws.
        timeText.setText(bean.getCreated_at().substring(5, bean.getCreated_at().length() - 3));

        if (bean.getLikeable_type() != null) {
            // The comparison is case sensitive: only the exact value "comments" takes the comment
            // branch, and a null type sets nothing below the header.
            if (bean.getLikeable_type().equals("comments")) {
                bindCommentLike(bean);
            } else {
                bindFeedLike(bean);
            }
        }
    }

    //点赞评论
    private void bindCommentLike(MsgLikeListBean bean) {

        likeTypeText.setText("赞了你的评论");
        // Shows the liked comment's own body in the extra text line, which the feed branch hides.
        commentContentText.setText(bean.getLikeable().getBody());
        commentContentText.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        linkLayout.setVisibility(View.GONE);
        questionText.setVisibility(View.GONE);
        // The commented item is null once it was deleted; its name and text are then left empty.
        String StrName = bean.getLikeable().getCommentable() == null || bean.getLikeable().getCommentable().getAnonymous() == 1 ? "" :
                bean.getLikeable().getCommentable().getUser().getNickname() == null ?
                        bean.getLikeable().getCommentable().getUser().getName() : bean.getLikeable().getCommentable().getUser().getNickname();
        // When anonymous is 1, the label is just "@". Otherwise the nickname is used, and the
        // account name replaces it only when the nickname is null.
        myNameText.setText("@" + StrName);
        myNameText.setVisibility(View.VISIBLE);
        contentText.setText(bean.getLikeable().getCommentable() == null ? "" : bean.getLikeable().getCommentable().getFeed_content());
        contentText.setVisibility(View.VISIBLE);

        // Image visibility is set only when the commented item exists, and the URL uses the id of
        // its first image alone.
        if (bean.getLikeable() != null && bean.getLikeable().getCommentable() != null) {
            if (bean.getLikeable().getCommentable().getImages() != null && !bean.getLikeable().getCommentable().getImages().isEmpty()) {
                contentImage.setVisibility(View.VISIBLE);
                // The id is appended after APP_DOMAIN + "api/v2/files/", so the domain must end
                // with a slash for the path to join correctly.
                String imgUrl = String.format(Locale.getDefault(), ApiConfig.APP_DOMAIN + "api/v2/files/%s", bean.getLikeable().getCommentable().getImages().get(0).getId());
                loadImage(context, imgUrl, contentImage);
            } else {
                contentImage.setVisibility(View.GONE);
            }
        }

    }

    //点赞动态
    private void bindFeedLike(MsgLikeListBean bean) {
        commentContentText.setVisibility(View.GONE);
        // This runs before the type switch; the question and answer cases below turn the image off
        // again whatever is attached.
        if (bean.getLikeable().getImages() != null && bean.getLikeable().getImages().size() != 0) {   //图片URL
            contentImage.setVisibility(View.VISIBLE);
            String imgUrl = String.format(Locale.getDefault(), ApiConfig.APP_DOMAIN + "api/v2/files/%s", bean.getLikeable().getImages().get(0).getId());
            loadImage(context, imgUrl, contentImage);
        } else {
            contentImage.setVisibility(View.GONE);
        }
        // A null likeable or feedable_type skips the switch, leaving the content area, author
        // label and like text unset for this row.
        if (bean.getLikeable() != null && bean.getLikeable().getFeedable_type() != null) {   //1.帖子类型分类
            // Computed once for the feed and plain-content cases. An anonymous value of 1 gives a
            // bare "@", and only a null nickname falls back to the account name.
            String strName = bean.getLikeable().getAnonymous() == 1 ? "" :
                    bean.getLikeable().getUser().getNickname() == null ? bean.getLikeable().getUser().getName()
                            : bean.getLikeable().getUser().getNickname();
            switch (bean.getLikeable().getFeedable_type()) { //feeds 、feed-texts、question-answers，questions
                case "feeds":
                case "feed-texts":
                    contentLayout.setVisibility(View.VISIBLE);
                    linkLayout.setVisibility(View.GONE);
                    questionText.setVisibility(View.GONE);
                    myNameText.setText("@" + strName);
                    myNameText.setVisibility(View.VISIBLE);
                    contentText.setText(bean.getLikeable().getFeed_content());

                    likeTypeText.setText("赞了你的动态");
                    break;
                // An answer shows its parent question's subject above the answer body, without the
                // author label.
                case "question-answers":
                    contentLayout.setVisibility(View.VISIBLE);
                    linkLayout.setVisibility(View.GONE);
                    contentImage.setVisibility(View.GONE);
                    questionText.setVisibility(View.VISIBLE);
                    questionText.setText(bean.getLikeable().getFeedable().getQuestion().getSubject());
                    contentText.setText(bean.getLikeable().getFeedable().getBody());
                    myNameText.setVisibility(View.GONE);
                    likeTypeText.setText("赞了你的回答");
                    break;
                // A liked question shows its own subject and body, with no image and no author
                // label.
                case "questions":
                    contentLayout.setVisibility(View.VISIBLE);
                    linkLayout.setVisibility(View.GONE);
                    contentImage.setVisibility(View.GONE);
                    questionText.setVisibility(View.VISIBLE);
                    questionText.setText(bean.getLikeable().getFeedable().getSubject());
                    contentText.setText(bean.getLikeable().getFeedable().getBody());
                    myNameText.setVisibility(View.GONE);
                    likeTypeText.setText("赞了你的问题");
                    break;
                // Any other type is shown as a link when a link object is present, and otherwise
                // is rendered like a feed.
                default:  //4.链接
                    if (bean.getLikeable().getLink() != null) {
                        contentLayout.setVisibility(View.GONE);
                        linkLayout.setVisibility(View.VISIBLE);
                        // getTitle must not be null here; an empty title is shown as empty text.
                        linkTitleText.setText(bean.getLikeable().getLink().getTitle().isEmpty() ? "" : bean.getLikeable().getLink().getTitle());
                        // The link's resource is looked up as a bitmap by name; when none is
                        // found, the default head icon is shown instead.
                        Bitmap map = ConvertUtils.getBitmapByName(context, bean.getLikeable().getLink().getResource());
                        if (map != null) {
                            linkImage.setImageBitmap(map);
                        } else {
                            linkImage.setImageResource(R.mipmap.ico_circle_head);
                        }
                        likeTypeText.setText("赞了你的链接");
                    } else {//5.其它
                        contentLayout.setVisibility(View.VISIBLE);
                        linkLayout.setVisibility(View.GONE);
                        questionText.setVisibility(View.GONE);
                        myNameText.setText("@" + strName);
                        myNameText.setVisibility(View.VISIBLE);
                        contentText.setText(bean.getLikeable().getFeed_content());

                        likeTypeText.setText("赞了你的动态");
                    }
                    break;
            }
        }

    }

    /**
     * Builds a new rounded-corner transform for each call, with a 5 dp radius converted to pixels,
     * and lets Glide fetch the URL into the view.
     */
    private void loadImage(Context mContext, String imgUrl, ImageView imageView) {
        CornerTransform transformation = new CornerTransform(mContext, ToolsUtils.dpToPixel(mContext, 5));
        Glide.with(mContext)
                .load(imgUrl)
                .bitmapTransform(transformation)
                .into(imageView);
    }
}
