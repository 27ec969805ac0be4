/*
 * Fills the dependency fields of a CreatePlaylistActivity from five providers fixed at
 * construction. injectMembers passes a CaptureUtils and a DataManagerUtils to the
 * InjectDaggerActivity injector, then stores the presenter, the template adapter and the
 * account-sharing adapter through their own static injectors. Each injectMembers call asks every
 * provider again, so whether the activity gets fresh or shared objects depends on the bindings
 * behind the providers.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.util.CaptureUtils;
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
public final class CreatePlaylistActivity_MembersInjector implements MembersInjector<CreatePlaylistActivity> {
  // Raw providers whose element types are fixed only by the casts in injectMembers; a provider
  // that yields another type fails there with ClassCastException.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider playlistTemplateAdapterProvider;

  private final Provider playlistSelectAccountToShareAdapterProvider;

  public CreatePlaylistActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider playlistTemplateAdapterProvider,
      Provider playlistSelectAccountToShareAdapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.playlistTemplateAdapterProvider = playlistTemplateAdapterProvider;
    this.playlistSelectAccountToShareAdapterProvider = playlistSelectAccountToShareAdapterProvider;
  }

  public static MembersInjector<CreatePlaylistActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider playlistTemplateAdapterProvider,
      Provider playlistSelectAccountToShareAdapterProvider) {
    // The argument order must match the constructor: capture, data-manager helper, presenter,
    // template adapter, then sharing adapter. Swapping two providers still compiles because all
    // are raw, and it fails only at injection time.
    return new CreatePlaylistActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, playlistTemplateAdapterProvider, playlistSelectAccountToShareAdapterProvider);
  }

  @Override
  public void injectMembers(CreatePlaylistActivity instance) {
    // The InjectDaggerActivity fields come first, then the presenter, then both adapters, so the
    // helpers are set before any field declared on this activity.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance,
        (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (CreatePlaylistPresenter) presenterProvider.get());
    // The template and sharing adapters come from separate providers and go into separate fields.
    injectPlaylistTemplateAdapter(instance, (PlaylistTemplateAdapter) playlistTemplateAdapterProvider.get());
    injectPlaylistSelectAccountToShareAdapter(instance,
        (PlaylistSelectAccountToShareAdapter) playlistSelectAccountToShareAdapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistActivity.presenter")
  public static void injectPresenter(CreatePlaylistActivity instance,
      CreatePlaylistPresenter presenter) {
    // Writes the field directly, so it must stay non-private and visible from this package; a null
    // from the provider is stored unchanged.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistActivity.playlistTemplateAdapter")
  public static void injectPlaylistTemplateAdapter(CreatePlaylistActivity instance,
      PlaylistTemplateAdapter playlistTemplateAdapter) {
    // Same direct write as the presenter; the static method also lets other code set this field
    // alone.
    instance.playlistTemplateAdapter = playlistTemplateAdapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistActivity.playlistSelectAccountToShareAdapter")
  public static void injectPlaylistSelectAccountToShareAdapter(CreatePlaylistActivity instance,
      PlaylistSelectAccountToShareAdapter playlistSelectAccountToShareAdapter) {
    instance.playlistSelectAccountToShareAdapter = playlistSelectAccountToShareAdapter;
  }
}
