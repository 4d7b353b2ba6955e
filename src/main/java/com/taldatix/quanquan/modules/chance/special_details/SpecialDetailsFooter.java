/*
 * Builds the footer view shown under the special details list from an inflated layout. It fills
 * three sections from data the host hands in: a hot-chat advertising banner, a horizontal row of
 * similar specials and a collapsible list of recommended positions. bindAdvertising shows or hides
 * the banner and the similar row. bindPositions shows the recommended section and lets the more
 * bar toggle the list, keeping that state in expanded. Item and collect taps on the recommended
 * list go to listeners set by the host, while taps on the banner or a similar special open their
 * screens directly.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.CityThemeBean;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
import com.taldatix.quanquan.modules.home_page.home_page_position_list.adapter.PositionListAdapter;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.taldatix.quanquan.widget.AntiShakeUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.zhiyicx.baseproject.config.ApiConfig;
import com.zhiyicx.common.utils.ConvertUtils;
import com.zhiyicx.common.utils.recycleviewdecoration.LinearDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 专场详情尾部 包括：热门热聊 推荐职位 相似专场
 */

public class SpecialDetailsFooter {

    private RelativeLayout hotChatLayout;
    private LinearLayout specialLayout;
    private LinearLayout oldLayout;

    private LinearLayout moreLayout;
    private ImageView moreIcon;
    /**
     * Shared by bindPositions and the more-bar click handler. It starts collapsed and is not reset
     * on a rebind, so a second bindPositions call keeps the current state.
     */
    private boolean expanded = false;

    private TextView hotChatQuestion;
    private TextView hotChatPeopleNumber;
    private ImageView hotChatImage;
    private RecyclerView oldRecycler;
    private RecyclerView similarRecycler;

    private CommonAdapter<CityThemeBean> similarAdapter;
    private PositionListAdapter positionAdapter;

    /**
     * The list last given to bindPositions or setPositions; recommended-item clicks index into it
     * by adapter position.
     */
    private List<HomeFirstBean> positions;// 推荐职位

    private Context context;
    private View rootView;

    /**
     * Called without a null check when a recommended item is tapped, so it must be set before the
     * list is shown.
     */
    private OnItemClickFooter itemClickListener;// 推荐职位item点击事件

    /**
     * Also called without a null check, for collect taps on the recommended list, so it must be
     * set beforehand.
     */
    private OnCollectClickFooter collectClickListener;

