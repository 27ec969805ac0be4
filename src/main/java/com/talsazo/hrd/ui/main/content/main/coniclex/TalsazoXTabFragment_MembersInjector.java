package com.talsazo.hrd.ui.main.content.main.coniclex;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a TalsazoXTabFragment after it has been constructed, because the
 * fragment is not created through its constructor.
 */
@QualifierMetadata
@DaggerGenerated
public final class TalsazoXTabFragment_MembersInjector
    implements MembersInjector<TalsazoXTabFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public TalsazoXTabFragment_MembersInjector(
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TalsazoXTabFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new TalsazoXTabFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TalsazoXTabFragment instance) {
    // The base fragment's DataManagerUtils is set before the presenter, so the superclass fields
    // are already in place when the subclass field is assigned.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(
        instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // The cast relies on presenterProvider supplying a TalsazoXPresenter; a provider bound to any
    // other type throws a ClassCastException here.
    injectPresenter(instance, (TalsazoXPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.coniclex.TalsazoXTabFragment.presenter")
  public static void injectPresenter(
      TalsazoXTabFragment instance, TalsazoXPresenter presenter) {
    // Writes straight to the field, so the field must not be private, and any value already there
    // is replaced.
    instance.presenter = presenter;
  }
}
