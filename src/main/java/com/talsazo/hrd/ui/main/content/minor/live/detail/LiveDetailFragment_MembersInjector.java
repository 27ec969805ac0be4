/*
 * Injects a LiveDetailFragment from three providers: the data-manager helper declared on the base
 * fragment, a LiveDetailPresenter and a LiveDetailAdapter. There is no capture provider here.
 * injectMembers reads each provider once per call, casts the value and assigns it, base field
 * first.
 */
package com.talsazo.hrd.ui.main.content.minor.live.detail;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveDetailFragment_MembersInjector implements MembersInjector<LiveDetailFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  /**
   * A ClassCastException at injection is the only sign of a wrongly typed provider; a null passes
   * the cast and is stored as is.
   */
  private final Provider adapterProvider;

  public LiveDetailFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LiveDetailFragment> create(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new LiveDetailFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LiveDetailFragment instance) {
    // The base-fragment field comes from the shared InjectDaggerFragment_MembersInjector setter,
    // ahead of the fragment's own fields.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LiveDetailPresenter) presenterProvider.get());
    injectAdapter(instance, (LiveDetailAdapter) adapterProvider.get());
  }

  /**
   * Direct field write that can be used on its own, for example to swap in a test adapter; it
   * needs a package-visible field.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.live.detail.LiveDetailFragment.adapter")
  public static void injectAdapter(LiveDetailFragment instance, LiveDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.live.detail.LiveDetailFragment.presenter")
  public static void injectPresenter(LiveDetailFragment instance, LiveDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
