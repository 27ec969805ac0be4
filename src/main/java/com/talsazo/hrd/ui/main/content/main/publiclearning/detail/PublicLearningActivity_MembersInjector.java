/*
 * Fills the injectable fields of a PublicLearningActivity from four providers stored at
 * construction. injectMembers takes one value from each provider. The capture and
 * data-manager-utils values go to the activity base type's injector, and the presenter and adapter
 * are set directly through the two static helpers. The providers are untyped, so each value is
 * cast as it is fetched, and a provider that yields another type throws ClassCastException during
 * injection.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.detail;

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
public final class PublicLearningActivity_MembersInjector implements MembersInjector<PublicLearningActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public PublicLearningActivity_MembersInjector(Provider captureProvider, Provider dataManagerUtilsProvider, Provider presenterProvider, Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PublicLearningActivity> create(Provider captureProvider, Provider dataManagerUtilsProvider, Provider presenterProvider, Provider adapterProvider) {
    return new PublicLearningActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * Base-type fields are set before this class's own fields. Each provider's get() runs once per
   * call, so whether the activity receives a shared or a fresh object depends on that provider.
   */
  @Override
  public void injectMembers(PublicLearningActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (PublicLearningPresenter) presenterProvider.get());
    injectAdapter(instance, (PublicLearningAdapter) adapterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, which requires presenter to be visible from
   * this package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity.presenter")
  public static void injectPresenter(PublicLearningActivity instance, PublicLearningPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity.adapter")
  public static void injectAdapter(PublicLearningActivity instance, PublicLearningAdapter adapter) {
    instance.adapter = adapter;
  }
}
