/*
 * Fills the injectable fields of a MyLibraryHistoryFragment: first the DataManagerUtils inherited
 * from InjectDaggerFragment, then its presenter and its adapter. The providers are held raw and
 * each result is cast when injectMembers runs, so a mismatched binding shows up there as a
 * ClassCastException.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.history;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyLibraryHistoryFragment_MembersInjector implements MembersInjector<MyLibraryHistoryFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public MyLibraryHistoryFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyLibraryHistoryFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new MyLibraryHistoryFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyLibraryHistoryFragment instance) {
    // The inherited field is set through the base class's own injector, before this class's
    // fields.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils)dataManagerUtilsProvider.get());
    injectPresenter(instance, (MyLibraryHistoryPresenter)presenterProvider.get());
    // The adapter provider is asked once per injection. If it is MyLibraryHistoryAdapter_Factory
    // used directly, each fragment gets its own new adapter.
    injectAdapter(instance, (MyLibraryHistoryAdapter)adapterProvider.get());
  }

  /**
   * Plain field assignment, so the fragment's adapter field must not be private.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryFragment.adapter")
  public static void injectAdapter(MyLibraryHistoryFragment instance,
      MyLibraryHistoryAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryFragment.presenter")
  public static void injectPresenter(MyLibraryHistoryFragment instance,
      MyLibraryHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
