/*
 * Connects the topic-detail fragment's fields to views found under a source view, and releases
 * them again in unbind. The constructor looks up each required view by id and stores it in the
 * target's field. Five clickable views also get a debounced listener that calls the target's
 * single onViewClicked. Those five are kept in private fields so that unbind can detach their
 * listeners after the target's fields are nulled. unbind works once; a second call throws.
 */
package com.taldatix.quanquan.modules.topic.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.InputLimitView;
import com.zhiyicx.baseproject.widget.button.CombinationButton;

public class TopicDetailFragment_ViewBinding<T extends TopicDetailFragment> implements Unbinder {
  /**
   * Stays non-null until unbind, which uses null to mark the bindings as cleared.
   */
  protected T target;

  /**
   * Private copies of the clickable views; unbind needs them because it nulls the target's fields
   * before removing listeners.
   */
  private View viewIvBack;

  private View viewIvShare;

  private View viewIvMore;

  private View viewIvFollow;

  private View viewBtnSendPost;

  /**
   * Must run on the main thread, and the source must already contain every id looked up below.
   */
  @UiThread
  public TopicDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if the id is missing or the view has
    // another type.
    target.mIvTopicBg = Utils.findRequiredViewAsType(source, R.id.iv_topic_bg, "field 'mIvTopicBg'", ImageView.class);
    target.mIvTopicBgShadow = Utils.findRequiredViewAsType(source, R.id.iv_background_cover_top_hint, "field 'mIvTopicBgShadow'", ImageView.class);
    target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
    target.mTvTopTopicName = Utils.findRequiredViewAsType(source, R.id.tv_top_topic_name, "field 'mTvTopTopicName'", TextView.class);
    target.mTvTopicCreator = Utils.findRequiredViewAsType(source, R.id.tv_topic_creator, "field 'mTvTopicCreator'", TextView.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    // Clickable views are found and cast in two steps because the same view also needs a listener;
    // the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // Ignores further clicks until the main thread re-enables it, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call this same method, which must tell the views apart by
        // clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mCircleTitleLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mCircleTitleLayout'", Toolbar.class);
    target.mTvTopicDec = Utils.findRequiredViewAsType(source, R.id.tv_topic_dec, "field 'mTvTopicDec'", TextView.class);
    target.mTvTopicDecNoBg = Utils.findRequiredViewAsType(source, R.id.tv_topic_dec_nobg, "field 'mTvTopicDecNoBg'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'mIvFollow' and method 'onViewClicked'");
    // The layout's iv_follow must be a CheckBox, or castView throws.
    target.mIvFollow = Utils.castView(view, R.id.iv_follow, "field 'mIvFollow'", CheckBox.class);
    viewIvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_post, "field 'mBtnSendPost' and method 'onViewClicked'");
    // Bound as an ImageView, so the layout view behind btn_send_post must be an ImageView.
    target.mBtnSendPost = Utils.castView(view, R.id.btn_send_post, "field 'mBtnSendPost'", ImageView.class);
    viewBtnSendPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Uses an id from the com.zhiyicx.appupdate R class rather than the app's own, and binds it as
    // a plain View with no type check.
    target.mVShadow = Utils.findRequiredView(source, com.zhiyicx.appupdate.R.id.v_shadow, "field 'mVShadow'");
    target.mIlvComment = Utils.findRequiredViewAsType(source, R.id.ilv_comment, "field 'mIlvComment'", InputLimitView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLlTopicJoinUser = Utils.findRequiredViewAsType(source, R.id.ll_topic_join_user, "field 'mLlTopicJoinUser'", LinearLayout.class);
    target.mTvTopicJoinUser = Utils.findRequiredViewAsType(source, R.id.tv_topic_join_user, "field 'mTvTopicJoinUser'", CombinationButton.class);
    target.mRvTopicJoinUser = Utils.findRequiredViewAsType(source, R.id.rv_topic_join_user, "field 'mRvTopicJoinUser'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment drop its references to the views.
    target.mIvTopicBg = null;
    target.mIvTopicBgShadow = null;
    target.mTvTopicName = null;
    target.mTvTopTopicName = null;
    target.mTvTopicCreator = null;
    target.mIvRefresh = null;
    target.mIvBack = null;
    target.mIvShare = null;
    target.mIvMore = null;
    target.mCircleTitleLayout = null;
    target.mTvTopicDec = null;
    target.mTvTopicDecNoBg = null;
    target.mTvCount = null;
    target.mIvFollow = null;
    target.mBtnSendPost = null;
    target.mVShadow = null;
    target.mIlvComment = null;
    target.mAppBarLayout = null;
    target.mLlTopicJoinUser = null;
    target.mTvTopicJoinUser = null;
    target.mRvTopicJoinUser = null;

    // Each listener is removed before the reference to its view is dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewIvFollow.setOnClickListener(null);
    viewIvFollow = null;
    viewBtnSendPost.setOnClickListener(null);
    viewBtnSendPost = null;

    // Set last so that the guard at the top fires on any later call.
    this.target = null;
  }
}
