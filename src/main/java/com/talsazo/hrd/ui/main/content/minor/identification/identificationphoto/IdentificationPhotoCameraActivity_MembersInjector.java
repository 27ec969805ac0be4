/*
 * Fills an IdentificationPhotoCameraActivity with the CaptureUtils and DataManagerUtils held by
 * its base activity, then with an IdentificationPhotoPresenter. The presenter type is the one the
 * IdentificationPhotoActivity injector uses. Whether both screens end up with one shared presenter
 * depends on the provider passed in, since this class calls get() afresh on each injection.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.util.CaptureUtils;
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
public final class IdentificationPhotoCameraActivity_MembersInjector implements MembersInjector<IdentificationPhotoCameraActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  // Typed as IdentificationPhotoPresenter by the cast in injectMembers; a provider of any other
  // type fails there with ClassCastException.
  private final Provider presenterProvider;

  @Override
  public void injectMembers(IdentificationPhotoCameraActivity instance) {
    // Inherited fields go through the base injector first, and the presenter follows.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (IdentificationPhotoPresenter) presenterProvider.get());
  }

  public IdentificationPhotoCameraActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdentificationPhotoCameraActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new IdentificationPhotoCameraActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoCameraActivity.presenter")
  public static void injectPresenter(IdentificationPhotoCameraActivity instance,
      IdentificationPhotoPresenter presenter) {
    instance.presenter = presenter;
  }
}
