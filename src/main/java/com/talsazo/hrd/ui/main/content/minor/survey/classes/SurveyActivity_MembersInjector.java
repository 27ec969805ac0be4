/*
 * Fills the injectable fields of a SurveyActivity from five providers held since construction.
 * injectMembers asks each provider once per call. It first sets the capture and data-manager-utils
 * fields through the shared activity-base injector, then the presenter, file listener and list
 * adapter through this class's own static setters. Each provided value is cast to its field's
 * type, so a provider that returns another type throws ClassCastException at that step and leaves
 * the later fields unset.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.classes;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener;
import com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListAdapter;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SurveyActivity_MembersInjector implements MembersInjector<SurveyActivity> {
  /**
   * The five providers are positional and share the raw Provider type, so their order in the
   * constructor and create must match; swapping two still compiles and fails only at a cast in
   * injectMembers.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider presenterFileProvider;

  private final Provider adapterProvider;

  public SurveyActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider presenterFileProvider, Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.presenterFileProvider = presenterFileProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SurveyActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider presenterFileProvider, Provider adapterProvider) {
    return new SurveyActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, presenterFileProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SurveyActivity instance) {
    // Base-class fields are written before the survey-specific ones, so the inherited helpers are
    // in place before presenter, presenterFile and adapter are set.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (SurveyPresenter) presenterProvider.get());
    injectPresenterFile(instance, (MaterialFileListener) presenterFileProvider.get());
    injectAdapter(instance, (SurveyListAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.survey.classes.SurveyActivity.presenter")
  public static void injectPresenter(SurveyActivity instance, SurveyPresenter presenter) {
    // Writes the field directly, so presenter must stay visible to this package; a null argument
    // is stored as is.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.survey.classes.SurveyActivity.presenterFile")
  public static void injectPresenterFile(SurveyActivity instance,
      MaterialFileListener presenterFile) {
    instance.presenterFile = presenterFile;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.survey.classes.SurveyActivity.adapter")
  public static void injectAdapter(SurveyActivity instance, SurveyListAdapter adapter) {
    instance.adapter = adapter;
  }
}
