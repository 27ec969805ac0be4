/*
 * Sets the injectable fields of a PublicLearningListFragment from three providers stored at
 * construction. injectMembers takes one value from each provider and hands the data-manager-utils
 * value to the fragment base type's injector. It then stores the presenter and adapter through the
 * static helpers, which can also be called on their own. Providers are untyped, so each value is
 * cast as it is fetched, and a provider returning another type throws ClassCastException.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.list;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PublicLearningListFragment_MembersInjector implements MembersInjector<PublicLearningListFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public PublicLearningListFragment_MembersInjector(Provider dataManagerUtilsProvider, Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PublicLearningListFragment> create(Provider dataManagerUtilsProvider, Provider presenterProvider, Provider adapterProvider) {
    return new PublicLearningListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * The base-type field is filled first, then the presenter and adapter. Each provider is asked
   * once per call, so injecting the same fragment twice replaces the fields with whatever the
   * providers return the second time.
   */
  @Override
  public void injectMembers(PublicLearningListFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (PublicLearningListPresenter) presenterProvider.get());
    injectAdapter(instance, (PublicLearningListAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListFragment.presenter")
  public static void injectPresenter(PublicLearningListFragment instance,
      PublicLearningListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListFragment.adapter")
  public static void injectAdapter(PublicLearningListFragment instance,
      PublicLearningListAdapter adapter) {
    instance.adapter = adapter;
  }
}
