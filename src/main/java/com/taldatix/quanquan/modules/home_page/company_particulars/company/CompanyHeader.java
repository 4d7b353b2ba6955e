/*
 * Builds and fills the header of the company page: intro, address, a looping image banner, tags, a
 * size label, a people section and one advertisement card. bind takes a CompanyDetailBean and
 * hides the sections whose data is empty. setAdvertising shows the first advertisement and opens
 * it in AdvertisingWebActivity when tapped. Taps on the tvAllNts text and the address row go
 * straight to the listeners set through setOnAllNtsListener and setOnToMapClick. BannerViewHolder
 * renders each banner image URL with rounded corners.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.company;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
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
import com.taldatix.quanquan.data.beans.nt.CompanyDetailBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
import com.taldatix.quanquan.modules.home_page.home_page_position_list.adapter.PositionTagAdapter;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.library.flowlayout.FlowLayoutManager;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CompanyHeader {

    private View rootView;
    private Context context;
    ;
    private TextView allNtsText;
    private OnAllNtsListener allNtsListener;

    void setOnAllNtsListener(OnAllNtsListener allNtsListener) {
        this.allNtsListener = allNtsListener;
    }

    private LinearLayout peopleLayout;
    private TextView introText, addressText, labelText;
    private MZBannerView banner;

    public MZBannerView getBanner() {
        return banner;
    }

    private RecyclerView tagsRecycler;
    private RelativeLayout addressLayout;

    private LinearLayout detailLayout;
    private View driver;


    private View advertisingLayout;
    private ImageView hotChatIcon;
    private TextView hotChatQuestion, hotChatPeople;
    private OnToMapClick mapClickListener;

    void setOnToMapClick(OnToMapClick mapClickListener) {
        this.mapClickListener = mapClickListener;
    }

    private LinearLayout tagLayout;

    public CompanyHeader(Context context) {
        this.context = context;

        // Inflating with a null parent leaves the root without layout params, so full width and
        // wrapped height are set here.
        rootView = (LayoutInflater.from(context)).inflate(R.layout.view_company_header, null);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        introText = (TextView) rootView.findViewById(R.id.tv_content);
        addressText = (TextView) rootView.findViewById(R.id.tv_company_address);
        banner = (MZBannerView) rootView.findViewById(R.id.hcBanner);
        allNtsText = (TextView) rootView.findViewById(R.id.tvAllNts);

        // The page indicator is hidden and looping is enabled once here; bind enables looping
        // again before starting the banner.
        banner.setIndicatorVisible(false);
        banner.setCanLoop(true);

        peopleLayout = (LinearLayout) rootView.findViewById(R.id.ll_nt_people);
        tagsRecycler = (RecyclerView) rootView.findViewById(R.id.rv_label);
        addressLayout = (RelativeLayout) rootView.findViewById(R.id.rlAddress);

        detailLayout = (LinearLayout) rootView.findViewById(R.id.ll_company_detail);
        driver = rootView.findViewById(R.id.v_driver);

        advertisingLayout = rootView.findViewById(R.id.rl_advertising);
        hotChatIcon = (ImageView) rootView.findViewById(R.id.iv_hot_chat);
        hotChatQuestion = (TextView) rootView.findViewById(R.id.tv_hot_chat_question);
        hotChatPeople = (TextView) rootView.findViewById(R.id.tv_hot_chat_people_number);
        tagLayout = (LinearLayout) rootView.findViewById(R.id.ll_tag);
        labelText = (TextView) rootView.findViewById(R.id.tv_label);

        // Neither listener is null-checked, so a tap before setOnAllNtsListener or setOnToMapClick
        // throws NullPointerException.
        allNtsText.setOnClickListener(v -> {
            allNtsListener.onAllNtsClickListener();
        });

        addressLayout.setOnClickListener(v->{
            mapClickListener.onToMapClickListener();
        });
    }

    public View getView() {
        return rootView;
    }

    /**
     * getIntro, getAddress and getImages must be non-null because isEmpty is called on them
     * directly; users, tags and city may be null.
     */
    public void bind(CompanyDetailBean result) {
        boolean isContentEmpty = result.getIntro().isEmpty();
        boolean isAddressEmpty = result.getAddress().isEmpty();
        // An empty intro hides the whole detail block and an empty address hides its row; the
        // divider goes only when both are empty.
        if (!isContentEmpty) {
            introText.setText(result.getIntro());
        } else
            detailLayout.setVisibility(View.GONE);

        if (!isAddressEmpty) {
            addressText.setText(result.getAddress());
        } else
            addressLayout.setVisibility(View.GONE);

        if (isContentEmpty && isAddressEmpty)
            driver.setVisibility(View.GONE);

        // The banner is filled by a task posted to the main looper. When bind runs on the main
        // thread, that task runs after bind returns, while the visibility check below applies at
        // once.
        new Handler(Looper.getMainLooper()).post(() -> {
            banner.setPages(result.getImages(), () -> new BannerViewHolder());
            banner.setCanLoop(true);
            banner.start();
        });

        // With no images the banner is hidden, and the posted task still sets the empty page list.
        if (result.getImages().isEmpty() || result.getImages().size() == 0) {
            banner.setVisibility(View.GONE);
        }

        if (result.getUsers() != null && result.getUsers().size() > 0)
            peopleLayout.setVisibility(View.VISIBLE);
        else
            peopleLayout.setVisibility(View.GONE);

        // Tags are shown only when getTags is non-null; a null city counts as no city.
        if (result.getTags() != null)
            setTags(result.getTags(), result.getCity() == null ? "" : result.getCity());

        // Trade name and worker count are joined by "/" only when both are present. "IT" and
        // "50-99" give "IT/50-99", "IT" alone gives "IT", and the label is hidden when the result
        // is empty.
        String workerType = "";
        if (result.getTrade_name() != null && !result.getTrade_name().equals("")) {
            workerType+=result.getTrade_name();
        }
        if (result.getTrade_name() != null && !result.getTrade_name().equals("")
                && result.getWorker_num() != null && !result.getWorker_num().equals("")) {
            workerType+="/";
        }
        if (result.getWorker_num() != null && !result.getWorker_num().equals("")) {
            workerType+=result.getWorker_num();
        }
        labelText.setText(workerType);
        labelText.setVisibility(workerType.isEmpty() ? View.GONE : View.VISIBLE);
    }


    /**
     * The city comes first, then each comma-separated tag. City "Shanghai" with tags "A,B" gives
     * [Shanghai, A, B]. Tags "" still add one empty entry, because String.split returns the whole
     * string when there is no comma.
     */
    private void setTags(String tags, String city) {
        List<String> list = new ArrayList<>();
        if (!city.isEmpty()) list.add(city);
        list.addAll(Arrays.asList(tags.split(",")));

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        tagsRecycler.setLayoutManager(flowLayoutManager);
        PositionTagAdapter tagAdapter = new PositionTagAdapter(context, R.layout.item_tags_list, list, true);
        tagAdapter.setShowBottomLine(true);
        tagsRecycler.setAdapter(tagAdapter);
    }

    /**
     * list must be non-null; only its first item is displayed and used for the tap.
     */
    public void setAdvertising(List<AdvertisingBean> list) {
        if (list.isEmpty()) {
            advertisingLayout.setVisibility(View.GONE);
        } else {
            advertisingLayout.setVisibility(View.VISIBLE);
            hotChatQuestion.setText(list.get(0).getData().getTitle());
            hotChatPeople.setText(list.get(0).getData().getContent());
            CornerTransform transformation = new CornerTransform(context, ToolsUtils.dpToPixel(context, 5));
            Glide.with(context)
                    .load(list.get(0).getData().getImage())
                    .bitmapTransform(transformation)
                    .error(R.mipmap.ico_hot_chat)
                    .placeholder(R.mipmap.ico_hot_chat)
                    .into(hotChatIcon);
            hotChatIcon.setVisibility(list.get(0).getData().getImage() != null && !list.get(0).getData().getImage().isEmpty() ? View.VISIBLE : View.GONE);

            // throttleFirst lets through the first click in each one-second window and drops the
            // rest, so rapid taps open the page once.
            RxView.clicks(advertisingLayout)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> AdvertisingWebActivity.startFromAdvertising(context, list.get(0)));
        }
    }

    /**
     * The banner creates one of these per page. createView inflates the page and keeps its
     * ImageView, and onBind must follow it on the same holder to load the URL into that view.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private ImageView bannerImage;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_padding_company_banner, null);
            bannerImage = (ImageView) view.findViewById(R.id.iv_company_banner);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // Banner images get 5 dp rounded corners and have no placeholder or error image.
            CornerTransform transformation1 = new CornerTransform(context, ToolsUtils.dpToPixel(context, 5));
            // 数据绑定
            Glide.with(context)
                    .load(data)
                    .bitmapTransform(transformation1)
                    .into(bannerImage);
        }
    }

    /**
     * 所有话题监听
     */
    interface OnAllNtsListener {

        /**
         * 所有话题
         */
        void onAllNtsClickListener();
    }

    /**
     * 地图监听
     */
    interface OnToMapClick {

        /**
         * 地图界面
         */
        void onToMapClickListener();
    }
}
