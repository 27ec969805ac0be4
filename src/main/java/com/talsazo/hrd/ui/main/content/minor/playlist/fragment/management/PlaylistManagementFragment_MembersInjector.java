/*
 * Fills the injectable fields of a PlaylistManagementFragment from four providers given at
 * construction. injectMembers pulls one value from each provider, sets the DataManagerUtils field
 * through the base-fragment injector, then assigns the presenter and the two content adapters
 * through this class's static inject methods. Those static methods each write one field and can be
 * called on their own.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management;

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
public final class PlaylistManagementFragment_MembersInjector implements MembersInjector<PlaylistManagementFragment> {
  // Raw Provider fields: each get() result is cast in injectMembers, so a provider yielding
  // another type fails there with ClassCastException.
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterContentPlaylistManagementProvider;

  private final Provider adapterSecondListManagementProvider;

  @Override public void injectMembers(PlaylistManagementFragment instance) {
    // The field declared on the base fragment is set first, through that class's own injector,
    // before this class's fields.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (PlaylistManagementPresenter) presenterProvider.get());
    // The two adapter fields use separate providers and separate get() calls; they refer to one
    // object only if both providers return the same instance.
    injectAdapterContentPlaylistManagement(instance, (PlaylistManagementContentAdapter) adapterContentPlaylistManagementProvider.get());
    injectAdapterSecondListManagement(instance, (PlaylistManagementContentAdapter) adapterSecondListManagementProvider.get());
  }

  public PlaylistManagementFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterContentPlaylistManagementProvider,
      Provider adapterSecondListManagementProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterContentPlaylistManagementProvider = adapterContentPlaylistManagementProvider;
    this.adapterSecondListManagementProvider = adapterSecondListManagementProvider;
  }

  // Same as the constructor; the returned injector keeps the providers and queries them again on
  // every injectMembers call.
  public static MembersInjector<PlaylistManagementFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterContentPlaylistManagementProvider,
      Provider adapterSecondListManagementProvider) {
    return new PlaylistManagementFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterContentPlaylistManagementProvider, adapterSecondListManagementProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementFragment.adapterContentPlaylistManagement")
  public static void injectAdapterContentPlaylistManagement(PlaylistManagementFragment instance,
      PlaylistManagementContentAdapter adapterContentPlaylistManagement) {
    // Direct field write, so the fragment field must be visible within this package; there is no
    // null check, and a null adapter is stored as is.
    instance.adapterContentPlaylistManagement = adapterContentPlaylistManagement;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementFragment.adapterSecondListManagement")
  public static void injectAdapterSecondListManagement(PlaylistManagementFragment instance,
      PlaylistManagementContentAdapter adapterSecondListManagement) {
    instance.adapterSecondListManagement = adapterSecondListManagement;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementFragment.presenter")
  public static void injectPresenter(PlaylistManagementFragment instance,
      PlaylistManagementPresenter presenter) {
    instance.presenter = presenter;
  }
}
