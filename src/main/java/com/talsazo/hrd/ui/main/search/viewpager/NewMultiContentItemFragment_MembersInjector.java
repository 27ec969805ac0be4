/*
 * Fills the injectable fields of a NewMultiContentItemFragment from three Dagger providers.
 * injectMembers takes one value from each provider in turn. The data-manager utility goes to the
 * base fragment's injector, while injectPresenter and injectAdapter store the presenter and
 * adapter directly. Those two static methods are public, so they can also be called on their own
 * with values already in hand.
 */
package com.talsazo.hrd.ui.main.search.viewpager;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewMultiContentItemFragment_MembersInjector implements MembersInjector<NewMultiContentItemFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(NewMultiContentItemFragment instance) {
    // Base fragment members are injected before the fragment's own presenter and adapter fields.
    // The raw provider values are cast, so a provider of the wrong type fails here with
    // ClassCastException.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, ((DataManagerUtils) (dataManagerUtilsProvider.get())));
    injectPresenter(instance, ((NewSearchItemPresenter) (presenterProvider.get())));
    injectAdapter(instance, ((NewSearchItemAdapter) (adapterProvider.get())));
  }

  public NewMultiContentItemFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NewMultiContentItemFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new NewMultiContentItemFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.search.viewpager.NewMultiContentItemFragment.presenter")
  public static void injectPresenter(NewMultiContentItemFragment instance,
      NewSearchItemPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the adapter straight into the fragment's field, which must be non-private for this
   * assignment to compile.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.search.viewpager.NewMultiContentItemFragment.adapter")
  public static void injectAdapter(NewMultiContentItemFragment instance,
      NewSearchItemAdapter adapter) {
    instance.adapter = adapter;
  }
}
