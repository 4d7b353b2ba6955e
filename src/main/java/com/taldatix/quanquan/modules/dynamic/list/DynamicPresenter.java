/*
 * Presenter for the dynamic list screen, marked @FragmentScoped so that a component of that scope
 * can hold one per fragment graph. All of its behaviour comes from BaseDynamicPresenter. The
 * injected constructor only forwards the view and the seven data sources and factories to the
 * superclass, in the same order.
 */
package com.taldatix.quanquan.modules.dynamic.list;

import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.ShareDataSource;
import com.taldatix.quanquan.data.source.model.ReportDataSource;
import com.taldatix.quanquan.data.source.model.CRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import javax.inject.Inject;

@FragmentScoped
public class DynamicPresenter extends BaseDynamicPresenter<DynamicContract.View<DynamicContract.Presenter>, DynamicContract.Presenter> {
    /**
     * Parameter order here must match the argument order in DynamicPresenter_Factory.get, which
     * passes provider values positionally.
     */
    @Inject
    public DynamicPresenter(DynamicContract.View rootView, CRepository dynamicSource, ArticleFactory articleFactory, CacheFactory cacheFactory, ShareDataSource dynamicDetailSource, AlbumFactory albumFactory, BaseDynamicRepository repository, ReportDataSource dynamicExtraSource) {
        super(rootView, dynamicSource, articleFactory, cacheFactory, dynamicDetailSource, albumFactory, repository, dynamicExtraSource);
    }
}
