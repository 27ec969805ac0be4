/*
 * Fills the injectable fields of a MyLibraryProfileFragment: first the DataManagerUtils inherited
 * from InjectDaggerFragment, then its presenter. Both providers are raw and their results are cast
 * at injection time, so a binding of the wrong type fails inside injectMembers.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.profile;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyLibraryProfileFragment_MembersInjector implements MembersInjector<MyLibraryProfileFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public MyLibraryProfileFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyLibraryProfileFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new MyLibraryProfileFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyLibraryProfileFragment instance) {
    // Each call to injectMembers asks each provider once. A provider that builds new objects
    // therefore gives the fragment fresh ones on every injection.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils)dataManagerUtilsProvider.get());
    injectPresenter(instance, (MyLibraryProfilePresenter)presenterProvider.get());
  }

  /**
   * Plain field assignment, so the fragment's presenter field must not be private.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.profile.MyLibraryProfileFragment.presenter")
  public static void injectPresenter(MyLibraryProfileFragment instance,
      MyLibraryProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
