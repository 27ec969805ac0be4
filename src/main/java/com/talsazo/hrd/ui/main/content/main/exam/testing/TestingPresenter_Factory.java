/*
 * Makes TestingPresenter objects, each built from the DataManager that the provider returns at
 * call time. The ConfigPersistent scope metadata tells Dagger the binding is scoped, so one
 * presenter is reused within its scope rather than rebuilt for each request.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TestingPresenter_Factory implements Factory<TestingPresenter> {
  private final Provider mDataManagerProvider;

  public TestingPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TestingPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static TestingPresenter_Factory create(Provider mDataManagerProvider) {
    return new TestingPresenter_Factory(mDataManagerProvider);
  }

  // Lets callers with a DataManager at hand skip the provider; get reaches this after casting.
  public static TestingPresenter newInstance(DataManager mDataManager) {
    return new TestingPresenter(mDataManager);
  }
}
