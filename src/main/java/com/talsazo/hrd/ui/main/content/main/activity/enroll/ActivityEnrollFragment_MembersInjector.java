/*
 * Fills the injectable fields of an ActivityEnrollFragment. injectMembers takes one value from
 * each of three providers and writes them in order: first DataManagerUtils, then the presenter,
 * then the adapter. Each get asks its provider anew, so whether instances are shared depends on
 * how those providers are scoped. The static inject methods let callers set a single field
 * directly, without building an injector.
 */
package com.talsazo.hrd.ui.main.content.main.activity.enroll;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivityEnrollFragment_MembersInjector implements MembersInjector<ActivityEnrollFragment> {
  /**
   * This is a raw Provider. Its result is cast to DataManagerUtils in injectMembers, and a
   * mismatch throws ClassCastException at that point.
   */
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public ActivityEnrollFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(ActivityEnrollFragment instance) {
    // The DataManagerUtils field belongs to the fragment's base type, so the base type's injector
    // helper writes it rather than this class.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ActivityEnrollPresenter) presenterProvider.get());
    injectAdapter(instance, (ActivityEnrollAdapter) adapterProvider.get());
  }

  public static MembersInjector<ActivityEnrollFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new ActivityEnrollFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * The signature string names the exact field that is written. The write below compiles only
   * because adapter is not private and sits in the same package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.activity.enroll.ActivityEnrollFragment.adapter")
  public static void injectAdapter(ActivityEnrollFragment instance, ActivityEnrollAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * This is a direct field assignment with no checks, so a null presenter is stored as is.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.activity.enroll.ActivityEnrollFragment.presenter")
  public static void injectPresenter(ActivityEnrollFragment instance, ActivityEnrollPresenter presenter) {
    instance.presenter = presenter;
  }
}
