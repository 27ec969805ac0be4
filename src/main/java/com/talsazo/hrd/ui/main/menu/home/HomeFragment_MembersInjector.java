/*
 * Fills the injectable fields of a HomeFragment from three providers kept since construction.
 * injectMembers first sets the data-manager utility through the injector for InjectDaggerFragment,
 * then writes the presenter and the adapter straight into the fragment's own fields. Each
 * injectMembers call asks every provider again. Whether fragments share a presenter or adapter
 * therefore depends on the providers passed in, not on this class.
 */
package com.talsazo.hrd.ui.main.menu.home;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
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
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  // The providers are raw types, and injectMembers casts each result to the expected type. A
  // provider that yields the wrong type fails with ClassCastException at injection time, not at
  // construction.
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public HomeFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new HomeFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (HomePresenter) presenterProvider.get());
    injectAdapter(instance, (HomeAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.home.HomeFragment.presenter")
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    // Plain field assignment with no null check, so a null presenter is stored as given.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.home.HomeFragment.adapter")
  public static void injectAdapter(HomeFragment instance, HomeAdapter adapter) {
    instance.adapter = adapter;
  }
}
