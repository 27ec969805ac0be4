/*
 * Fills the dependency fields of a CollaboratorActivity from three providers supplied once at
 * construction. injectMembers first passes a CaptureUtils and a DataManagerUtils to the
 * InjectDaggerActivity injector, then stores a CollaboratorPresenter on the activity through
 * injectPresenter. Every injectMembers call asks each provider again.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.collaborator;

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
public final class CollaboratorActivity_MembersInjector implements MembersInjector<CollaboratorActivity> {
  // Raw Provider fields; the casts in injectMembers give them their types, so a provider that
  // yields another type fails with ClassCastException at injection time.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public CollaboratorActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollaboratorActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new CollaboratorActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CollaboratorActivity instance) {
    // The InjectDaggerActivity fields are set before the presenter, so both helpers are already in
    // place when the presenter is assigned.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance,
        (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (CollaboratorPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.collaborator.CollaboratorActivity.presenter")
  public static void injectPresenter(CollaboratorActivity instance,
      CollaboratorPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private and visible from this package;
    // a null from the provider is stored as is.
    instance.presenter = presenter;
  }
}
