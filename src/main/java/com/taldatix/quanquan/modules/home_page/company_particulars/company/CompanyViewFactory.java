/*
 * Dagger factory that returns the view held by a CompanyModule and refuses a null view.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.company;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyViewFactory implements Factory<CompanyContract.View> {
    private final CompanyModule module;

    public CompanyViewFactory(CompanyModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CompanyContract.View get() {
        return provideView();
    }

    public static Factory<CompanyContract.View> create(CompanyModule module) {
        return new CompanyViewFactory(module);
    }

    public CompanyContract.View provideView() {
        // A module built with a null view, as in new CompanyModule(null), makes the first get
        // throw NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
