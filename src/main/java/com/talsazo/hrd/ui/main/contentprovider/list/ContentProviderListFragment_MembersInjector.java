/*
 * Fills the injectable fields of a ContentProviderListFragment from three providers. The
 * DataManagerUtils field, declared on the shared fragment base, is set through that base's
 * injector. The fragment's own presenter and list adapter fields are then assigned by the static
 * setters below. Each injectMembers call asks every provider for a fresh value, so whether
 * instances are shared depends entirely on the bindings behind those providers.
 */
package com.talsazo.hrd.ui.main.contentprovider.list;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ContentProviderListFragment_MembersInjector
    implements MembersInjector<ContentProviderListFragment> {
  /**
   * The providers are raw, so get() returns Object and injectMembers casts each value. A binding
   * of the wrong type fails there with ClassCastException, not when the injector is constructed.
   */
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider listAdapterProvider;

  @Override
  public void injectMembers(ContentProviderListFragment instance) {
    // The superclass field is injected first, so base-class members are in place before the
    // subclass fields.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, ((DataManagerUtils) dataManagerUtilsProvider.get()));
    injectPresenter(instance, ((ContentProviderListPresenter) presenterProvider.get()));
    injectListAdapter(instance, ((ContentProviderListAdapter) listAdapterProvider.get()));
  }

  public ContentProviderListFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider listAdapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<ContentProviderListFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider listAdapterProvider) {
    return new ContentProviderListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, listAdapterProvider);
  }

  /**
   * The static setter lets other injectors assign this field without holding an instance of this
   * class. It writes the field directly, so the field cannot be private. A null adapter is stored
   * as is.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListFragment.listAdapter")
  public static void injectListAdapter(ContentProviderListFragment instance,
      ContentProviderListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListFragment.presenter")
  public static void injectPresenter(ContentProviderListFragment instance,
      ContentProviderListPresenter presenter) {
    instance.presenter = presenter;
  }
}
