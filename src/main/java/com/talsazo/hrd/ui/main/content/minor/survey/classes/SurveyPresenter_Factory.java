/*
 * Builds a SurveyPresenter around the DataManager from the held provider. Each get() asks the
 * provider again and calls newInstance, so every call yields a fresh presenter. The
 * ConfigPersistent scope is only annotation metadata here, and this class keeps no instance
 * itself.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.classes;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class SurveyPresenter_Factory implements Factory<SurveyPresenter> {
  private final Provider mDataManagerProvider;

  public SurveyPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SurveyPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static SurveyPresenter_Factory create(Provider mDataManagerProvider) {
    return new SurveyPresenter_Factory(mDataManagerProvider);
  }

  public static SurveyPresenter newInstance(DataManager mDataManager) {
    return new SurveyPresenter(mDataManager);
  }
}
