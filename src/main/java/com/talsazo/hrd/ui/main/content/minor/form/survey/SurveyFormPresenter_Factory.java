/*
 * Builds SurveyFormPresenter objects from a DataManager that comes from a provider. get() pulls a
 * DataManager and passes it to newInstance, which constructs a new presenter on each call; the
 * ConfigPersistent scope is only recorded in metadata, and this class caches nothing.
 */
package com.talsazo.hrd.ui.main.content.minor.form.survey;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyFormPresenter_Factory implements Factory<SurveyFormPresenter> {
  private final Provider mDataManagerProvider;

  public SurveyFormPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SurveyFormPresenter get() {
    // Fetches the DataManager again on each call, so two calls give two distinct presenters.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static SurveyFormPresenter_Factory create(Provider mDataManagerProvider) {
    return new SurveyFormPresenter_Factory(mDataManagerProvider);
  }

  // Needs no factory instance, just a DataManager, which goes straight to the presenter
  // constructor.
  public static SurveyFormPresenter newInstance(DataManager mDataManager) {
    return new SurveyFormPresenter(mDataManager);
  }
}
