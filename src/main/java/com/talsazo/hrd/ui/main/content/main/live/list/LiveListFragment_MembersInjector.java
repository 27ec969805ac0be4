/*
 * Fills the injectable fields of a LiveListFragment from three providers held since construction.
 * injectMembers first sets the data-manager utility through the base fragment's injector, then
 * sets the presenter and the adapter through the static helpers here. It pulls a fresh value from
 * each provider on every call. The static helpers can also be called on their own to set a single
 * field.
 */
package com.talsazo.hrd.ui.main.content.main.live.list;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LiveListFragment_MembersInjector implements MembersInjector<LiveListFragment> {
  // The providers are raw types, so their values are cast at use; a provider yielding the wrong
  // type fails with ClassCastException inside injectMembers.
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public LiveListFragment_MembersInjector(Provider dataManagerUtilsProvider,

      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LiveListFragment> create(
      Provider dataManagerUtilsProvider,

      Provider presenterProvider, Provider adapterProvider) {
    return new LiveListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LiveListFragment instance) {
    // The base-class field goes first, so fields declared on the parent are set before the
    // fragment's own.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LiveListPresenter) presenterProvider.get());
    injectAdapter(instance, (LiveListAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment.adapter")
  public static void injectAdapter(LiveListFragment instance, LiveListAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment.presenter")
  public static void injectPresenter(LiveListFragment instance, LiveListPresenter presenter) {
    instance.presenter = presenter;
  }
}
