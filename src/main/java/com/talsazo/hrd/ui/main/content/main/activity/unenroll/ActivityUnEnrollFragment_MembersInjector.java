/*
 * Fills the injectable fields of an ActivityUnEnrollFragment from three Dagger providers. Each
 * injectMembers call pulls one value from every provider and writes it: the DataManagerUtils goes
 * through the base fragment's injector first, then the presenter, then the adapter. The providers
 * are raw types, so each value is cast to its expected type when it is fetched.
 */
package com.talsazo.hrd.ui.main.content.main.activity.unenroll;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityUnEnrollFragment_MembersInjector implements MembersInjector<ActivityUnEnrollFragment> {
  /**
   * The provider is held untyped, so a binding of the wrong type fails with a ClassCastException
   * in injectMembers, not when the injector is constructed.
   */
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(ActivityUnEnrollFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ActivityUnEnrollPresenter) presenterProvider.get());
    injectAdapter(instance, (ActivityUnEnrollAdapter) adapterProvider.get());
  }

  public ActivityUnEnrollFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ActivityUnEnrollFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new ActivityUnEnrollFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * Writes the field directly, so ActivityUnEnrollFragment.adapter must be reachable from this
   * package; the annotation records which field is targeted.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.activity.unenroll.ActivityUnEnrollFragment.adapter")
  public static void injectAdapter(ActivityUnEnrollFragment instance, ActivityUnEnrollAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.activity.unenroll.ActivityUnEnrollFragment.presenter")
  public static void injectPresenter(ActivityUnEnrollFragment instance,
      ActivityUnEnrollPresenter presenter) {
    instance.presenter = presenter;
  }
}
