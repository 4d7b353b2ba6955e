/*
 * Shows a searchable list of collected posts. A search starts from the keyboard's search action: a
 * new non-blank keyword is stored and a list refresh is triggered. getAdapter registers delegates
 * for plain text, video, text only, and one to nine images, each wired to this fragment's like,
 * image, reprint and more-action listeners; clicking a row opens the dynamic detail screen. Likes
 * update the row at once and then report to the presenter. Collect taps save the row's icon so
 * setCollect can update it. EventBus registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.search;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.AnimationRectBean;
import com.taldatix.quanquan.data.beans.ContentCollectBean;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.taldatix.quanquan.data.beans.UrlBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.i.OnUserInfoClickListener;
import com.taldatix.quanquan.modules.dynamic.detail.DynamicDetailActivity;
import com.taldatix.quanquan.modules.dynamic.send.SendDynamicActivity;
import com.taldatix.quanquan.modules.gallery.GalleryActivity;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.home.mine.content_collect.ContentCollectFragment;
import com.taldatix.quanquan.modules.home.mine.content_collect.adapter.BaseCollectPostList;
import com.taldatix.quanquan.modules.home.mine.content_collect.adapter.ContentCollectPostListItemForImage;
import com.taldatix.quanquan.modules.home.mine.content_collect.adapter.ContentCollectPostListItemForText;
import com.taldatix.quanquan.modules.home.mine.content_collect.adapter.ContentCollectTextItem;
import com.taldatix.quanquan.modules.home.mine.content_collect.adapter.ContentCollectVideoItem;
import com.taldatix.quanquan.modules.home.mine.content_collect.adapter.ContentCollectpostListBaseItem;
import com.taldatix.quanquan.modules.personal_center.PersonalCenterFragment;
import com.taldatix.quanquan.modules.shortvideo.helper.ZhiyiVideoView;
import com.taldatix.quanquan.widget.AntiShakeUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.baseproject.widget.edittext.DeleteEditText;
import com.zhiyicx.common.thridmanager.share.ShareContent;
import com.zhiyicx.common.utils.ConvertUtils;
import com.zhiyicx.common.utils.DeviceUtils;
import com.zhiyicx.common.utils.UIUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

/**
 * 搜索收藏
 */
