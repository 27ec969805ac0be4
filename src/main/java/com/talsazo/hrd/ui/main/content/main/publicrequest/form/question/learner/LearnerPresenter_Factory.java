/*
 * Builds LearnerPresenter objects for Dagger, each from a DataManager read from the given
 * provider. get() always constructs a new presenter and keeps no reference to it. Reuse under the
 * ConfigPersistent scope recorded above depends on whatever wraps this factory.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class LearnerPresenter_Factory implements Factory<LearnerPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public LearnerPresenter get() {
    // The unchecked cast means a provider bound to the wrong type fails here.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public LearnerPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static LearnerPresenter_Factory create(Provider mDataManagerProvider) {
    return new LearnerPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager without going through a provider.
   */
  public static LearnerPresenter newInstance(DataManager mDataManager) {
    return new LearnerPresenter(mDataManager);
  }
}
