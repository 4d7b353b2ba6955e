/*
 * Manages an inflated advert_details view showing up to three advert images side by side in equal
 * widths. setAdverts adds one image view per advert, loads it through the app's image loader, and
 * reports clicks with the item's position and link to an optional listener. The other methods set
 * the title, container height and margins, tag visibility, and show or hide the whole view.
 */
package com.taldatix.quanquan.modules.dynamic.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.RealAdvertListBean;
import com.zhiyicx.baseproject.impl.imageloader.glide.GlideImageConfig;
import com.zhiyicx.baseproject.widget.imageview.FilterImageView;
import com.zhiyicx.common.base.BaseApplication;

import java.util.List;

public class DynamicDetailAdvertHeader {

    private TextView titleView;
    private LinearLayout advertContainer;
    private View tagView;
    private LinearLayout advertLayout;
    private Context context;

    private View rootView;
    private List<RealAdvertListBean> advertList;

    private OnItemClickListener onItemClickListener;

    public DynamicDetailAdvertHeader(Context context) {
        // Inflating with a null parent means the layout's root layout attributes are not applied
        // until the view is added to a parent.
        this(context, LayoutInflater.from(context).inflate(R.layout.advert_details, null));
    }

    public DynamicDetailAdvertHeader(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        titleView = (TextView) this.rootView.findViewById(R.id.tv_advert_title);
        advertContainer = (LinearLayout) this.rootView.findViewById(R.id.fl_advert_container);
        tagView = this.rootView.findViewById(R.id.ll_advert_tag);
        advertLayout = (LinearLayout)this.rootView.findViewById(R.id.ll_advert);
        // setHeight reads context and advertContainer, so it has to run after both are assigned.
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    //设置广告栏图片，最多三个
    public void setAdverts(List<RealAdvertListBean> advertData) {
        // The full list is stored even though at most three items are displayed.
        advertList = advertData;
        // Width 0 with weight 1 splits the row evenly, so two adverts each get half the width and
        // three get a third. All items share this one params object.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, context.getResources().getDimensionPixelSize(R.dimen.channel_advert_height));
        params.weight = 1;
        // min(size, 3) as the end index: 5 adverts give indices 0 to 2, 2 adverts give 0 to 1, and
        // an empty list adds nothing. Because the sublist starts at 0, a position here is also the
        // item's index in advertList.
        List<RealAdvertListBean> realAdvertList = advertData.subList(0, (advertData.size() < 3) ? advertData.size() : 3);
        View advertItem;
        String image;
        int count = realAdvertList.size();
        /**
         * 根据栏目绑定广告栏图片，最多三张
         */
        for (int i = 0; i < count; i++) {
            // New views are appended with no prior removeAllViews, so each call adds to whatever
            // the container already holds.
            advertItem = new FilterImageView(context);
            ((FilterImageView)advertItem).setImageResource(R.drawable.shape_default_image);
            //添加到广告栏
            advertItem.setLayoutParams(params);
            advertContainer.addView(advertItem);
            image = realAdvertList.get(i).getAdvertFormat().getImage().getImage();
            final String link = realAdvertList.get(i).getAdvertFormat().getImage().getLink();
            // The application context is used for loading, and the same default shape serves as
            // both placeholder and error image.
            AppApplication.AppComponentHolder.getAppComponent().imageLoader().loadImage(BaseApplication.getContext(),
                    GlideImageConfig
                            .builder()
                            .url(image)
                            .placeholder(R.drawable.shape_default_image)
                            .errorPic(R.drawable.shape_default_image)
                            .imagerView((FilterImageView) advertItem)
                            .build());
            // A final copy of i is needed for the lambda; the listener receives it along with the
            // link captured for that item.
            final int position = i;
            advertItem.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClik(v, position, link);
                }
            });
        }
    }

    public List<RealAdvertListBean> getAdvertList() {
        return advertList;
    }
    public void hide(){
        // GONE takes the header out of layout entirely, not just out of sight.
        rootView.setVisibility(View.GONE);

    }
    public void show(){
        rootView.setVisibility(View.VISIBLE);
    }

    /**
     * Applies to advertContainer rather than the root view: full width, the given height, and
     * spacing_normal margins on all four sides.
     */
    public void setHeight(int height) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        int margin = context.getResources().getDimensionPixelOffset(R.dimen.spacing_normal);
        params.setMargins(margin, margin, margin, margin);
        advertContainer.setLayoutParams(params);
    }

    public LinearLayout getAdvertContainer() {
        return advertContainer;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTagVisibility(int visibility) {
        tagView.setVisibility(visibility);
    }

    /**
     * Callback used by setAdverts; the method name is spelled onItemClik, so implementers must
     * match that spelling.
     */
    public interface OnItemClickListener {
        void onItemClik(View view, int position, String link);
    }
}