public class CollectSearchFragment extends TSListFragment<CollectSearchContract.Presenter, ContentCollectBean>
        implements OnUserInfoClickListener,
        ContentCollectpostListBaseItem.OnGoodlistener,
        ContentCollectpostListBaseItem.OnImageClickListener,
        ContentCollectpostListBaseItem.OnMoreActionListener,
        ContentCollectpostListBaseItem.OnReprintListener,
        CollectSearchContract.View,
        ZhiyiVideoView.ShareInterface, MultiItemTypeAdapter.OnItemClickListener {

    @BindView(R.id.fragment_info_search_edittext)
    DeleteEditText mFragmentInfoSearchEdittext;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    /**
     * Holds the icon of the row whose collect button was tapped most recently; setCollect changes
     * this view, so a reply is shown on whichever row was tapped last.
     */
    private ImageView collectButton;

    /**
     * Stays null when the fragment has no arguments, and getUserId reads it without a check.
     */
    private UserInfoBean userInfo;
    /**
     * Starts empty; since blank input is rejected, the first real search always differs from it
     * and runs.
     */
    private String searchKeyword = "";

    public static CollectSearchFragment newInstance(Bundle bundle) {
        CollectSearchFragment userCollectFragment = new CollectSearchFragment();
        userCollectFragment.setArguments(bundle);
        return userCollectFragment;
    }

    @OnClick({R.id.tv_cancel, R.id.go_index})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                getActivity().finish();
                break;
            case R.id.go_index:
                // Posts 2 under the "change_page" tag before HomeActivity starts, then finishes
                // this screen.
                EventBus.getDefault().post(2, "change_page");
                startActivity(new Intent(getActivity(), HomeActivity.class));
                mActivity.finish();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_collect_search;
    }

    private void setupSearchInput() {

        // Only IME_ACTION_SEARCH with non-blank text gets through. The trimmed text is used only
        // for the blank check, while the comparison uses the raw text. For example, submitting
        // "cat" twice does nothing the second time, but "cat " counts as a new keyword.
        RxTextView.editorActionEvents(mFragmentInfoSearchEdittext)
                .subscribe(textViewEditorActionEvent -> {
                    if (textViewEditorActionEvent.actionId() == EditorInfo.IME_ACTION_SEARCH
                            && !TextUtils.isEmpty(mFragmentInfoSearchEdittext.getText().toString().trim())) {
                        DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
                        if (!mFragmentInfoSearchEdittext.getText().toString().equals(searchKeyword)) {
                            // Refresh is switched back on first, because updateEmptyView turns it
                            // off after an empty result.
                            mRefreshlayout.setEnableRefresh(isRefreshEnable());
                            searchKeyword = mFragmentInfoSearchEdittext.getText().toString();
                            // When the refresh layout is already opening, onRefresh is called
                            // directly; otherwise autoRefresh starts the pull-down refresh.
                            if (mRefreshlayout.getState().isOpening) {
                                onRefresh(mRefreshlayout);
                            } else {
                                mRefreshlayout.autoRefresh();// 下拉刷新
                            }
                        }
                    }
                });
    }


    @Override
    public String getSearchContent() {
        // Returns the raw box text, which can differ from searchKeyword if the user has typed
        // without submitting.
        return mFragmentInfoSearchEdittext.getText().toString();
    }

    @Override
    public void noFindCollect() {// 没搜索到收藏
        mLlEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void shareOtherCircle(ShareContent shareContent, Long collect_id, String type) {// 分享
        // Builds a post draft with belong 0 and type 6, using the collect id as its parent. A link
        // UrlBean carries the share content's text as title and its URL, then SendDynamicActivity
        // opens with the draft.
        SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
        sendDynamicDataBean.setDynamicBelong(0);
        sendDynamicDataBean.setDynamicType(6);
        sendDynamicDataBean.setParent_id(collect_id);
        sendDynamicDataBean.setType(type);
        sendDynamicDataBean.setUrlBean(new UrlBean());
        sendDynamicDataBean.getUrlBean().setType(true);
        sendDynamicDataBean.getUrlBean().setUrlDataBean(new UrlBean.UrlDataBean());
        sendDynamicDataBean.getUrlBean().getUrlDataBean().setTitle(shareContent.getContent());
        sendDynamicDataBean.getUrlBean().getUrlDataBean().setUrl(shareContent.getUrl());
        SendDynamicActivity.startToSendDynamicActivity(mActivity, sendDynamicDataBean, "");
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads the user under CollectSearchActivity.userInfoKey; when the key is missing,
            // userInfo stays null.
            userInfo = bundle.getParcelable(CollectSearchActivity.userInfoKey);
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        setupSearchInput();
    }

    // 更新空视图
    private void updateEmptyView() {
        // The parent's empty view is hidden and mLlEmpty is used instead. Pull-to-refresh is
        // allowed only while the list has rows.
        setEmptyViewVisiable(false);// 不显示传递给父类
        mRefreshlayout.setEnableRefresh(mListDatas.isEmpty() ? false : true);// 根据列表动态显示
        if (mListDatas.isEmpty()) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Each delegate goes through addItemDelegate, so every row type reports clicks back to
        // this fragment.
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        // 纯文本
        ContentCollectPostListItemForText item = new ContentCollectPostListItemForText(getContext());
        addItemDelegate(adapter, item);
        // 视频
        ContentCollectVideoItem itemVideo = new ContentCollectVideoItem(getContext(), this);
        addItemDelegate(adapter, itemVideo);
        // 仅文字
        ContentCollectTextItem itemLink = new ContentCollectTextItem(getContext());
        addItemDelegate(adapter, itemLink);
        // 多张图
        addImageItems(adapter, 9);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * @param adapter
     * @param length  图数量
     */
    private void addImageItems(MultiItemTypeAdapter adapter, int length) {
        for (int i = 0; i < length; i++) {
            int finalI = i;
            // Delegate i handles i + 1 images with layout imageLayoutIds[i]. i / 3 + 1 gives 1 for
            // i 0–2, 2 for i 3–5 and 3 for i 6–8; for example, i = 4 gives 5 images, 2 and
            // imageLayoutIds[4]. finalI is copied because the lambda needs an effectively final
            // value.
            BaseCollectPostList allImageItem = new BaseCollectPostList(getContext(),
                    new ContentCollectPostListItemForImage(i + 1, i / 3 + 1,
                            ContentCollectFragment.imageLayoutIds[i],
                            (viewHolder, contentCollectBean, t, itemCounts, layoutPosition, positionLayoutV) -> ContentCollectFragment.bindImages(finalI + 1, viewHolder, contentCollectBean, t)));
            addItemDelegate(adapter, allImageItem);
        }
    }

    protected void addItemDelegate(MultiItemTypeAdapter adapter, ContentCollectpostListBaseItem item) {
        // All four listeners are set before the delegate is registered, so no bound row lacks a
        // click target.
        item.setImageClickListener((ContentCollectpostListBaseItem.OnImageClickListener) this);
        item.setGoodListener((ContentCollectpostListBaseItem.OnGoodlistener) this);
        item.setReprintListener((ContentCollectpostListBaseItem.OnReprintListener) this);
        item.setMoreActionListener((ContentCollectpostListBaseItem.OnMoreActionListener) this);
        adapter.addItemViewDelegate(item);
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 5;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int layoutPosition) {
        // Clicks in quick succession are filtered out. A row click opens the detail screen without
        // jumping to comments.
        if (!AntiShakeUtils.isInvalidClick(view)) {
            openDetail(layoutPosition, false);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void share(int position) {
        // Sharing happens only for items with a positive id, and the thumbnail may be null.
        if (mListDatas.get(position).getId() > 0) {// 服务器数据
            Bitmap b = getItemThumb(position, R.id.thumb);
            mPresenter.shareDynamic(mListDatas.get(position), b);
        }
    }

    @Override
    public void shareWihtType(int position, SHARE_MEDIA share_media) {

    }

    @Override
    public void onNetResponseSuccess(@NotNull List<ContentCollectBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Runs after super, so the empty view and refresh switch reflect the list as just updated.
        updateEmptyView();
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        super.onResponseError(throwable, isLoadMore);
    }

    @Override
    public Long getUserId() {
        return userInfo.getUser_id();
    }

    @Override
    protected Long getMaxId(@NotNull List<ContentCollectBean> data) {
        // The number of rows already loaded is used as the paging value; for example, 20 rows give
        // 20.
        return (long) mListDatas.size();
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return true;
    }

    @Override
    public void onImageClick(ViewHolder holder, ContentCollectBean listBean, int position) {
        // Nothing happens when handleTouristControl returns true. At most the first 9 images are
        // sent, each paired by index with the rectangle of view siv_0 to siv_8, and position is
        // passed to the gallery as given.
        if (!mPresenter.handleTouristControl()) {
            // 放大图片
            List<DynamicDetailBeanV2.ImagesBean> images = listBean.getCollectible().getImages();
            List<ImageBean> imageInfoList = new ArrayList<>();
            ArrayList<AnimationRectBean> photoInfo = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                // 只处理前 9 张图片
                if (i < 9) {
                    ImageView sivImage = (ImageView) holder.getView(UIUtils.getResourceByName("siv_" + i, "id", getContext()));
                    ImageBean imageBean = new ImageBean();
                    imageBean.setStorage_id(images.get(i).getFile());
                    imageBean.setListCacheUrl(images.get(i).getGlideUrl());
                    imageBean.setWidth(images.get(i).getWidth());
                    imageBean.setHeight(images.get(i).getHeight());
                    imageBean.setImgMimeType(images.get(i).getImgMimeType());
                    imageInfoList.add(imageBean);
                    photoInfo.add(AnimationRectBean.buildFromImageView(sivImage));
                }
            }
            GalleryActivity.startToGallery(getContext(), position, imageInfoList, photoInfo);
        }
    }

    @Override
    public void onUserInfoClick(UserInfoBean userinfoBean) {
        PersonalCenterFragment.startToPersonalCenter(getContext(), userinfoBean);
    }

    @Override
    public void onGoodClick(ViewHolder holder, int position) {
        if (!(mPresenter.handleTouristControl())) {
            // Likes apply only to collectibles with a non-null, non-zero id.
            if (mListDatas.get(position).getCollectible().getId() != null && mListDatas.get(position).getCollectible().getId() != 0) {// 服务器数据
                // 点赞
                toggleLike(position);
            }
        }
    }

    private void toggleLike(int position) {
        // 界面的切换
        mListDatas.get(position).getCollectible().setHas_like(!mListDatas.get(position).getCollectible().isHas_like());
        // The row changes before the request is sent. For example, has_like false with count 3
        // becomes true with 4, then handleCommentLike is sent with true.
        mListDatas.get(position).getCollectible().setLike_count(mListDatas.get(position).getCollectible().isHas_like() ?
                mListDatas.get(position).getCollectible().getLike_count() + 1 :
                mListDatas.get(position).getCollectible().getLike_count() - 1);
        refreshData();
        // 服务器请求
        mPresenter.handleCommentLike(mListDatas.get(position).getCollectible().isHas_like(), mListDatas.get(position).getCollectible().getId().intValue(), position);
    }

    @Override
    public void onMoreClick(int position, ViewHolder holder) {
        // The icon is saved before the request, because setCollect later updates this exact view.
        collectButton = holder.getImageViwe(R.id.iVCollect);
        mPresenter.handleCollect(mListDatas.get(position), position);
    }

    /**
     * 设置收藏
     *
     * @param isCollecd 是否收藏
     */
    @Override
    public void setCollect(boolean isCollecd, int position) {// 收藏成功
        // Stores the new collect state on the item, then swaps the icon on the last tapped row.
        mListDatas.get(position).getCollectible().setHas_collect(isCollecd);
        // 图标显示转换
        collectButton.setImageResource(isCollecd ? R.mipmap.ico_btn_collected : R.mipmap.ico_btn_collect);
    }

    @Override
    public void onReprintClick(int position) {
        // 分享
        mPresenter.shareDynamic(mListDatas.get(position), getItemThumb(position, R.id.thumb));
    }

    /**
     * 获取列表项中图片的 Bitmap，失败时返回 null
     *
     * @param flag 列表位置
     * @param res  图片控件 id
     * @return
     */
    private Bitmap getItemThumb(int flag, int res) {
        Bitmap b = null;
        try {
            // The adapter position is shifted by the header count to find the view, so with 1
            // header, row 3 is looked up at position 4. An off-screen row or a missing view raises
            // an exception, which is caught, so null is returned.
            View view = layoutManager.findViewByPosition(flag + mHeaderAndFooterWrapper.getHeadersCount());
            ImageView imageView = view.findViewById(res);
            b = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), imageView.getDrawable(), R.mipmap.icon);
        } catch (Exception e) {
        }

        return b;
    }

    /**
     * @param position
     * @param lookComment 是否查看评论
     */
    private void openDetail(int position, boolean lookComment) {
        // Only collectibles with a positive id open. The detail screen gets a minimal
        // DynamicDetailBeanV2 holding the id, the user and the user id, along with the row
        // position and the lookComment flag.
        if (!(mListDatas.get(position).getCollectible().getId() == null || mListDatas.get(position).getCollectible().getId() <= 0)) {// 服务器数据
            // 打开新页面
            UserInfoBean userInfoBean = mListDatas.get(position).getCollectible().getUser();
            DynamicDetailBeanV2 dynamicDetailBeanV2 = new DynamicDetailBeanV2();
            dynamicDetailBeanV2.setId(mListDatas.get(position).getCollectible().getId());
            dynamicDetailBeanV2.setUserInfoBean(userInfoBean);
            dynamicDetailBeanV2.setUser_id(mListDatas.get(position).getCollectible().getUser_id());
            Intent to = new Intent(getActivity(), DynamicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic_detail_data", dynamicDetailBeanV2);
            bundle.putInt("dynamic_detail_data_position", position);
            bundle.putBoolean("look_comment_more", lookComment);
            to.putExtras(bundle);
            startActivity(to);
            // The view count is reported with the collect record's own id, not the collectible id
            // that was sent to the detail screen.
            mPresenter.handleViewCount(mListDatas.get(position).getId(), position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus subscription made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
