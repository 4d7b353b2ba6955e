/*
 * Hosts the company detail screen. start() packs a company id into the launching intent,
 * createFragment forwards those extras to CompanyParticularsFragment, and componentInject builds
 * the Dagger component with the container fragment as the contract view.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class CompanyParticularsActivity extends TSActivity {

    /**
     * Bundle key for the company id, shared by start() and CompanyParticularsFragment.initView.
     */
    public static String EXTRA_COMPANY_ID = "company_id";

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    /**
     * Passes the whole extras bundle as fragment arguments, so any extra the caller adds also
     * reaches the fragment. With no extras, the arguments are null and the fragment keeps company
     * id 0.
     */
    protected CompanyParticularsFragment createFragment() {
        return CompanyParticularsFragment.newInstance(getIntent().getExtras());

    }

    /**
     * The container fragment is cast to the contract view, so it must implement
     * CompanyParticularsContract.View. The AppComponent comes from the application-wide holder.
     */
    @Override
    protected void componentInject() {
        DaggerCompanyParticularsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .companyParticularsModule(new CompanyParticularsModule((CompanyParticularsContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    /**
     * @param context
     * @param companyId 公司id
     */
    public static void start(Context context, int companyId) {
        // Builds an explicit intent whose extras carry only the company id under EXTRA_COMPANY_ID.
        Intent intent = new Intent(context, CompanyParticularsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(CompanyParticularsActivity.EXTRA_COMPANY_ID, companyId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


}
