/*
 * Builds ApproveFlowPresenter objects by taking a DataManager from the provider given at
 * construction and passing it to the presenter's constructor. Because each factory holds a
 * provider, create() returns a new factory on every call rather than a shared one.
 */
package com.talsazo.hrd.ui.main.content.minor.approveflow;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class ApproveFlowPresenter_Factory implements Factory<ApproveFlowPresenter> {
  private final Provider mDataManagerProvider;

  public ApproveFlowPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Asks the provider for a DataManager and creates a new presenter on every call. This class
   * reuses nothing itself, whatever scope is named above.
   */
  @Override
  public ApproveFlowPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ApproveFlowPresenter_Factory create(Provider mDataManagerProvider) {
    return new ApproveFlowPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Lets a caller build a presenter from a DataManager it already holds, without a provider.
   */
  public static ApproveFlowPresenter newInstance(DataManager mDataManager) {
    return new ApproveFlowPresenter(mDataManager);
  }
}
