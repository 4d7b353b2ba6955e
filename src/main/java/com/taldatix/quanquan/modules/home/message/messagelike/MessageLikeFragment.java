/*
 * List screen built on TSListFragment. The base class owns the list data and paging. This class
 * supplies the title, the binding of each like to a row, and the success snackbar for a payment
 * the presenter reports. Each row shows the liker's avatar and name, a shortened time, whether a
 * comment or a feed was liked, and that item's text.
 */
package com.taldatix.quanquan.modules.home.message.messagelike;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.DigedBean;
import com.taldatix.quanquan.data.beans.MsgLikeListBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.utils.ImageUtils;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The likes the signed-in user received: who liked, when, and which comment or feed.
 */
public class MessageLikeFragment extends TSListFragment<MessageLikeContract.Presenter, DigedBean> implements MessageLikeContract.View {

    public static MessageLikeFragment newInstance() {
        return new MessageLikeFragment();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.msg_praise);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter is built over mListDatas, the base class's list, so the rows show whatever
        // that list holds.
        return new CommonAdapter<DigedBean>(getContext(), R.layout.item_message_like, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DigedBean bean, int position) {
                // The user is passed to the avatar loader even when it is null; only the name
                // below is guarded against a missing user.
                ImageUtils.loadCircleUserHeadPic(bean.getUser(), holder.getView(R.id.iv_headpic));
                UserInfoBean user = bean.getUser();
                // The name falls back to the account name when the nickname is empty, and to an
                // empty string when the like has no user.
                holder.setText(R.id.tv_name, user == null ? ""
                        : TextUtils.isEmpty(user.getNickname()) ? user.getName() : user.getNickname());
                // This drops the first five and the last three characters. A 19-character
                // "yyyy-MM-dd HH:mm:ss" value keeps only month, day, hour and minute. A null value
                // throws, and so does one shorter than eight characters.
                holder.setText(R.id.tv_time, bean.getCreated_at().substring(5, bean.getCreated_at().length() - 3));
                MsgLikeListBean.LikeableBean likeable = bean.getLikeable();
                // Any likeable type other than exactly "comments", null included, is treated as a
                // feed.
                boolean isComment = "comments".equals(bean.getLikeable_type());
                holder.setText(R.id.tv_like_type, getString(isComment ? R.string.msg_liked_comment : R.string.msg_liked_feed));
                holder.setText(R.id.tv_content, contentOf(likeable, isComment));
            }
        };
    }

    /**
     * A comment's text; a feed's text, or else the subject or text of the question or answer it
     * stands for.
     */
    private static String contentOf(MsgLikeListBean.LikeableBean likeable, boolean isComment) {
        // A comment uses only its body. A null likeable ends up as an empty string in the return
        // statement.
        String content = likeable == null ? null : isComment ? likeable.getBody() : likeable.getFeed_content();
        // The fallback applies only to feeds: a comment with an empty body stays empty. An empty
        // subject falls through to the feedable's body.
        if (TextUtils.isEmpty(content) && !isComment && likeable != null && likeable.getFeedable() != null) {
            MsgLikeListBean.FeedableBean feedable = likeable.getFeedable();
            content = !TextUtils.isEmpty(feedable.getSubject()) ? feedable.getSubject() : feedable.getBody();
        }
        return content == null ? "" : content;
    }

    /**
     * The presenter calls this after a purchase succeeds, or at once when the note was already
     * paid for.
     */
    @Override
    public void paySuccess() {
        showSnackSuccessMessage(getString(R.string.msg_pay_success));
    }
}
