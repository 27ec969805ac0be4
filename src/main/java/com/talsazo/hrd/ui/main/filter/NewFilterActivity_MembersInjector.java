/*
 * Fills the injectable fields of a NewFilterActivity from four providers. The capture and
 * DataManagerUtils values land in fields of the shared activity base and are set via that base's
 * injector. NewFilterPresenter and NewFilterAdapter land in the activity's own fields via the
 * static setters below. injectMembers calls get() on each provider every time it runs, so a
 * repeated injection replaces all four fields with whatever the providers return then.
 */
package com.talsazo.hrd.ui.main.filter;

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
public final class NewFilterActivity_MembersInjector implements MembersInjector<NewFilterActivity> {
  /**
   * Raw Provider type: each value is cast in injectMembers, where a wrongly typed binding fails
   * with ClassCastException.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(NewFilterActivity instance) {
    // Inherited fields are injected before this class's fields, matching the class hierarchy.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, ((CaptureUtils) captureProvider.get()));
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, ((DataManagerUtils) dataManagerUtilsProvider.get()));
    injectPresenter(instance, ((NewFilterPresenter) presenterProvider.get()));
    injectAdapter(instance, ((NewFilterAdapter) adapterProvider.get()));
  }

  public NewFilterActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NewFilterActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new NewFilterActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * Sets NewFilterActivity.adapter directly, which requires that field to be visible to this
   * package. Null is stored unchanged.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.filter.NewFilterActivity.adapter")
  public static void injectAdapter(NewFilterActivity instance, NewFilterAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.filter.NewFilterActivity.presenter")
  public static void injectPresenter(NewFilterActivity instance, NewFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
