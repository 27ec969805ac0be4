/*
 * Makes an ApprovalResultPresenter from a DataManager supplied by a stored provider. get asks the
 * provider for a DataManager and hands it to newInstance, which only calls the presenter's
 * constructor; create does nothing more than wrap the provider.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope appears only as metadata here; the factory keeps no instance, so each get() builds a
 * fresh presenter and any reuse must come from a wrapper.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class ApprovalResultPresenter_Factory implements Factory<ApprovalResultPresenter> {
  private final Provider mDataManagerProvider;

  public ApprovalResultPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ApprovalResultPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ApprovalResultPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new ApprovalResultPresenter_Factory(mDataManagerProvider);
  }

  public static ApprovalResultPresenter newInstance(DataManager mDataManager) {
    return new ApprovalResultPresenter(mDataManager);
  }
}
