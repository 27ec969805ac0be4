/*
 * Sets the dependency fields of an existing NewCategoryDetailActivity from four providers held for
 * the injector's lifetime. injectMembers pulls one value from each provider in turn. The capture
 * and data-manager utilities go through the InjectDaggerActivity_MembersInjector helpers because
 * they live in the base activity. The presenter and adapter go through the two static setters
 * below. Because values are fetched on every call, injecting two activities with one injector may
 * give them shared or separate objects, depending on the providers.
 */
package com.talsazo.hrd.ui.main.category.detail;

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
public final class NewCategoryDetailActivity_MembersInjector implements MembersInjector<NewCategoryDetailActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public NewCategoryDetailActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    // The constructor only stores the providers. Nothing is fetched until injectMembers runs, so
    // building the injector creates no dependencies.
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NewCategoryDetailActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new NewCategoryDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NewCategoryDetailActivity instance) {
    // The order is fixed: base fields first, then presenter, then adapter. If one cast fails, the
    // fields already set stay set and the rest remain unset.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils)captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils)dataManagerUtilsProvider.get());
    injectPresenter(instance, (NewCategoryDetailPresenter) presenterProvider.get());
    injectAdapter(instance, (NewCategoryDetailAdapter) adapterProvider.get());
  }

  /**
   * The field is assigned directly, so NewCategoryDetailActivity.presenter must stay visible to
   * this package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity.presenter")
  public static void injectPresenter(NewCategoryDetailActivity instance,
      NewCategoryDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity.adapter")
  public static void injectAdapter(NewCategoryDetailActivity instance, NewCategoryDetailAdapter adapter) {
    instance.adapter = adapter;
  }
}
