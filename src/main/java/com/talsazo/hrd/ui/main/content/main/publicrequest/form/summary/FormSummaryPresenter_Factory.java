/*
 * Builds FormSummaryPresenter objects for Dagger, passing each a DataManager taken from the
 * supplied provider. get() creates a new presenter on every call and this class keeps no instance.
 * Any reuse within the ConfigPersistent scope recorded above must come from the code that wraps
 * this factory.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class FormSummaryPresenter_Factory implements Factory<FormSummaryPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public FormSummaryPresenter get() {
    // The raw provider result is cast to DataManager, so a mismatched binding fails here.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public FormSummaryPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static FormSummaryPresenter_Factory create(Provider mDataManagerProvider) {
    return new FormSummaryPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager the caller already holds.
   */
  public static FormSummaryPresenter newInstance(DataManager mDataManager) {
    return new FormSummaryPresenter(mDataManager);
  }
}
