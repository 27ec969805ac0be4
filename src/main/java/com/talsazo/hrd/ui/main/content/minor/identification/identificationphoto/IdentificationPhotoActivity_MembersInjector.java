/*
 * Fills an IdentificationPhotoActivity's injected fields from three providers. CaptureUtils and
 * DataManagerUtils are set through the base activity injector, then an
 * IdentificationPhotoPresenter through this class's setter. The camera activity's injector uses
 * the same presenter type. Each providers' get() is called once per injectMembers call.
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
public final class IdentificationPhotoActivity_MembersInjector implements MembersInjector<IdentificationPhotoActivity> {
  // Raw provider; its value is cast to CaptureUtils only when members are injected.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  @Override
  public void injectMembers(IdentificationPhotoActivity instance) {
    // The two inherited fields are set before the activity's own presenter field.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (IdentificationPhotoPresenter) presenterProvider.get());
  }

  public IdentificationPhotoActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  // Same as the constructor and checks nothing, so a null provider surfaces only as a
  // NullPointerException during injection.
  public static MembersInjector<IdentificationPhotoActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new IdentificationPhotoActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoActivity.presenter")
  public static void injectPresenter(IdentificationPhotoActivity instance,
      IdentificationPhotoPresenter presenter) {
    instance.presenter = presenter;
  }
}
