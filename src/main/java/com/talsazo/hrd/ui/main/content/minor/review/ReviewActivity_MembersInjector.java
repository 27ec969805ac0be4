/*
 * Fills the dependency fields of a ReviewActivity from five stored providers. The constructor or
 * create only keeps them, and injectMembers draws one value from each and assigns it. The capture
 * and data-manager fields belong to the base activity and go through
 * InjectDaggerActivity_MembersInjector. The presenter, adapter and presenterFile fields are set by
 * the three static setters here, each of which can also set its field alone.
 */
package com.talsazo.hrd.ui.main.content.minor.review;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener;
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
public final class ReviewActivity_MembersInjector implements MembersInjector<ReviewActivity> {
  // The providers are raw, so each value is checked only by its cast in injectMembers. A wrong
  // type surfaces as a ClassCastException during injection.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  // This provider feeds presenterFile, which is typed as MaterialFileListener from the material
  // file package rather than as a review presenter.
  private final Provider presenterFileProvider;

  public ReviewActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider, Provider presenterFileProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.presenterFileProvider = presenterFileProvider;
  }

  public static MembersInjector<ReviewActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider, Provider presenterFileProvider) {
    return new ReviewActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider, presenterFileProvider);
  }

  @Override
  public void injectMembers(ReviewActivity instance) {
    // The base-class fields are filled first, then presenter, adapter and presenterFile. Each
    // provider's get is called once per injection.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ReviewPresenter) presenterProvider.get());
    injectAdapter(instance, (ReviewAdapter) adapterProvider.get());
    injectPresenterFile(instance, (MaterialFileListener) presenterFileProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.review.ReviewActivity.adapter")
  public static void injectAdapter(ReviewActivity instance, ReviewAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.review.ReviewActivity.presenter")
  public static void injectPresenter(ReviewActivity instance, ReviewPresenter presenter) {
    instance.presenter = presenter;
  }

  // Writes the field directly, so presenterFile must stay reachable from this package. A rename
  // must be matched in both the signature string and this assignment.
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.review.ReviewActivity.presenterFile")
  public static void injectPresenterFile(ReviewActivity instance,
      MaterialFileListener presenterFile) {
    instance.presenterFile = presenterFile;
  }
}
