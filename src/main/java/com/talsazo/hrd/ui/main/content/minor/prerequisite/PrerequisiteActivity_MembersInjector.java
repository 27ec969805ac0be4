/*
 * Fills the dependency fields of a PrerequisiteActivity from four providers. The constructor or
 * create only stores the providers, and injectMembers later pulls one value from each and writes
 * it into the activity. The capture and data-manager fields belong to the base activity and are
 * set through InjectDaggerActivity_MembersInjector. The presenter and adapter fields are set by
 * this class's own static setters, which can also be called alone to set a single field.
 */
package com.talsazo.hrd.ui.main.content.minor.prerequisite;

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
public final class PrerequisiteActivity_MembersInjector implements MembersInjector<PrerequisiteActivity> {
  // The providers are raw, so their values are cast to the field types only inside injectMembers.
  // A provider returning the wrong type therefore fails there with a ClassCastException, not when
  // the injector is built.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public PrerequisiteActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PrerequisiteActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new PrerequisiteActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PrerequisiteActivity instance) {
    // The base-class fields are filled before the activity's own, and each provider's get is
    // called once per injection.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (PrerequisitePresenter) presenterProvider.get());
    injectAdapter(instance, (PrerequisiteAdapter) adapterProvider.get());
  }

  // The field is assigned directly, so it must stay reachable from this package. Renaming it means
  // changing both the assignment and the signature string.
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity.adapter")
  public static void injectAdapter(PrerequisiteActivity instance, PrerequisiteAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity.presenter")
  public static void injectPresenter(PrerequisiteActivity instance,
      PrerequisitePresenter presenter) {
    instance.presenter = presenter;
  }
}
