/*
 * Shows a user's collected posts, questions and answers as a paged list, and routes each row
 * action either to the presenter or to another screen. The user comes from the arguments in
 * initData and is used by both getUserId and the search button, while the rows live in mListDatas
 * from TSListFragment. getAdapter registers a text delegate, a video delegate, a second text
 * delegate and nine image-count delegates, each wired through addItemDelegate so that every row
 * callback lands back here. A like tap updates the row locally before the presenter is called. A
 * collect tap remembers the tapped icon in collectImage so setCollect can repaint it.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.AnimationRectBean;
import com.taldatix.quanquan.data.beans.AnswerDetailBean;
import com.taldatix.quanquan.data.beans.ContentCollectBean;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.QuestionTypeBean;
import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.taldatix.quanquan.data.beans.UrlBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.i.OnUserInfoClickListener;
import com.taldatix.quanquan.modules.dynamic.answer.AnswerDetailActivity;
import com.taldatix.quanquan.modules.dynamic.detail.DynamicDetailActivity;
import com.taldatix.quanquan.modules.dynamic.qadetail.QADetailActivity;
import com.taldatix.quanquan.modules.dynamic.send.SendDynamicActivity;
import com.taldatix.quanquan.modules.gallery.GalleryActivity;
import com.taldatix.quanquan.modules.home.mine.content_collect.adapter.BaseCollectPostList;
import com.taldatix.quanquan.modules.home.mine.content_collect.adapter.ContentCollectPostListItemForImage;
import com.taldatix.quanquan.modules.home.mine.content_collect.adapter.ContentCollectPostListItemForText;
import com.taldatix.quanquan.modules.home.mine.content_collect.adapter.ContentCollectTextItem;
import com.taldatix.quanquan.modules.home.mine.content_collect.adapter.ContentCollectVideoItem;
import com.taldatix.quanquan.modules.home.mine.content_collect.adapter.ContentCollectpostListBaseItem;
import com.taldatix.quanquan.modules.home.mine.content_collect.search.CollectSearchActivity;
import com.taldatix.quanquan.modules.personal_center.PersonalCenterFragment;
import com.taldatix.quanquan.modules.shortvideo.helper.ZhiyiVideoView;
import com.taldatix.quanquan.widget.AntiShakeUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.common.thridmanager.share.ShareContent;
import com.zhiyicx.common.utils.ConvertUtils;
import com.zhiyicx.common.utils.UIUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

/**
 * @Describe 内容收藏
 */
