/*
 * Fills the three injectable fields of a PlaylistRecommendFragment: the DataManagerUtils field
 * inherited from the base fragment, the presenter and the RecommendAdapter. Providers are stored
 * at construction and read once per field on each injectMembers call, base-class field first.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistRecommendFragment_MembersInjector implements MembersInjector<PlaylistRecommendFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(PlaylistRecommendFragment instance) {
    // Goes through the base fragment's injector because that field belongs to the superclass; the
    // value is cast from the raw provider result.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (PlaylistRecommendPresenter) presenterProvider.get());
    // The provider result is cast to RecommendAdapter; an object of another type would throw
    // ClassCastException here, after the other two fields were already set.
    injectAdapter(instance, (RecommendAdapter) adapterProvider.get());
  }

  public PlaylistRecommendFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PlaylistRecommendFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new PlaylistRecommendFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend.PlaylistRecommendFragment.adapter")
  public static void injectAdapter(PlaylistRecommendFragment instance, RecommendAdapter adapter) {
    // Writes the field with no check, so a null adapter from the caller is stored unchanged.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend.PlaylistRecommendFragment.presenter")
  public static void injectPresenter(PlaylistRecommendFragment instance,
      PlaylistRecommendPresenter presenter) {
    instance.presenter = presenter;
  }
}
