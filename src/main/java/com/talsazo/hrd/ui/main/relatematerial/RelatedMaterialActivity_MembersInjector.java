/*
 * Fills the injectable fields of a RelatedMaterialActivity from four providers. Each injectMembers
 * call draws one value per provider. The capture and data-manager-utils values go to
 * InjectDaggerActivity_MembersInjector, while the presenter and adapter are assigned by this
 * class's own static inject methods. Those methods also let a caller set either field directly
 * without going through a provider.
 */
package com.talsazo.hrd.ui.main.relatematerial;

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
public final class RelatedMaterialActivity_MembersInjector
    implements MembersInjector<RelatedMaterialActivity> {
  /**
   * The raw Provider types mean every value is cast in injectMembers; a provider returning an
   * unexpected type throws ClassCastException at that cast.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public RelatedMaterialActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<RelatedMaterialActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new RelatedMaterialActivity_MembersInjector(captureProvider, dataManagerUtilsProvider,
        presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(RelatedMaterialActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (RelatedMaterialPresenter) presenterProvider.get());
    injectAdapter(instance, (RelatedMaterialAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity.presenter")
  public static void injectPresenter(RelatedMaterialActivity instance,
      RelatedMaterialPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity.adapter")
  public static void injectAdapter(RelatedMaterialActivity instance,
      RelatedMaterialAdapter adapter) {
    instance.adapter = adapter;
  }
}
