/*
 * Builds RequestApprovalPresenter objects for Dagger. get takes a DataManager from the stored
 * provider and passes it to newInstance, which calls the constructor, so a new presenter is
 * returned on every call.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name is recorded, so this binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestApprovalPresenter_Factory implements Factory<RequestApprovalPresenter> {
  private final Provider mDataManagerProvider;

  public RequestApprovalPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RequestApprovalPresenter get() {
    // The raw Provider makes this cast the only DataManager type check, performed at call time.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static RequestApprovalPresenter_Factory create(Provider mDataManagerProvider) {
    return new RequestApprovalPresenter_Factory(mDataManagerProvider);
  }

  public static RequestApprovalPresenter newInstance(DataManager mDataManager) {
    return new RequestApprovalPresenter(mDataManager);
  }
}
