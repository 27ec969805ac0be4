/*
 * Fills five fields of a ShareToLearnActivity from five Providers supplied at construction. Each
 * injectMembers call reads every provider once, in a fixed order. The first two values go to
 * fields inherited from the base activity through that class's injector, and the remaining three
 * are written by this class's static setters. Because the providers are raw types, every value is
 * cast at injection time, and a mismatched provider throws ClassCastException there. Adding a new
 * injected field means adding a provider, extending both the constructor and create in the same
 * order, and adding one setter call.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.PlaylistSelectAccountToShareAdapter;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShareToLearnActivity_MembersInjector implements MembersInjector<ShareToLearnActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  /**
   * This adapter type comes from the createplaylist package, while the provider below supplies
   * this package's own adapter.
   */
  private final Provider playlistSelectAccountToShareAdapterProvider;

  private final Provider selectedAccountToShareAdapterProvider;

  /**
   * The parameter order must match create's and the field order, since both take five untyped
   * Providers, and swapping two would compile but fail only at cast time.
   */
  public ShareToLearnActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider playlistSelectAccountToShareAdapterProvider,
      Provider selectedAccountToShareAdapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.playlistSelectAccountToShareAdapterProvider = playlistSelectAccountToShareAdapterProvider;
    this.selectedAccountToShareAdapterProvider = selectedAccountToShareAdapterProvider;
  }

  public static MembersInjector<ShareToLearnActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider playlistSelectAccountToShareAdapterProvider,
      Provider selectedAccountToShareAdapterProvider) {
    // Passes the providers through unchanged, so the order here is the only thing binding each
    // provider to its field.
    return new ShareToLearnActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, playlistSelectAccountToShareAdapterProvider, selectedAccountToShareAdapterProvider);
  }

  @Override
  public void injectMembers(ShareToLearnActivity instance) {
    // Each get() call may return a new object for unscoped bindings, so every activity instance
    // can receive its own presenter and adapters.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // The presenter is injected before both adapters, and the two adapters are injected in field
    // order.
    injectPresenter(instance, (ShareToLearnPresenter) presenterProvider.get());
    injectPlaylistSelectAccountToShareAdapter(instance, (PlaylistSelectAccountToShareAdapter) playlistSelectAccountToShareAdapterProvider.get());
    injectSelectedAccountToShareAdapter(instance, (SelectedAccountToShareAdapter) selectedAccountToShareAdapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn.ShareToLearnActivity.presenter")
  public static void injectPresenter(ShareToLearnActivity instance, ShareToLearnPresenter presenter) {
    // This and the two setters below write the fields directly, so those fields must stay
    // non-private and visible from this package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn.ShareToLearnActivity.playlistSelectAccountToShareAdapter")
  public static void injectPlaylistSelectAccountToShareAdapter(ShareToLearnActivity instance,
      PlaylistSelectAccountToShareAdapter playlistSelectAccountToShareAdapter) {
    // Assigns the adapter without checking it, so a provider that yields null leaves the field
    // null.
    instance.playlistSelectAccountToShareAdapter = playlistSelectAccountToShareAdapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn.ShareToLearnActivity.selectedAccountToShareAdapter")
  public static void injectSelectedAccountToShareAdapter(ShareToLearnActivity instance,
      SelectedAccountToShareAdapter selectedAccountToShareAdapter) {
    // Replaces any adapter already held, so calling injectMembers twice swaps in new objects.
    instance.selectedAccountToShareAdapter = selectedAccountToShareAdapter;
  }
}
