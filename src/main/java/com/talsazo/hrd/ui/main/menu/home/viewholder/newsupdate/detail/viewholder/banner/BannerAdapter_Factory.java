/*
 * Builds BannerAdapter instances from two providers, one for an Android Context and one for the
 * list of NewsUpdate.Image items. The graph gets the factory through create, then calls get
 * whenever an adapter is needed, and get passes one value from each provider to newInstance.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.viewholder.banner;

import android.content.Context;

import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerAdapter_Factory implements Factory<BannerAdapter> {
    /**
     * Kept as raw Provider types, which is why get has to cast what they return.
     */
    private final Provider contextProvider;

    private final Provider mNewsUpdateImageListProvider;

    public BannerAdapter_Factory(Provider contextProvider,
                                 Provider mNewsUpdateImageListProvider) {
        this.contextProvider = contextProvider;
        this.mNewsUpdateImageListProvider = mNewsUpdateImageListProvider;
    }

    @Override
    public BannerAdapter get() {
        // Each call asks both providers again and builds a new adapter. The Context cast is
        // checked at runtime, but the list cast only checks that the value is a List.
        return newInstance((Context) contextProvider.get(), (List<NewsUpdate.Image>) mNewsUpdateImageListProvider.get());
    }

    public static BannerAdapter_Factory create(Provider contextProvider,
                                               Provider mNewsUpdateImageListProvider) {
        return new BannerAdapter_Factory(contextProvider, mNewsUpdateImageListProvider);
    }

    /**
     * Static entry point that calls the constructor directly without any provider, so the two
     * arguments go through unchanged.
     */
    public static BannerAdapter newInstance(Context context, List<NewsUpdate.Image> mNewsUpdateImageList) {
        return new BannerAdapter(context, mNewsUpdateImageList);
    }
}
