/*
 * Fills the dependency fields of a NewReviewActivity from four stored providers. The constructor
 * or create only keeps the providers, and injectMembers pulls one value from each and assigns it.
 * The capture and data-manager fields are base-activity fields set through
 * InjectDaggerActivity_MembersInjector. The presenter and adapter are set by the static setters
 * here, which can also be used on their own.
 */
package com.talsazo.hrd.ui.main.content.minor.review;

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
public final class NewReviewActivity_MembersInjector implements MembersInjector<NewReviewActivity> {
  // The providers are raw, so type checks happen only at the casts in injectMembers. A mismatched
  // provider throws a ClassCastException during injection, not when the injector is constructed.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public NewReviewActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NewReviewActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new NewReviewActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NewReviewActivity instance) {
    // Base-class fields are set before the activity's own, and each provider is asked for exactly
    // one value per injection.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (NewReviewPresenter) presenterProvider.get());
    injectAdapter(instance, (com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.review.ReviewAdapter) adapterProvider.get());
  }

  // The adapter here is the ReviewAdapter from the learning-material detail package. It is written
  // out in full because this package has its own, different ReviewAdapter, and switching the two
  // would break the cast in injectMembers.
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.review.NewReviewActivity.adapter")
  public static void injectAdapter(NewReviewActivity instance,
      com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.review.ReviewAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.review.NewReviewActivity.presenter")
  public static void injectPresenter(NewReviewActivity instance, NewReviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
