/*
 * Fills the two injectable fields of a MyLibraryFragment. injectMembers writes the
 * data-manager-utils value through the InjectDaggerFragment_MembersInjector setter and then the
 * presenter through injectPresenter. Unlike the activity injectors, no capture value is supplied
 * to the fragment.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyLibraryFragment_MembersInjector implements MembersInjector<MyLibraryFragment> {
  /**
   * Raw Provider; its get() result is cast to DataManagerUtils in injectMembers.
   */
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public MyLibraryFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyLibraryFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new MyLibraryFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyLibraryFragment instance) {
    // The inherited field from the fragment base type is set before the fragment's own presenter
    // field.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance,
        (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (MyLibraryPresenter) presenterProvider.get());
  }

  /**
   * Static, so the presenter can be assigned without an injector instance; it writes the field
   * directly.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.MyLibraryFragment.presenter")
  public static void injectPresenter(MyLibraryFragment instance, MyLibraryPresenter presenter) {
    instance.presenter = presenter;
  }
}
