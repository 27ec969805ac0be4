/*
 * Dagger-generated code that fills the injected fields of a PhotoDisplayActivity. It has three
 * providers and, unlike the message screens, no adapter. On each injectMembers call, the capture
 * and data-manager utilities are set through the base activity injector, and then the presenter is
 * stored in the activity's field.
 */
package com.talsazo.hrd.ui.main.photodisplay;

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
public final class PhotoDisplayActivity_MembersInjector implements MembersInjector<PhotoDisplayActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public PhotoDisplayActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoDisplayActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new PhotoDisplayActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PhotoDisplayActivity instance) {
    // The base fields come first and the presenter last. Each raw provider value is cast, so a
    // wrong binding fails with ClassCastException.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (PhotoDisplayPresenter) presenterProvider.get());
  }

  /**
   * The setter is static so other generated injectors can set this presenter field without an
   * instance of this class.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayActivity.presenter")
  public static void injectPresenter(PhotoDisplayActivity instance,
      PhotoDisplayPresenter presenter) {
    instance.presenter = presenter;
  }
}
