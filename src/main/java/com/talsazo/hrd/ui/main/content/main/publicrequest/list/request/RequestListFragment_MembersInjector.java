/*
 * Injects a RequestListFragment's fields from three providers. The base fragment's
 * data-manager-utils field is set through InjectDaggerFragment_MembersInjector before the
 * fragment's own presenter and adapter. Those two are written by the static setters
 * injectPresenter and injectAdapter, which take ready objects, so callers can use them without
 * providers.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list.request;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RequestListFragment_MembersInjector implements MembersInjector<RequestListFragment> {
  /**
   * Raw Provider fields, so the casts in injectMembers require each provider to yield the matching
   * type, or ClassCastException is thrown.
   */
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public RequestListFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<RequestListFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new RequestListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(RequestListFragment instance) {
    // Each call here triggers get() again, so repeated injections receive whatever the providers
    // return at that moment, whether shared or new.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (RequestListPresenter) presenterProvider.get());
    injectAdapter(instance, (RequestListAdapter) adapterProvider.get());
  }

  /**
   * Sets the presenter by direct field access, which requires the field to be visible in this
   * package. The annotation names the target field.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.list.request.RequestListFragment.presenter")
  public static void injectPresenter(RequestListFragment instance, RequestListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.list.request.RequestListFragment.adapter")
  public static void injectAdapter(RequestListFragment instance, RequestListAdapter adapter) {
    instance.adapter = adapter;
  }
}
