/*
 * Injects a ChooseMaterialTypeActivity from four providers held since construction. The capture
 * utility and DataManagerUtils go through the shared activity-base injector. The presenter and a
 * CreateMaterialAdapter are then set on the activity's own fields by the static helpers below, in
 * that order. The static helpers can also be called alone to set a single field without building
 * this object.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list;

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
public final class ChooseMaterialTypeActivity_MembersInjector implements MembersInjector<ChooseMaterialTypeActivity> {
  /**
   * All four fields have the same raw type, so the constructor order (capture, dataManagerUtils,
   * presenter, adapter) is not checked by the compiler. A swap would compile and only fail at the
   * casts in injectMembers.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public ChooseMaterialTypeActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChooseMaterialTypeActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new ChooseMaterialTypeActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChooseMaterialTypeActivity instance) {
    // Inherited fields are filled first through the base injector, then the subclass's own fields,
    // and each provider is asked exactly once per call.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ChooseMaterialTypePresenter) presenterProvider.get());
    injectAdapter(instance, (CreateMaterialAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeActivity.presenter")
  public static void injectPresenter(ChooseMaterialTypeActivity instance,
      ChooseMaterialTypePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeActivity.adapter")
  public static void injectAdapter(ChooseMaterialTypeActivity instance,
      CreateMaterialAdapter adapter) {
    // This is a plain assignment, so a null from the provider is stored as is, with no check here.
    instance.adapter = adapter;
  }
}
