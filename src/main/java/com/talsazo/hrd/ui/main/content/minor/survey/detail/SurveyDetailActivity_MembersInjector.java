/*
 * Fills a SurveyDetailActivity's injectable fields from four providers. injectMembers first passes
 * the capture and data-manager-utils values to the shared activity-base injector. It then sets the
 * detail presenter and detail adapter through the static setters below, asking each provider once
 * per call.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.detail;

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
public final class SurveyDetailActivity_MembersInjector implements MembersInjector<SurveyDetailActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  /**
   * The provider is expected to yield a SurveyDetailPresenter. injectMembers casts its result, so
   * any other type throws ClassCastException and leaves the adapter field unset.
   */
  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public SurveyDetailActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SurveyDetailActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    // The arguments are positional and all of one raw type, so their order must match the
    // constructor's parameters; a swap compiles but fails at a cast during injection.
    return new SurveyDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SurveyDetailActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (SurveyDetailPresenter) presenterProvider.get());
    injectAdapter(instance, (SurveyDetailAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity.presenter")
  public static void injectPresenter(SurveyDetailActivity instance,
      SurveyDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity.adapter")
  public static void injectAdapter(SurveyDetailActivity instance, SurveyDetailAdapter adapter) {
    // Direct field write: adapter must remain reachable from this package, and a null argument
    // replaces any earlier adapter.
    instance.adapter = adapter;
  }
}
