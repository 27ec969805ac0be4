/*
 * Produces a SurveyListPresenter bound to the DataManager from the held provider. It creates a new
 * presenter on each get() and keeps none itself. The ConfigPersistent scope appears only as
 * annotation metadata.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class SurveyListPresenter_Factory implements Factory<SurveyListPresenter> {
  private final Provider mDataManagerProvider;

  public SurveyListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SurveyListPresenter get() {
    // The provider's result is cast to DataManager before construction, so a provider that yields
    // another type throws ClassCastException here.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static SurveyListPresenter_Factory create(Provider mDataManagerProvider) {
    return new SurveyListPresenter_Factory(mDataManagerProvider);
  }

  public static SurveyListPresenter newInstance(DataManager mDataManager) {
    return new SurveyListPresenter(mDataManager);
  }
}