public class ContentCollectFragment extends TSListFragment<ContentCollectContract.Presenter, ContentCollectBean>
        implements OnUserInfoClickListener, ContentCollectContract.View, ContentCollectpostListBaseItem.OnGoodlistener, ContentCollectpostListBaseItem.OnImageClickListener
        , ContentCollectpostListBaseItem.OnMoreActionListener, ContentCollectpostListBaseItem.OnReprintListener, ZhiyiVideoView.ShareInterface, MultiItemTypeAdapter.OnItemClickListener {
    /**
     * Empty-state views bound by ContentCollectFragment_ViewBinding; updateEmptyView shows
     * mLlEmpty and wires mBtDo whenever a response leaves the list empty.
     */
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.bt_do)
    Button mBtDo;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    /**
     * Set in initData from the arguments under ContentCollectActivity.userInfoKey; stays null when
     * the fragment was created without arguments.
     */
    private UserInfoBean userInfo;
    /**
     * Collect icon of the row last tapped in onMoreClick, kept so that setCollect can change its
     * image after the presenter has handled the collect.
     */
    private ImageView collectImage;

    public ContentCollectFragment() {

    }

    /**
     * The bundle is attached as is; a null bundle leaves userInfo unset in initData.
     */
    public static ContentCollectFragment newInstance(Bundle params) {
        ContentCollectFragment fragment = new ContentCollectFragment();
        fragment.setArguments(params);
        return fragment;
    }

    /**
     * Row layouts indexed by image count minus one: index 0 is the one-image layout and index 8
     * the nine-image layout. addImageItems gives imageLayoutIds[j] to the delegate for j+1 images.
     */
    public static int[] imageLayoutIds = {
            R.layout.item_circle_list_one_image,
            R.layout.item_circle_list_two_image,
            R.layout.item_circle_list_three_image,
            R.layout.item_circle_list_four_image,
            R.layout.item_circle_list_five_image,
            R.layout.item_circle_list_six_image,
            R.layout.item_circle_list_seven_image,
            R.layout.item_circle_list_eight_image,
            R.layout.item_circle_list_nine_image};

    /**
     * Image slot ids shared by those layouts, indexed by image position. bindImages reads the
     * first num entries, so at most nine images can be bound.
     */
    public static int[] imageViewIds = {
            R.id.siv_0,
            R.id.siv_1,
            R.id.siv_2,
            R.id.siv_3,
            R.id.siv_4,
            R.id.siv_5,
            R.id.siv_6,
            R.id.siv_7,
            R.id.siv_8};

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_active_user;
    }

    @Override
    protected String setCenterTitle() {
        return "内容收藏";
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected int setRightImg() {
        return R.mipmap.ico_search;
    }

    @Override
    protected void setRightClick() {
        // Opens the search screen for the same user, passed under CollectSearchActivity's own key.
        Intent intent = new Intent(mActivity, CollectSearchActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putParcelable(CollectSearchActivity.userInfoKey, userInfo);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime and unregistered in onDestroy, not tied to
        // the view.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvTip.setText("没有收藏的内容，去发现看看吧~");
    }

    @Override
    protected void initData() {
        // The user is read before the refresh starts, so getUserId has a value by the time the
        // list loads.
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            userInfo = mBundle.getParcelable(ContentCollectActivity.userInfoKey);
        }
        // The refresh is skipped when no presenter has been injected.
        if (mPresenter != null)
            startRefrsh();
        super.initData();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Rows in mListDatas are drawn by whichever registered delegate accepts them.
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        addItemDelegate(adapter, new ContentCollectPostListItemForText(getContext()));
        addItemDelegate(adapter, new ContentCollectVideoItem(getContext(), this));
        addItemDelegate(adapter, new ContentCollectTextItem(getContext()));
        // Nine image delegates, one for each image count from 1 to 9, matching the nine entries of
        // imageLayoutIds.
        addImageItems(adapter, 9);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * For j = 4, the delegate handles 5 images, receives 4/3+1 = 2 as its second argument and
     * imageLayoutIds[4] as its layout, and its binder calls bindImages(5, ...) to fill siv_0 to
     * siv_4. finalJ copies j because the lambda needs an effectively final value.
     */
    private void addImageItems(MultiItemTypeAdapter adapter, int i) {
        for (int j = 0; j < i; j++) {
            int finalJ = j;
            // The binder ignores the list position, count and follow arguments; only the image
            // count picked here matters.
            addItemDelegate(adapter, new BaseCollectPostList(getContext(), new ContentCollectPostListItemForImage(j + 1, j / 3 + 1, imageLayoutIds[j], (baseCollectPostList, holder, dynamicBean, listPositon, count, folowItems) -> {
                bindImages(finalJ + 1, baseCollectPostList, holder, dynamicBean);
            })));
        }
    }

    /**
     * Binds slots 0 to num-1 in order, each with a last argument of 1. num must stay within 0..9
     * because imageViewIds has nine entries.
     */
    public static void bindImages(final int num, BaseCollectPostList postListBaseItemInteractive, ViewHolder holder,
                                  ContentCollectBean dynamicBean) {
        for (int i = 0; i < num; i++) {
            postListBaseItemInteractive.bindImage(holder, holder.getView(imageViewIds[i]), dynamicBean, i, 1);
        }
    }

    /**
     * Each delegate gets this fragment as its image, like, reprint and more-action listener before
     * it is added, so all row callbacks arrive at onImageClick, onGoodClick, onReprintClick and
     * onMoreClick.
     */
    protected void addItemDelegate(MultiItemTypeAdapter adapter, ContentCollectpostListBaseItem baseItem) {
        baseItem.setImageClickListener(this);
        baseItem.setGoodListener(this);
        baseItem.setReprintListener(this);
        baseItem.setMoreActionListener(this);
        adapter.addItemViewDelegate(baseItem);
    }


    @Override
    protected float getItemDecorationSpacing() {
        return 5;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Repeated taps rejected by AntiShakeUtils open nothing.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Routing by the collectible's feedable_type: "questions" opens the question detail,
        // "question-answers" opens the answer detail, and any other value opens the dynamic
        // detail. equals is called on the type, so it must not be null.
        if (mListDatas.get(position).getCollectible().getFeedable_type().equals("questions")) {
            openQuestionDetail(position, false);

        } else if (mListDatas.get(position).getCollectible().getFeedable_type().equals("question-answers")) {
            openAnswerDetail(position);
        } else {
            openDynamicDetail(position, false);
        }
    }

    /**
     * 打开问答详情
     *
     * @param position 问答实体在集合中的位置
     */
    private void openAnswerDetail(int position) {
        // Unlike the other openers, this one has no id check and makes no view-count call. The
        // bean carries only the feedable id and the author id, under the same dynamic_detail_data
        // key.
        AnswerDetailBean dynamicDetailBean = new AnswerDetailBean();
        dynamicDetailBean.setId(mListDatas.get(position).getCollectible().getFeedable_id());
        dynamicDetailBean.setUser_id(mListDatas.get(position).getCollectible().getUser_id());
        Intent intent = new Intent(getActivity(), AnswerDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("dynamic_detail_data", dynamicDetailBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Long clicks are not consumed.
        return false;
    }

    @Override
    public void shareWihtType(int position, SHARE_MEDIA platform) {

    }

    @Override
    public void share(int position) {
        // Only rows with a positive collection id are shared; the thumbnail passed on is null when
        // captureThumb fails.
        if (mListDatas.get(position).getId() > 0) {
            Bitmap bitmap = captureThumb(position, R.id.thumb);
            mPresenter.shareDynamic(mListDatas.get(position), bitmap);
        }
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<ContentCollectBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Runs after the base class has merged the new page, so the empty check sees the updated
        // list.
        updateEmptyView();
    }

    @Override
    public Long getUserId() {
        return userInfo.getUser_id();
    }

    @Override
    protected Long getMaxId(@NotNull List<ContentCollectBean> data) {
        // The paging cursor is the number of rows already loaded, not an id taken from data: with
        // 20 rows loaded it returns 20.
        return (long) mListDatas.size();
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return true;
    }

    @Override
    public void onImageClick(ViewHolder holder, ContentCollectBean dynamicBean, int position) {
        // 游客身份
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // 要展示的图片地址
        List<DynamicDetailBeanV2.ImagesBean> imageBeanList = dynamicBean.getCollectible().getImages();
        List<ImageBean> imageMessages = new ArrayList<>();
        ArrayList<AnimationRectBean> imgBounds = new ArrayList<>();
        for (int i = 0; i < imageBeanList.size(); i++) {
            if (i < 9) {
                // The slot is looked up by its name "siv_" plus the index, so its on-screen bounds
                // can be recorded alongside the image.
                ImageView imageView = holder.getView(UIUtils.getResourceByName("siv_" + i, "id", getContext()));
                ImageBean imageBean = new ImageBean();
                imageBean.setStorage_id(imageBeanList.get(i).getFile());
                imageBean.setListCacheUrl(imageBeanList.get(i).getGlideUrl());
                imageBean.setWidth(imageBeanList.get(i).getWidth());
                imageBean.setHeight(imageBeanList.get(i).getHeight());
                imageBean.setImgMimeType(imageBeanList.get(i).getImgMimeType());
                imageMessages.add(imageBean);
                imgBounds.add(AnimationRectBean.buildFromImageView(imageView));
            }
        }
        // imageMessages and imgBounds stay index-aligned because both are appended in the same
        // iteration.
        GalleryActivity.startToGallery(getContext(), position, imageMessages, imgBounds);
    }

    @Override
    public void onUserInfoClick(UserInfoBean

                                        userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(getContext(), userInfoBean);
    }

    @Override
    public void onGoodClick(ViewHolder holder, int position) {
        // 游客身份
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // Rows whose collectible id is null or 0 cannot be liked, so the tap is ignored.
        if (mListDatas.get(position).getCollectible().getId() == null ||
                mListDatas.get(position).getCollectible().getId() == 0) {
            return;
        }
        toggleLike(position);
    }

    private void toggleLike(int position) {
        // The flag flips first, and the count then moves by one in the new direction. For example,
        // has_like false with a count of 3 becomes true with 4.
        mListDatas.get(position).getCollectible().setHas_like(!mListDatas.get(position).getCollectible().isHas_like());
        mListDatas.get(position).getCollectible().setLike_count(mListDatas.get(position).getCollectible().isHas_like() ? mListDatas.get(position).getCollectible().getLike_count() + 1 : mListDatas.get(position).getCollectible().getLike_count() - 1);
        // The list is redrawn with the new state before the presenter is told. The presenter
        // receives the new flag and the id narrowed to int.
        refreshData();
        mPresenter.handleCommentLike(mListDatas.get(position).getCollectible().isHas_like(), mListDatas.get(position).getCollectible().getId().intValue(), position);
    }

    @Override
    public void onMoreClick(int position, ViewHolder holder) {
        // The icon is saved before the presenter call so setCollect can repaint it later.
        collectImage = holder.getImageViwe(R.id.iVCollect);
        mPresenter.handleCollect(mListDatas.get(position), position);
    }

    @Override
    public void setCollect(boolean b, int position) {
        // Updates the model at position, then repaints the icon saved by the most recent
        // onMoreClick.
        mListDatas.get(position).getCollectible().setHas_collect(b);
        collectImage.setImageResource(b ? R.mipmap.ico_btn_collected : R.mipmap.ico_btn_collect);
    }

    @Override
    public void shareOtherCircle(ShareContent shareContent, Long parent_id, String type) {
        // Builds a compose request whose link carries the share content's text as its title and
        // its URL, together with the given parent id and type.
        SendDynamicDataBean transferDynamicBean = new SendDynamicDataBean();
        transferDynamicBean.setDynamicBelong(0);
        transferDynamicBean.setDynamicType(6);
        transferDynamicBean.setParent_id(parent_id);
        transferDynamicBean.setType(type);
        transferDynamicBean.setUrlBean(new UrlBean());
        transferDynamicBean.getUrlBean().setType(true);
        transferDynamicBean.getUrlBean().setUrlDataBean(new UrlBean.UrlDataBean());
        transferDynamicBean.getUrlBean().getUrlDataBean().setTitle(shareContent.getContent());
        transferDynamicBean.getUrlBean().getUrlDataBean().setUrl(shareContent.getUrl());
        // The compose screen is opened with an empty string as its third argument.
        SendDynamicActivity.startToSendDynamicActivity(mActivity, transferDynamicBean, "");
    }

    @Override
    public void onReprintClick(int position) {
        // Uses the same share path as share(position), but without the positive-id check.
        mPresenter.shareDynamic(mListDatas.get(position), captureThumb(position, R.id.thumb));
    }

    /**
     * 导出图片，失败时返回 null
     */
    private Bitmap captureThumb(int position, int viewId) {
        Bitmap bitmap = null;
        try {
            // The adapter is wrapped by mHeaderAndFooterWrapper, so the row's view is found at
            // position plus the header count. For a row that is not laid out, findViewByPosition
            // returns null, and the resulting exception leaves bitmap null.
            ImageView thumb = layoutManager.findViewByPosition(position + mHeaderAndFooterWrapper.getHeadersCount())
                    .findViewById(viewId);
            bitmap = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), thumb.getDrawable(), R.mipmap.icon);
        } catch (Exception e) {
        }
        return bitmap;
    }

    /**
     * 打开动态详情
     *
     * @param position 动态实体在集合中的位置
     */
    private void openDynamicDetail(int position, boolean isComments) {
        // Rows whose collectible id is null or not positive open nothing.
        if (mListDatas.get(position).getCollectible().getId() == null || mListDatas.get(position).getCollectible().getId() <= 0) {
            return;
        }
        UserInfoBean userInfoBean = mListDatas.get(position).getCollectible().getUser();
        DynamicDetailBeanV2 dynamicDetailBeanV2 = new DynamicDetailBeanV2();
        // Dynamics are opened by the collectible's own id, while questions and answers use the
        // feedable id.
        dynamicDetailBeanV2.setId(mListDatas.get(position).getCollectible().getId());
        dynamicDetailBeanV2.setUser_id(mListDatas.get(position).getCollectible().getUser_id());
        dynamicDetailBeanV2.setUserInfoBean(userInfoBean);
        Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("dynamic_detail_data", dynamicDetailBeanV2);
        bundle.putInt("dynamic_detail_data_position", position);
        bundle.putBoolean("look_comment_more", isComments);
        intent.putExtras(bundle);
        startActivity(intent);
        // The view count is reported with the collection row's id after the detail screen has been
        // launched.
        mPresenter.handleViewCount(mListDatas.get(position).getId(), position);
    }

    /**
     * 打开问答详情
     *
     * @param position 问答实体在集合中的位置
     */
    private void openQuestionDetail(int position, boolean isComments) {
        if (mListDatas.get(position).getCollectible().getId() == null || mListDatas.get(position).getCollectible().getId() <= 0) {
            return;
        }
        UserInfoBean userInfoBean = mListDatas.get(position).getCollectible().getUser();
        QuestionTypeBean questionDetailBean = new QuestionTypeBean();
        // Questions are opened by feedable id rather than by the collectible's id.
        questionDetailBean.setId(mListDatas.get(position).getCollectible().getFeedable_id());
        questionDetailBean.setUserInfoBean(userInfoBean);
        questionDetailBean.setUser_id(mListDatas.get(position).getCollectible().getUser_id());
        Intent intent = new Intent(getActivity(), QADetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("dynamic_detail_data", questionDetailBean);
        bundle.putInt("dynamic_detail_data_position", position);
        bundle.putBoolean("look_comment_more", isComments);
        intent.putExtras(bundle);
        startActivity(intent);
        mPresenter.handleViewCount(mListDatas.get(position).getId(), position);
    }

    private void updateEmptyView() {
        // The base class's empty view is always hidden in favour of mLlEmpty.
        setEmptyViewVisiable(false);
        // Pull-to-refresh is turned off while the list is empty and turned back on once rows
        // exist.
        mRefreshlayout.setEnableRefresh(!mListDatas.isEmpty());
        if (mListDatas.isEmpty()) {
            mLlEmpty.setVisibility(View.VISIBLE);
            // The button posts 2 on the "change_page" tag and then closes the hosting activity.
            // The listener is set again on each empty response.
            mBtDo.setOnClickListener(v -> {
                // 结束当前页面
                EventBus.getDefault().post(2, "change_page");
                mActivity.finish();
            });
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
