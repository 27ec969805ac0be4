/*
 * Builds a LearnerResultPresenter for Dagger from a DataManager. The provider is stored at
 * construction and queried on every get(), so each call yields a new presenter around whatever
 * DataManager the provider returns.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LearnerResultPresenter_Factory implements Factory<LearnerResultPresenter> {
  private final Provider mDataManagerProvider$;

  @Override
  public LearnerResultPresenter get() {
    return newInstance((DataManager) mDataManagerProvider$.get());
  }

  public LearnerResultPresenter_Factory(Provider mDataManagerProvider$) {
    this.mDataManagerProvider$ = mDataManagerProvider$;
  }

  public static LearnerResultPresenter_Factory create(Provider mDataManagerProvider$) {
    return new LearnerResultPresenter_Factory(mDataManagerProvider$);
  }

  /**
   * This static path builds a presenter without a factory object, and get() delegates to it as
   * well.
   */
  public static LearnerResultPresenter newInstance(DataManager mDataManager) {
    return new LearnerResultPresenter(mDataManager);
  }
}
