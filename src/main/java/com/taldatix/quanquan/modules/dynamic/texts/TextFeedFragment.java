/*
 * Reads a TextFeedBean from its arguments in onCreate, turns it into a header above the comment
 * list in initView, and hands the same object to its presenter through getTextFeed. The comment
 * rows come from a multi-type adapter with one comment delegate. The header and the list share the
 * base class's wrapper, so the feed text scrolls with the comments.
 */
package com.taldatix.quanquan.modules.dynamic.texts;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.taldatix.quanquan.data.beans.TextFeedBean;
import com.taldatix.quanquan.modules.dynamic.detail.adapter.DynamicDetailCommentItem;
import com.taldatix.quanquan.modules.dynamic.list.adapter.DynamicListItemForUrl;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * A long text feed: its title and text (images shown as a "view image" label) above its comments.
 */
public class TextFeedFragment extends TSListFragment<TextFeedContract.Presenter, DynamicCommentBean> implements TextFeedContract.View {

    /**
     * Argument key for the Serializable TextFeedBean; callers must put the bean under this key in
     * the bundle given to newInstance, or the screen has no feed.
     */
    public static final String BUNDLE_TEXT_FEED = "text_feed_data";

    private TextFeedBean mTextFeed;

    public static TextFeedFragment newInstance(Bundle bundle) {
        TextFeedFragment fragment = new TextFeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or with nothing under the key, mTextFeed stays null: no header is
        // added and getTextFeed returns null.
        if (getArguments() != null) {
            mTextFeed = (TextFeedBean) getArguments().getSerializable(BUNDLE_TEXT_FEED);
        }
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.text_feed_title);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Relies on onCreate having set mTextFeed, which the fragment lifecycle runs before the
        // view is built.
        if (mTextFeed != null) {
            // Inflating with a null parent ignores the layout's own params, so they are set by
            // hand to fill the width and wrap the height.
            View header = LayoutInflater.from(getContext()).inflate(R.layout.view_header_text_feed, null);
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) header.findViewById(R.id.tv_text_feed_title)).setText(mTextFeed.getTitle());
            ((TextView) header.findViewById(R.id.tv_text_feed_content)).setText(
                    mTextFeed.getRichtext() == null ? "" : DynamicListItemForUrl.Companion.getContent(mTextFeed.getRichtext()));
            // Added once, when the view is built; a null richtext shows as empty text instead of
            // being passed to the converter.
            mHeaderAndFooterWrapper.addHeaderView(header);
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Only one delegate is registered, so every row is drawn as a comment.
        MultiItemTypeAdapter<DynamicCommentBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        adapter.addItemViewDelegate(new DynamicDetailCommentItem(getContext()));
        return adapter;
    }

    @Override
    public TextFeedBean getTextFeed() {
        return mTextFeed;
    }
}
