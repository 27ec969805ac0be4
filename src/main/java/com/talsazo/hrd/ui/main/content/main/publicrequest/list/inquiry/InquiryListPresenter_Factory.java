/*
 * Builds InquiryListPresenter objects. get() takes a DataManager from the stored provider and
 * passes it to newInstance, which calls the presenter constructor. create wraps a provider in a
 * new factory each time.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class InquiryListPresenter_Factory implements Factory<InquiryListPresenter> {
  private final Provider mDataManagerProvider;

  public InquiryListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InquiryListPresenter get() {
    // The raw provider's result is cast here, so a value that is not a DataManager fails with
    // ClassCastException.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static InquiryListPresenter_Factory create(Provider mDataManagerProvider) {
    return new InquiryListPresenter_Factory(mDataManagerProvider);
  }

  public static InquiryListPresenter newInstance(DataManager mDataManager) {
    return new InquiryListPresenter(mDataManager);
  }
}
