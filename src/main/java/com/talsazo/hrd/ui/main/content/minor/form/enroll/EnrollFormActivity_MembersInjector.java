/*
 * Fills the injected fields of an EnrollFormActivity. injectMembers reads one object from each of
 * the three providers. The capture and data-manager helpers go through the base activity's
 * injector, and the presenter is set through the static helper in this class. Each value is cast
 * from an untyped provider when it is read, so a mismatched binding fails only when injection
 * runs.
 */
package com.talsazo.hrd.ui.main.content.minor.form.enroll;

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
public final class EnrollFormActivity_MembersInjector implements MembersInjector<EnrollFormActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  /**
   * Keeps references to the providers only. Objects are fetched later, once for each injectMembers
   * call, and are not cached by this class.
   */
  public EnrollFormActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnrollFormActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new EnrollFormActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EnrollFormActivity instance) {
    // The base activity owns the capture and data-manager fields, so the base injector writes
    // them. This keeps the assignments in one place for all activities that extend it.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance,
        (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (EnrollFormPresenter) presenterProvider.get());
  }

  /**
   * Plain field assignment, so EnrollFormActivity.presenter must not be private. The annotation
   * names the field that this method fills.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormActivity.presenter")
  public static void injectPresenter(EnrollFormActivity instance, EnrollFormPresenter presenter) {
    instance.presenter = presenter;
  }
}
