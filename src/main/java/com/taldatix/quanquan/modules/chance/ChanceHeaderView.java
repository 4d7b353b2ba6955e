/*
 * Builds the header of the opportunities screen and fills its sections as the presenter delivers
 * data. The constructor inflates the layout and wires throttled taps that open the subscription,
 * resume, city handpick and position search screens. bindSpecial stores the special bean, which
 * the handpick tap and the horizontal theme list later read. showBanners records the ad count and
 * posts the pages to the banner; its page holder reads that count to decide whether to show its
 * padding views. showResumeCompletion and setAuthToken feed the resume section, and a horizontal
 * scroll of the theme list fades the background view in.
 */
package com.taldatix.quanquan.modules.chance;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.ResumeNtListBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.ChanceSpecialBean;
import com.taldatix.quanquan.data.beans.special.CityThemeBean;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
import com.taldatix.quanquan.modules.chance.all_position_search.search_result.PositionResultActivity;
import com.taldatix.quanquan.modules.chance.city_handpick.CityHandpickActivity;
import com.taldatix.quanquan.modules.chance.my_subscription.MySubscriptionActivity;
import com.taldatix.quanquan.modules.chance.resume.ResumeActivity;
import com.taldatix.quanquan.modules.chance.special_details.SpecialDetailsActivity;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zhiyicx.baseproject.config.ApiConfig;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ChanceHeaderView {

    /**
     * View references found once in the constructor and kept for the life of the header; the click
     * handlers and bind methods use them directly.
     */
    private TextView lookAllSubscriptionText;
    private TextView allPositionText;
    private MZBannerView banner;
    private TextView cityText;
    /**
     * Latest bean passed to bindSpecial, or null until then; the handpick tap and
     * initMySpecialList read it from here.
     */
    private ChanceSpecialBean specialBean;
    private LinearLayout specialHandpickLayout;
    private RecyclerView mySpecialList;
    private TextView newSpecialText;
    private TextView themePositionNumberText;
    private TextView myResumeText;
    private View bgView;
    private LinearLayout myResumeLayout;
    private View headView;
    private CommonAdapter<CityThemeBean> themeAdapter;
    private Context context;
    /**
     * Running sum of horizontal scroll deltas from the theme list, used to derive the background
     * alpha.
     */
    private float scrollOffset = 0;
    /**
     * Set through setAuthToken; the resume tap does nothing while this is null or empty.
     */
    private String authToken;
    private IWXAPI wxApi = null;

    public ChanceHeaderView(Context context, ChanceContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;

        // Inflated with no parent, so the layout root gets no parent-derived layout params; the
        // next line sets full width and wrap-content height explicitly.
        headView = LayoutInflater.from(context).inflate(R.layout.view_chance_head, null);
        headView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        allPositionText = (TextView) headView.findViewById(R.id.tv_all_position);
        banner = (MZBannerView) headView.findViewById(R.id.banner_chance);
        banner.setIndicatorVisible(false);
        // Configures the banner before any pages exist; showBanners later replaces its pages.
        banner.setDataSize(2);
        banner.setCanLoop(false);
        cityText = (TextView) headView.findViewById(R.id.tv_city);
        specialHandpickLayout = (LinearLayout) headView.findViewById(R.id.ll_special_handpick);
        themePositionNumberText = (TextView) headView.findViewById(R.id.tv_theme_position_number);
        myResumeText = (TextView) headView.findViewById(R.id.tv_my_resume);
        myResumeLayout = (LinearLayout) headView.findViewById(R.id.ll_my_resume);
        lookAllSubscriptionText = (TextView) headView.findViewById(R.id.tv_look_all_subscription);
        mySpecialList = (RecyclerView) headView.findViewById(R.id.rv_my_special);
        newSpecialText = (TextView) headView.findViewById(R.id.tv_new_special);
        bgView = headView.findViewById(R.id.iv_bg);
        appBarLayout = (AppBarLayout)headView.findViewById(R.id.abl_bar);
        // The background starts fully transparent and only becomes visible as the theme list
        // scrolls.
        bgView.setAlpha(0);
        // Runs last because every subscription in bindEvents needs the views found above; a view
        // still null here would throw.
        bindEvents();
    }

    public View getHeadView() {
        return headView;
    }

    /**
     * Each view tap is throttled so repeated taps within one second open the target screen only
     * once.
     */
    private void bindEvents() {
        RxView.clicks(lookAllSubscriptionText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> {
                    // The subscription screen opens only when the presenter's tourist check
                    // returns false.
                    if (!presenter.handleTouristControl()) {
                        context.startActivity(new Intent(context, MySubscriptionActivity.class));
                    }
                });
        RxView.clicks(myResumeLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> {
                    // Needs both a false tourist check and a non-empty token set via setAuthToken;
                    // the token is appended to the resume page address as an auth query parameter.
                    if (!presenter.handleTouristControl()&& authToken != null && !authToken.isEmpty()) {
                        ResumeActivity.start(context,"https://m.jobs-portal.example/jianlizhongxin?auth="+authToken);
                    }
                });
        RxView.clicks(specialHandpickLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> {
                    // Falls back to an empty city name when the bean, its city theme or the name
                    // is missing, so the handpick screen always gets a non-null string.
                    String cityName = (specialBean==null||specialBean.getCity_theme()==null||specialBean.getCity_theme().getCity_name()==null)?"":specialBean.getCity_theme().getCity_name();
                    CityHandpickActivity.start(context,cityName);
                });
        RxView.clicks(allPositionText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> {
                    context.startActivity(new Intent(context, PositionResultActivity.class));
                });
        // Fades the background in as the theme list scrolls sideways.
        mySpecialList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dx;
                // The alpha is the accumulated offset divided by half the background width; with a
                // 400 px wide background, scrolling 100 px right gives 0.5 and 200 px gives 1.
                float vaule = scrollOffset / (bgView.getWidth() / 2f);
                bgView.setAlpha(vaule);

            }
        });
    }

    public MZBannerView getBanner() {
        return banner;
    }

    /**
     * 绑定数据
     */
    public void bindSpecial(ChanceSpecialBean specialBean) {
        // Stored before any check so that later taps and initMySpecialList see this bean even when
        // parts of it are null.
        this.specialBean = specialBean;
        // The city title and counts are updated only when a city theme is present; otherwise the
        // previous text stays.
        if (specialBean != null && specialBean.getCity_theme() != null) {
            cityText.setText(specialBean.getCity_theme().getCity_name() + "精选");
            themePositionNumberText.setText(specialBean.getCity_theme().getTheme_count() + "个专题/" + specialBean.getCity_theme().getTheme_position_count() + "个内推");
        }
        // Without a notice theme list the method stops here, leaving the theme list and the
        // new-count text as they were.
        if (specialBean == null || specialBean.getNotice_theme() == null || specialBean.getNotice_theme().getNotice_theme() == null) {
            return;
        }
        // Builds a fresh adapter on every call with data.
        initMySpecialList();
        // A today count of 0 shows the no-new-referrals text; a count of 3 shows "3个新增内推".
        newSpecialText.setText(specialBean.getNotice_theme().getToday_count() == 0 ? "暂无新增内推" : specialBean.getNotice_theme().getToday_count() + "个新增内推");

    }

    /**
     * 绑定广告
     */
    public void showBanners(List<AdvertisingBean> advertisingBeen) {
        // An empty or null list leaves bannerCount at its previous value and hides the banner.
        if (advertisingBeen != null && advertisingBeen.size() > 0) {
            bannerCount = advertisingBeen.size();
        } else {
            banner.setVisibility(View.GONE);
        }
        // Pages are set in a runnable posted to the main looper, so they apply after this method
        // returns; bannerCount is already updated by then for the holders' onBind.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            // 数据准备完毕后，进行适配
            banner.setPages(advertisingBeen, () -> new AdvertisingBannerHolder());
            banner.setCanLoop(false);
        });
    }

    /**
     * 显示简历完善度
     */
    public void showResumeCompletion(List<ResumeNtListBean.DataBean> data) {
        // The list must not be null, since the for-each loop below dereferences it.
        int pergect=0;
        List<ResumeNtListBean.DataBean> dataBeansList = new ArrayList<>();
        int type2 = 0;int type1 = 0;
        for (ResumeNtListBean.DataBean dataBeans : data) {
            if(dataBeans.getType()==2&&type2<1){
                dataBeansList.add(dataBeans);
                type2++;
            }
            if(dataBeans.getType()==1&&type1<3){
                dataBeansList.add(dataBeans);
                type1++;
            }
        }
        // Takes the highest completion among all entries; for completions 40, 75 and 60 the text
        // becomes "完善度75%", and an empty list gives "完善度0%".
        for (ResumeNtListBean.DataBean dataBeans : data) {
            if(dataBeans.getCompletion() >pergect){
                pergect=dataBeans.getCompletion();
            }
        }
        myResumeText.setText("完善度"+pergect+"%");
    }

    public void setAuthToken(String authToken) {
        this.authToken=authToken;
    }

    /**
     * Shows the notice themes from the stored bean as a horizontal list; callers must make sure
     * the bean and its notice theme list are non-null, as bindSpecial does.
     */
    private void initMySpecialList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mySpecialList.setLayoutManager(layoutManager);
        themeAdapter = new CommonAdapter<CityThemeBean>(context, R.layout.item_my_special, specialBean.getNotice_theme().getNotice_theme()) {
            @Override
            protected void convert(ViewHolder holder, CityThemeBean cityThemeBean, int position) {
                bindTheme(holder, cityThemeBean, position);
            }

            protected void bindTheme(ViewHolder holder, CityThemeBean cityThemeBean, int position) {
                holder.getTextView(R.id.tv_my_special_name).setText(cityThemeBean.getTitle());
                // The image address is the app domain plus the files path with the theme image id
                // filled in.
                String pic = String.format(Locale.getDefault(), ApiConfig.APP_DOMAIN + "api/v2/files/%s", cityThemeBean.getTheme_img());
                CornerTransform cornerTransform = new CornerTransform(mContext, ToolsUtils.dpToPixel(mContext, 5));
                Glide.with(mContext)
                        .load(pic)
                        .bitmapTransform(cornerTransform)
                        .into(holder.getImageViwe(R.id.iv_my_special_pic));
                // The left spacer shows only on the first item, so only the start of the list gets
                // the extra gap.
                holder.getView(R.id.v_left).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                RxView.clicks(holder.getView(R.id.ll_right))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(e -> {
                            // Themes without a positive id are not opened.
                            if (cityThemeBean.getId() > 0) {
                                SpecialDetailsActivity.start(mContext, cityThemeBean.getId());
                            }
                        });
            }
        };
        mySpecialList.setAdapter(themeAdapter);
    }

    /**
     * Package-private; the click handlers ask it whether a tourist may proceed.
     */
    ChanceContract.Presenter presenter;
    /**
     * Written by showBanners and read by every banner holder in onBind.
     */
    private int bannerCount = 0;
    private AppBarLayout appBarLayout;

    /**
     * Banner page holder: createView inflates and caches the page views, onBind
     * binds one ad to them.
     */
    public class AdvertisingBannerHolder implements MZViewHolder<AdvertisingBean> {

        /**
         * Cached by createView so that onBind can reuse them for the same page view.
         */
        private ImageView bannerImage;
        private TextView titleText;
        private TextView contentText;
        private View startPaddingView;
        private View endPaddingView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_padding_chance_banner, null);
            bannerImage = (ImageView) view.findViewById(R.id.iv_banner);
            titleText = (TextView) view.findViewById(R.id.tv_title);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            startPaddingView = view.findViewById(R.id.v_start);
            endPaddingView = view.findViewById(R.id.v_end);
            return view;
        }

        @Override
        public void onBind(Context context, int i, AdvertisingBean advertisingBean) {
            titleText.setText(advertisingBean.getTitle());
            contentText.setText(advertisingBean.getData().getContent());
            // Both padding views are shown when fewer than two ads are bound and hidden otherwise;
            // one ad shows both, three ads hide both.
            startPaddingView.setVisibility(bannerCount >= 2 ? View.GONE : View.VISIBLE);
            endPaddingView.setVisibility(bannerCount < 2 ? View.VISIBLE : View.GONE);
            CornerTransform cornerTransform = new CornerTransform(context, ToolsUtils.dpToPixel(context, 10));
            // An empty image string loads the bundled banner icon instead of a remote image, with
            // 10 dp rounded corners.
            Glide.with(context)
                    .load(advertisingBean.getData().getImage().isEmpty() ? R.mipmap.icon_chance_banner : advertisingBean.getData().getImage())
                    .bitmapTransform(cornerTransform)
                    .into(bannerImage);
            RxView.clicks(bannerImage)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(e -> {
                        // Starts the web screen from the header's own context, not the context
                        // passed to onBind.
                        AdvertisingWebActivity.startFromAdvertising(ChanceHeaderView.this.context,advertisingBean);
                    });
        }
    }
}
