/*
 * Fills the injectable fields of a SyncProgressActivity from four providers. injectMembers() sets
 * the capture utility and the data-manager utility through the base activity's injector. It then
 * sets the presenter and adapter through the static helpers here, calling get() once per provider
 * per injection. Unlike the fragment injectors, this one also supplies a CaptureUtils value.
 */
package com.talsazo.hrd.ui.main.content.main.classes.syncprogress;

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
public final class SyncProgressActivity_MembersInjector
    implements MembersInjector<SyncProgressActivity> {
  /**
   * These providers must be passed in the same order as the constructor and create() parameters.
   * All four share one raw type, so swapping two is not caught when compiling and would only show
   * up at the casts in injectMembers().
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public SyncProgressActivity_MembersInjector(
      Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SyncProgressActivity> create(
      Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new SyncProgressActivity_MembersInjector(
        captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SyncProgressActivity instance) {
    // Base-class fields come first, capture and then data-manager utilities, followed by the
    // activity's own presenter and adapter.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance,
        (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (SyncProgressPresenter) presenterProvider.get());
    injectAdapter(instance, (SyncProgressAdapter) adapterProvider.get());
  }

  /**
   * Direct assignment, so the presenter field cannot be private. The annotation string names the
   * exact field.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressActivity.presenter")
  public static void injectPresenter(
      SyncProgressActivity instance, SyncProgressPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores whatever adapter it is given, null included, with no check.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressActivity.adapter")
  public static void injectAdapter(SyncProgressActivity instance, SyncProgressAdapter adapter) {
    instance.adapter = adapter;
  }
}
