/*
 * Injects four fields into an InspectorListActivity. injectMembers reads each provider once per
 * call: first CaptureUtils and DataManagerUtils, which the activity base injector stores in
 * inherited fields, then the presenter and the adapter, which are set here. Each provider value is
 * cast from a raw Provider, so a type mismatch fails with ClassCastException during injection. The
 * static injectAdapter and injectPresenter methods set one field each and can be called without an
 * injector instance.
 */
package com.talsazo.hrd.ui.main.content.main.activity.inspector;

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
public final class InspectorListActivity_MembersInjector implements MembersInjector<InspectorListActivity> {
  /**
   * Holds the source of the CaptureUtils object, which the base injector stores in a field
   * inherited by the activity.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public InspectorListActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(InspectorListActivity instance) {
    // CaptureUtils and DataManagerUtils live on the base activity type, so its injector's static
    // helpers write them before the subclass's own fields.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (InspectorListPresenter) presenterProvider.get());
    injectAdapter(instance, (InspectorListAdapter) adapterProvider.get());
  }

  public static MembersInjector<InspectorListActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    // Builds a new injector around the four providers, which must be passed in the same order as
    // the constructor parameters.
    return new InspectorListActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListActivity.adapter")
  public static void injectAdapter(InspectorListActivity instance, InspectorListAdapter adapter) {
    // Writing the field directly requires that adapter is not private and is visible from this
    // package.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListActivity.presenter")
  public static void injectPresenter(InspectorListActivity instance, InspectorListPresenter presenter) {
    instance.presenter = presenter;
  }
}
