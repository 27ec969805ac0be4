/*
 * Fills a SurveyFormActivity's injected fields from three providers. The capture and data-manager
 * utilities are set through the base activity injector's static setters, and the presenter is
 * assigned by this class's own setter. Every injectMembers call asks each provider for a value
 * once, so whether instances are shared depends on how those providers were built.
 */
package com.talsazo.hrd.ui.main.content.minor.form.survey;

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
public final class SurveyFormActivity_MembersInjector implements MembersInjector<SurveyFormActivity> {
  // Raw Provider whose result is cast to CaptureUtils only when injecting, so a provider of the
  // wrong type fails with ClassCastException inside injectMembers, not here.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  @Override
  public void injectMembers(SurveyFormActivity instance) {
    // Inherited fields are filled first, through the base injector, and the presenter field last.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (SurveyFormPresenter) presenterProvider.get());
  }

  public SurveyFormActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  // Same as the constructor and checks nothing, so a null provider shows up only as a
  // NullPointerException when injectMembers calls get() on it.
  public static MembersInjector<SurveyFormActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new SurveyFormActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormActivity.presenter")
  public static void injectPresenter(SurveyFormActivity instance, SurveyFormPresenter presenter) {
    instance.presenter = presenter;
  }
}
