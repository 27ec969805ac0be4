/*
 * Fills the injected members of a FormSummaryActivity. injectMembers reads four raw providers,
 * gives CaptureUtils and DataManagerUtils to the base activity's injector, and then sets the
 * activity's own presenter and adapter fields. Values are cast when they are read, so a binding of
 * the wrong type surfaces as ClassCastException during injection.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary;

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
public final class FormSummaryActivity_MembersInjector implements MembersInjector<FormSummaryActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(FormSummaryActivity instance) {
    // Base-class members come before the activity's own fields, and every provider is asked again
    // on each injectMembers call.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (FormSummaryPresenter) presenterProvider.get());
    injectAdapter(instance, (FormSummaryAdapter) adapterProvider.get());
  }

  /**
   * The positional order here must match the casts in injectMembers. Swapping two providers breaks
   * injection at runtime.
   */
  public FormSummaryActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static MembersInjector<FormSummaryActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new FormSummaryActivity_MembersInjector(
        captureProvider,
        dataManagerUtilsProvider,
        presenterProvider,
        adapterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryActivity.adapter")
  public static void injectAdapter(FormSummaryActivity instance, FormSummaryAdapter adapter) {
    // This is a direct field write, so FormSummaryActivity.adapter and presenter must not be
    // private.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryActivity.presenter")
  public static void injectPresenter(FormSummaryActivity instance, FormSummaryPresenter presenter) {
    instance.presenter = presenter;
  }
}
