/*
 * Fills the injectable fields of a ClassesDetailActivity from three Dagger providers. Inherited
 * fields come first: the CaptureUtils and DataManagerUtils values go through the base activity's
 * injector, and only then is the presenter set on the activity itself. Each injectMembers call
 * asks every provider again.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail;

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
public final class ClassesDetailActivity_MembersInjector implements MembersInjector<ClassesDetailActivity> {
  /**
   * The providers are held untyped, so the casts in injectMembers are where a mismatched binding
   * would fail with a ClassCastException.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  @Override
  public void injectMembers(ClassesDetailActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ClassesDetailPresenter) presenterProvider.get());
  }

  public ClassesDetailActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassesDetailActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new ClassesDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  /**
   * This is static, so it can be called with a ready presenter without a provider or an injector
   * instance; it writes the package-visible field directly.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity.presenter")
  public static void injectPresenter(ClassesDetailActivity instance,
      ClassesDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
