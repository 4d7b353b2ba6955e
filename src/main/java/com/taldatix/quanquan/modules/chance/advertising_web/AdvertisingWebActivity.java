/*
 * Opens advertising targets. start puts a URL and title into the intent extras, which getFragment
 * hands to AdvertisingWebFragment to show the page. startFromAdvertising reads the ad's scene and
 * either opens that web page or goes straight to a job, company, feed, user, theme or state
 * screen.
 */
package com.taldatix.quanquan.modules.chance.advertising_web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.modules.chance.special_details.SpecialDetailsActivity;
import com.taldatix.quanquan.modules.dynamic.detail.DynamicDetailActivity;
import com.taldatix.quanquan.modules.home_page.company_particulars.CompanyParticularsActivity;
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailFragment;
import com.taldatix.quanquan.modules.home_page.nt_state.NtStateActivity;
import com.zhiyicx.baseproject.base.TSActivity;

public class AdvertisingWebActivity extends TSActivity {

    /**
     * AdvertisingWebFragment reads these keys from its arguments in onCreate, so both sides must
     * use the same strings.
     */
    public final static String WEB_URL_KEY = "web_url";
    public final static String WEB_TITLE_KEY = "web_title";

    @Override
    protected Fragment getFragment() {
        // The whole extras bundle becomes the fragment's arguments. Without extras it is null, and
        // the fragment keeps its empty URL and title.
        return AdvertisingWebFragment.newInstance(getIntent().getExtras());
    }

    /**
     * Left empty because this screen injects nothing.
     */
    @Override
    protected void componentInject() {

    }
    /**
     * Packs url and title into one Bundle under the shared keys and starts this activity with it.
     */
    public static void start(Context context,String url,String title){
        Intent intent = new Intent(context,AdvertisingWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WEB_URL_KEY,url);
        bundle.putString(WEB_TITLE_KEY,title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * A null scene means a plain web ad: the data's link opens here under the bean's own title,
     * not a title from the data. Any other scene carries a numeric id parsed with
     * Integer.parseInt, which throws NumberFormatException for a non-numeric id. For example,
     * scene "company" with id "42" opens CompanyParticularsActivity for 42. A scene matching no
     * case opens nothing.
     */
    public static void startFromAdvertising(Context context, AdvertisingBean advertisingBean){
        if (advertisingBean.getData().getScene() == null) {
            AdvertisingWebActivity.start(context, advertisingBean.getData().getLink(), advertisingBean.getTitle());
            return;
        } else {

            switch (advertisingBean.getData().getScene()) {
                case "position":
                    JobDetailFragment.Companion.startJobDetailActivity(context,Integer.parseInt(advertisingBean.getData().getId()));
                    break;
                case "company":
                    CompanyParticularsActivity.start(context, Integer.parseInt(advertisingBean.getData().getId()));
                    break;
                case "feed":
                    DynamicDetailBeanV2 dynamicDetailBeanV2 = new DynamicDetailBeanV2();
                    // Only the id is set on the bean, widened from the parsed int to long.
                    dynamicDetailBeanV2.setId((long) Integer.parseInt(advertisingBean.getData().getId()));
                    Intent intent = new Intent(context, DynamicDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The bean and the flag travel under literal string keys, with
                    // look_comment_more set to false.
                    bundle.putParcelable("dynamic_detail_data", dynamicDetailBeanV2);
                    bundle.putBoolean("look_comment_more", false);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case "ntuser":
                    InterpolateDetailsActivity.start(context,Integer.parseInt(advertisingBean.getData().getId()));
                    break;
                case "theme":
                    SpecialDetailsActivity.start(context,Integer.parseInt(advertisingBean.getData().getId()));
                    break;
                case "nt_state":
                    // This scene ignores the id and opens the state screen with no extras.
                    Intent intent1 = new Intent(context, NtStateActivity.class);
                    context.startActivity(intent1);
                    break;

            }
        }
    }

}
