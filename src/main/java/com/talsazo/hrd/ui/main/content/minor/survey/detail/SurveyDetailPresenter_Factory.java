/*
 * Creates a SurveyDetailPresenter around the DataManager from the held provider. Each get() asks
 * the provider again and builds a new presenter, so this class keeps no instance. The
 * ConfigPersistent scope is recorded only as annotation metadata.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class SurveyDetailPresenter_Factory implements Factory<SurveyDetailPresenter> {
  private final Provider mDataManagerProvider;

  public SurveyDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SurveyDetailPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static SurveyDetailPresenter_Factory create(Provider mDataManagerProvider) {
    return new SurveyDetailPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Usable without a provider when a DataManager is already at hand; get() casts the provider's
   * result and delegates here.
   */
  public static SurveyDetailPresenter newInstance(DataManager mDataManager) {
    return new SurveyDetailPresenter(mDataManager);
  }
}
