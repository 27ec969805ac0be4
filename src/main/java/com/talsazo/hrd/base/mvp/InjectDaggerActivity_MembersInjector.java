/*
 * Fills the capture and dataManagerUtils fields of an existing InjectDaggerActivity from two
 * providers. create wires the providers once, then injectMembers reads each one and assigns
 * through the static helpers, which write the fields directly and can also be called alone.
 */
package com.talsazo.hrd.base.mvp;

import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InjectDaggerActivity_MembersInjector implements MembersInjector<InjectDaggerActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  public InjectDaggerActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
  }

  public static MembersInjector<InjectDaggerActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider) {
    return new InjectDaggerActivity_MembersInjector(captureProvider, dataManagerUtilsProvider);
  }

  @Override
  public void injectMembers(InjectDaggerActivity instance) {
    // Capture is set before dataManagerUtils; each provider is read afresh per call, so injecting
    // the same activity twice replaces both fields with whatever the providers then return.
    injectCapture(instance, (CaptureUtils) captureProvider.get());
    injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
  }

  /**
   * The annotation string names the exact field written; since this class assigns it directly, the
   * field must stay visible to this package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.base.mvp.InjectDaggerActivity.capture")
  public static void injectCapture(InjectDaggerActivity instance, CaptureUtils capture) {
    instance.capture = capture;
  }

  @InjectedFieldSignature("com.talsazo.hrd.base.mvp.InjectDaggerActivity.dataManagerUtils")
  public static void injectDataManagerUtils(InjectDaggerActivity instance,
      DataManagerUtils dataManagerUtils) {
    instance.dataManagerUtils = dataManagerUtils;
  }
}
