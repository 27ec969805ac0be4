/*
 * Fills an InformationActivity's injected fields from five providers given at construction. Each
 * injectMembers call takes one value from every provider. It sets the inherited capture and
 * data-manager utility fields through the InjectDaggerActivity injector, then the presenter,
 * adapter and presenterFile fields, in that order. Each static inject method writes one field on
 * its own.
 */
package com.talsazo.hrd.ui.main.content.minor.information;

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
public final class InformationActivity_MembersInjector implements MembersInjector<InformationActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  // Cast only to the MaterialFileListener interface, so any implementation of it from the material
  // file package can be supplied here.
  private final Provider presenterFileProvider;

  public InformationActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider, Provider presenterFileProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.presenterFileProvider = presenterFileProvider;
  }

  public static MembersInjector<InformationActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider, Provider presenterFileProvider) {
    return new InformationActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider, presenterFileProvider);
  }

  @Override
  public void injectMembers(InformationActivity instance) {
    // Each provider's get() runs once per call. Whether objects are reused or created fresh
    // depends on the providers passed to create.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (InformationPresenter) presenterProvider.get());
    injectAdapter(instance, (InformationAdapter) adapterProvider.get());
    // This is the last assignment. If the cast to MaterialFileListener throws ClassCastException,
    // the four fields above are already set while presenterFile keeps its previous value.
    injectPresenterFile(instance, (MaterialFileListener) presenterFileProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.information.InformationActivity.presenter")
  public static void injectPresenter(InformationActivity instance,
      InformationPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.information.InformationActivity.adapter")
  public static void injectAdapter(InformationActivity instance, InformationAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.information.InformationActivity.presenterFile")
  public static void injectPresenterFile(InformationActivity instance,
      MaterialFileListener presenterFile) {
    // Writes directly to a non-private field. Calling it again replaces the listener and does
    // nothing with the old one.
    instance.presenterFile = presenterFile;
  }
}
