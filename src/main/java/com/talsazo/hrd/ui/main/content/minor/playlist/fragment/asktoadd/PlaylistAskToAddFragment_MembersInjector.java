/*
 * Fills the dependency fields of a PlaylistAskToAddFragment from three providers set at
 * construction. injectMembers gives a DataManagerUtils to the InjectDaggerFragment injector, then
 * stores a presenter and an adapter on the fragment. Unlike the activity injectors, no
 * CaptureUtils is injected. Each injectMembers call asks every provider again.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistAskToAddFragment_MembersInjector implements MembersInjector<PlaylistAskToAddFragment> {
  // Raw providers whose types are fixed only by the casts in injectMembers; a mismatched provider
  // fails there with ClassCastException.
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public PlaylistAskToAddFragment_MembersInjector(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PlaylistAskToAddFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new PlaylistAskToAddFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PlaylistAskToAddFragment instance) {
    // The InjectDaggerFragment field is set first, so it is present before the presenter and
    // adapter are assigned.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance,
        (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (PlaylistAskToAddPresenter) presenterProvider.get());
    // The adapter comes from its own provider, independent of the presenter.
    injectAdapter(instance, (PlaylistAskToAddAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd.PlaylistAskToAddFragment.presenter")
  public static void injectPresenter(PlaylistAskToAddFragment instance,
      PlaylistAskToAddPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd.PlaylistAskToAddFragment.adapter")
  public static void injectAdapter(PlaylistAskToAddFragment instance,
      PlaylistAskToAddAdapter adapter) {
    // Direct field write: adapter must stay non-private and visible from this package, and a null
    // is stored unchanged.
    instance.adapter = adapter;
  }
}
