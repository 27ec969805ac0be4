/*
 * Fills the injectable fields of a CloudemyActivity from three Dagger providers. The capture and
 * data-manager-utils fields are set through the static helpers of
 * InjectDaggerActivity_MembersInjector, and then injectPresenter assigns the presenter field
 * directly. Each injectMembers call asks every provider for a value again, so whether instances
 * are shared depends on how the providers are bound.
 */
package com.talsazo.hrd.ui.main.cloudemy;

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
public final class CloudemyActivity_MembersInjector implements MembersInjector<CloudemyActivity> {
  /**
   * The providers are raw-typed, so a provider that yields the wrong type fails with a
   * ClassCastException only when injectMembers casts its result.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public CloudemyActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CloudemyActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new CloudemyActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CloudemyActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (CloudemyPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.cloudemy.CloudemyActivity.presenter")
  public static void injectPresenter(CloudemyActivity instance, CloudemyPresenter presenter) {
    // This is a plain field write with no null check, so a null from the provider is stored as it
    // is. The field must be visible from this package for the write to compile.
    instance.presenter = presenter;
  }
}
