/*
 * Fills the injectable fields of a ProgressLogDetailActivity from four providers held since
 * construction. Each injectMembers call pulls one value from every provider. It hands the capture
 * and data-manager-utils values to InjectDaggerActivity_MembersInjector, and assigns the presenter
 * and adapter itself through the static inject methods. Callers can also use those static methods
 * to set a single field without a provider.
 */
package com.talsazo.hrd.ui.main.progresslog;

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
public final class ProgressLogDetailActivity_MembersInjector
    implements MembersInjector<ProgressLogDetailActivity> {
  /**
   * The providers are raw types, so each get() result is cast in injectMembers; a provider that
   * yields the wrong type fails there with ClassCastException.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public ProgressLogDetailActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProgressLogDetailActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new ProgressLogDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider,
        presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ProgressLogDetailActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ProgressLogDetailPresenter) presenterProvider.get());
    injectAdapter(instance, (ProgressLogDetailAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.progresslog.ProgressLogDetailActivity.presenter")
  public static void injectPresenter(ProgressLogDetailActivity instance,
      ProgressLogDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.progresslog.ProgressLogDetailActivity.adapter")
  public static void injectAdapter(ProgressLogDetailActivity instance,
      ProgressLogDetailAdapter adapter) {
    instance.adapter = adapter;
  }
}