    public SpecialDetailsFooter(Context context) {
        this.context = context;
        // Inflated without a parent, so the layout params are set here to fill the width and wrap
        // the height.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.view_special_detail_footer, null);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        similarRecycler = (RecyclerView) rootView.findViewById(R.id.rv_similarity_special);
        hotChatImage = (ImageView) rootView.findViewById(R.id.iv_hot_chat);
        hotChatQuestion = (TextView) rootView.findViewById(R.id.tv_hot_chat_question);
        hotChatPeopleNumber = (TextView) rootView.findViewById(R.id.tv_hot_chat_people_number);
        specialLayout = (LinearLayout) rootView.findViewById(R.id.ll_similarity_special);
        hotChatLayout = (RelativeLayout) rootView.findViewById(R.id.ll_hot_chat);
        oldRecycler = (RecyclerView) rootView.findViewById(R.id.rv_special_old);
        oldLayout = (LinearLayout) rootView.findViewById(R.id.ll_special_old);

        moreLayout = (LinearLayout) rootView.findViewById(R.id.ll_more);
        moreIcon = (ImageView) rootView.findViewById(R.id.iv_more);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * 绑定热门热聊广告
     */
    public void bindAdvertising(List<CityThemeBean> similarList, List<AdvertisingBean> advertisingList) {
        // Only the first advertising entry is used, and its data is read without a null check, so
        // it must be present.
        if (advertisingList != null && advertisingList.size() > 0) {
            hotChatLayout.setVisibility(View.VISIBLE);
            hotChatQuestion.setText(advertisingList.get(0).getTitle());
            hotChatPeopleNumber.setText(advertisingList.get(0).getData().getContent());
            CornerTransform transformation = new CornerTransform(context, ToolsUtils.dpToPixel(context, 5));
            Glide.with(context).load(advertisingList.get(0).getData().getImage())
                    .bitmapTransform(transformation)
                    .error(R.mipmap.ico_hot_chat)
                    .placeholder(R.mipmap.ico_hot_chat)
                    .into(hotChatImage);
            // The image view is visible only when the advertised image value is neither null nor
            // empty.
            hotChatImage.setVisibility(!(advertisingList.get(0).getData().getImage() == null) && !advertisingList.get(0).getData().getImage().isEmpty()
                    ? View.VISIBLE : View.GONE);
            // A tap opens the first advertising entry in AdvertisingWebActivity, keeping only the
            // first tap in each second.
            RxView.clicks(hotChatLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> AdvertisingWebActivity.startFromAdvertising(context, advertisingList.get(0)));
        } else {
            hotChatLayout.setVisibility(View.GONE);
        }

        // The similar-specials row appears only for a non-empty list and is hidden otherwise.
        if (similarList != null && similarList.size() > 0) {
            specialLayout.setVisibility(View.VISIBLE);
            bindSimilarSpecials(similarList);
        } else {
            specialLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定推荐职位
     */
    public void bindPositions(List<HomeFirstBean> positions) {
        // Stored before the empty check, so getPositions returns the last list passed even when
        // the section ends up hidden.
        this.positions = positions;

        // A null or empty list hides both the header and the list and returns before the more-bar
        // listener is set.
        if (this.positions == null || this.positions.size() == 0) {
            oldLayout.setVisibility(View.GONE);
            oldRecycler.setVisibility(View.GONE);
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        oldLayout.setVisibility(View.VISIBLE);
        // Visibility and arrow icon follow the kept expanded flag, so a rebind does not collapse
        // an open list.
        oldRecycler.setVisibility(expanded ? View.VISIBLE : View.GONE);
        moreIcon.setImageResource(expanded ? R.mipmap.quan_icon_more_up : R.mipmap.quan_icon_more);

        oldRecycler.setLayoutManager(layoutManager);

        // Adds a 0.5dp divider converted to pixels for the screen density.
        oldRecycler.addItemDecoration(
                new LinearDecoration(0, ConvertUtils.dp2px(context, 0.5f), 0, 0));

        // 加载适配器
        positionAdapter = new PositionListAdapter(context, R.layout.item_special_position_two, this.positions);
        positionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Repeated fast taps are dropped by AntiShakeUtils before the listener runs.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // Indexes the positions field at click time, so a list given later to setPositions
                // has to line up with the rows this adapter shows.
                itemClickListener.onItemClickListener(SpecialDetailsFooter.this.positions.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Collect taps from this list always pass fromList as true to the host.
        positionAdapter.setCollectActionClickListener((position, holder) -> collectClickListener.onCollectClickListener(position, holder, true));
        oldRecycler.setAdapter(positionAdapter);

        // Flips expanded and updates both the list visibility and the arrow icon together.
        moreLayout.setOnClickListener(view -> {
            expanded = !expanded;
            oldRecycler.setVisibility(expanded ? View.VISIBLE : View.GONE);
            moreIcon.setImageResource(expanded ? R.mipmap.quan_icon_more_up : R.mipmap.quan_icon_more);
        });
    }

    /**
     * 绑定专场适配器
     */
    private void bindSimilarSpecials(List<CityThemeBean> specials) {
        // Horizontal layout; each call builds a new adapter over the given list and sets it on the
        // recycler.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        similarRecycler.setLayoutManager(layoutManager);
        similarAdapter = new CommonAdapter<CityThemeBean>(this.context, R.layout.item_similarity_special, specials) {
            @Override
            protected void convert(ViewHolder holder, CityThemeBean cityThemeBean, int position) {
                bindSimilarItem(holder, cityThemeBean, position);
            }

            protected void bindSimilarItem(ViewHolder holder, CityThemeBean specialBean, int position) {
                holder.getTextView(R.id.tv_special_name).setText(specialBean.getTitle());
                // The image URL is the app domain plus "api/v2/files/" and theme_img. For example,
                // a theme_img of 42 gives APP_DOMAIN + "api/v2/files/42".
                String url = String.format(Locale.getDefault(), ApiConfig.APP_DOMAIN + "api/v2/files/%s", specialBean.getTheme_img());
                CornerTransform transformation = new CornerTransform(mContext, ToolsUtils.dpToPixel(mContext, 3));
                Glide.with(mContext).load(url).bitmapTransform(transformation)
                        .error(R.mipmap.ico_express_pass1)
                        .placeholder(R.drawable.bg_radius_3dp)
                        .into(holder.getImageViwe(R.id.iv_bg));

                // v_right appears only on the last item. With three specials, only position 2
                // shows it.
                holder.getView(R.id.v_right).setVisibility(position == specials.size() - 1 ? View.VISIBLE : View.GONE);
            }
        };
        similarAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Items with an id of zero or less are ignored; any other id opens a new details
                // screen for that special.
                if (specials.get(position).getId() > 0) {
                    SpecialDetailsActivity.start(context, specials.get(position).getId());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        similarRecycler.setAdapter(similarAdapter);
    }


    public void setItemClickListener(OnItemClickFooter itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    interface OnItemClickFooter {
        void onItemClickListener(HomeFirstBean homeFirstBean);
    }

    public void setCollectClickListener(OnCollectClickFooter collectClickListener) {
        this.collectClickListener = collectClickListener;
    }

    interface OnCollectClickFooter {
        void onCollectClickListener(int position, ViewHolder holder, boolean fromList);
    }

    public List<HomeFirstBean> getPositions() {
        return positions;
    }

    /**
     * Replaces the list that item clicks index into without rebinding the adapter or changing
     * visibility.
     */
    public void setPositions(List<HomeFirstBean> positions) {
        this.positions = positions;
    }
}
