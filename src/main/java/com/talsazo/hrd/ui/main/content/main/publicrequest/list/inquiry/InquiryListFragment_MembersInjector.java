/*
 * Fills the injected fields of an InquiryListFragment from three providers. injectMembers first
 * sets the data-manager-utils field declared for the base fragment, through
 * InjectDaggerFragment_MembersInjector. It then sets the fragment's own presenter and adapter
 * through the static setters below, which other injectors can also call directly with ready
 * objects.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InquiryListFragment_MembersInjector implements MembersInjector<InquiryListFragment> {
  /**
   * Stored raw, so injectMembers casts each provider's result to the expected type, and a mismatch
   * throws ClassCastException.
   */
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public InquiryListFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InquiryListFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new InquiryListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InquiryListFragment instance) {
    // A fresh get() runs on every injectMembers call, and the providers decide whether the same
    // object comes back.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (InquiryListPresenter) presenterProvider.get());
    injectAdapter(instance, (InquiryListAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListFragment.presenter")
  public static void injectPresenter(InquiryListFragment instance, InquiryListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the adapter field directly, so that field cannot be private. The annotation records
   * which field this setter fills.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListFragment.adapter")
  public static void injectAdapter(InquiryListFragment instance, InquiryListAdapter adapter) {
    instance.adapter = adapter;
  }
}
