/*
 * Fills the injectable fields of a FilterSubcategoryActivity for Dagger. Each injectMembers call
 * takes one value from each of the four providers stored at construction. The capture and
 * data-manager utilities go through the static setters of the base activity's injector. The
 * presenter and adapter are then assigned directly by the static helpers below. Because the same
 * providers serve every injection, whether an activity gets a fresh or shared object is decided by
 * the providers, not by this class.
 */
package com.talsazo.hrd.ui.main.filter.subcategory;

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
public final class FilterSubcategoryActivity_MembersInjector implements MembersInjector<FilterSubcategoryActivity> {
  private final Provider<CaptureUtils> captureProvider;

  private final Provider<DataManagerUtils> dataManagerUtilsProvider;

  private final Provider<FilterSubcategoryPresenter> presenterProvider;

  private final Provider<FilterSubcategoryAdapter> adapterProvider;

  public FilterSubcategoryActivity_MembersInjector(
      Provider<CaptureUtils> captureProvider,
      Provider<DataManagerUtils> dataManagerUtilsProvider,
      Provider<FilterSubcategoryPresenter> presenterProvider,
      Provider<FilterSubcategoryAdapter> adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FilterSubcategoryActivity> create(
      Provider<CaptureUtils> captureProvider, Provider<DataManagerUtils> dataManagerUtilsProvider,
      Provider<FilterSubcategoryPresenter> presenterProvider,
      Provider<FilterSubcategoryAdapter> adapterProvider) {
    return new FilterSubcategoryActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * Base-class members are set first, then this class's own fields. Each provider's get is called
   * exactly once per injection, in the order the fields are listed.
   */
  @Override
  public void injectMembers(FilterSubcategoryActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Kept static so another injector can set this field without building an instance of this class,
   * as this class does with the base activity's setters. The direct assignment requires the field
   * to be accessible from this package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.filter.subcategory.FilterSubcategoryActivity.presenter")
  public static void injectPresenter(FilterSubcategoryActivity instance,
      FilterSubcategoryPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The adapter comes from adapterProvider unchanged; nothing here links it to the presenter, so
   * any wiring between them happens in the activity.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.filter.subcategory.FilterSubcategoryActivity.adapter")
  public static void injectAdapter(FilterSubcategoryActivity instance,
      FilterSubcategoryAdapter adapter) {
    instance.adapter = adapter;
  }
}
