/*
 * Fills the injected fields of a MyLibraryDashboardFragment from three providers fixed at
 * construction. injectMembers first sets the DataManagerUtils member through the base fragment
 * injector's static method, then the presenter, then the adapter, calling each provider's get once
 * per injection. The static inject methods let other code set a single field without building an
 * injector.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.dashboard;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyLibraryDashboardFragment_MembersInjector implements MembersInjector<MyLibraryDashboardFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(MyLibraryDashboardFragment instance) {
    // The casts rely on each provider yielding the matching type; a provider that yields anything
    // else fails here with ClassCastException.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance,
        (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (MyLibraryDashboardPresenter) presenterProvider.get());
    injectAdapter(instance, (MyLibraryDashboardAdapter) adapterProvider.get());
  }

  public MyLibraryDashboardFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyLibraryDashboardFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new MyLibraryDashboardFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardFragment.adapter")
  public static void injectAdapter(MyLibraryDashboardFragment instance,
      MyLibraryDashboardAdapter adapter) {
    // The field is assigned directly, which works because it is reachable from this package; no
    // null check is made, so a null adapter is stored as is.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardFragment.presenter")
  public static void injectPresenter(MyLibraryDashboardFragment instance,
      MyLibraryDashboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
