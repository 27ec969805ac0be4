/*
 * Fills the injectable fields of an existing LocationListActivity from four providers. It first
 * sets the capture and data manager utils fields through InjectDaggerActivity_MembersInjector,
 * then sets the activity's own presenter and adapter. Each value is cast from an untyped provider
 * as it is fetched, so a wrong type surfaces as ClassCastException during injection rather than at
 * construction.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list;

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
public final class LocationListActivity_MembersInjector
    implements MembersInjector<LocationListActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  /**
   * Only stores the providers. None is called until injectMembers runs, so a null provider fails
   * there.
   */
  public LocationListActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LocationListActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new LocationListActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LocationListActivity instance) {
    // Base-class fields are set before the subclass's own fields, and each call fetches a new
    // value from every provider.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LocationListPresenter) presenterProvider.get());
    injectAdapter(instance, (LocationListAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list.LocationListActivity.presenter")
  public static void injectPresenter(LocationListActivity instance,
      LocationListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field directly, so the adapter field must be visible to this package; the
   * annotation names that field.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list.LocationListActivity.adapter")
  public static void injectAdapter(LocationListActivity instance, LocationListAdapter adapter) {
    instance.adapter = adapter;
  }
}
