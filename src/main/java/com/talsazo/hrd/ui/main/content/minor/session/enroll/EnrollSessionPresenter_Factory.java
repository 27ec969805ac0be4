/*
 * Builds an EnrollSessionPresenter around a DataManager taken from the provider stored at
 * construction. On each call, get() fetches and casts a DataManager and passes it to newInstance,
 * which simply invokes the presenter's constructor.
 */
package com.talsazo.hrd.ui.main.content.minor.session.enroll;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class EnrollSessionPresenter_Factory implements Factory<EnrollSessionPresenter> {
  private final Provider mDataManagerProvider;

  public EnrollSessionPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public EnrollSessionPresenter get() {
    // No caching happens here despite the scope annotation on the class, so two get() calls give
    // two separate presenters.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static EnrollSessionPresenter_Factory create(Provider mDataManagerProvider) {
    return new EnrollSessionPresenter_Factory(mDataManagerProvider);
  }

  public static EnrollSessionPresenter newInstance(DataManager mDataManager) {
    return new EnrollSessionPresenter(mDataManager);
  }
}
