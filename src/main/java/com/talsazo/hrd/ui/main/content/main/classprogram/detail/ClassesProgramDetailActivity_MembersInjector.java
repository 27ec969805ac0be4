/*
 * Fills the injectable fields of a ClassesProgramDetailActivity through Dagger's MembersInjector
 * contract. The constructor or create stores three providers, and each injectMembers call asks
 * every provider for a fresh value and writes it into the activity. The capture and
 * DataManagerUtils fields are set through the base activity's injector, and the presenter field is
 * set directly here. No value is cached, so whether repeated calls return the same objects depends
 * only on the providers passed in.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail;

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
public final class ClassesProgramDetailActivity_MembersInjector implements MembersInjector<ClassesProgramDetailActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public ClassesProgramDetailActivity_MembersInjector(Provider captureProvider, Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassesProgramDetailActivity> create(Provider captureProvider, Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new ClassesProgramDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassesProgramDetailActivity instance) {
    // The providers are held as raw types, so each value is cast. A provider that yields another
    // type fails here with a ClassCastException. Inherited fields are filled before the activity's
    // own presenter.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ClassesProgramDetailPresenter) presenterProvider.get());
  }

  /**
   * The method is static, so other code can set only the presenter field without building an
   * injector. It writes the field directly, which needs the field to be visible from this package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classprogram.detail.ClassesProgramDetailActivity.presenter")
  public static void injectPresenter(ClassesProgramDetailActivity instance, ClassesProgramDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
