/*
 * Fills the injectable fields of an ExamDetailActivity. injectMembers takes one value from each of
 * three providers. It passes the CaptureUtils and DataManagerUtils values to the activity base
 * class's injector and writes the presenter through the static helper here. The constructor and
 * create only store the providers, so nothing is fetched until injectMembers runs.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail;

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
public final class ExamDetailActivity_MembersInjector implements MembersInjector<ExamDetailActivity> {
  // The providers are raw types, so injectMembers casts their results. A provider that yields the
  // wrong type fails there with a ClassCastException.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  @Override
  public void injectMembers(ExamDetailActivity instance) {
    // The two base-class fields are set before the presenter. Each provider is asked once per
    // injection.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ExamDetailPresenter) presenterProvider.get());
  }

  public ExamDetailActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExamDetailActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new ExamDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity.presenter")
  public static void injectPresenter(ExamDetailActivity instance, ExamDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
