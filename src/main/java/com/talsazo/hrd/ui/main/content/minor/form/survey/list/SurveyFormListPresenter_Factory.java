/*
 * Creates SurveyFormListPresenter objects from a DataManager supplied by a provider. get() fetches
 * the DataManager and hands it to newInstance, which always calls the presenter constructor. The
 * ConfigPersistent scope appears only as metadata, and the factory keeps no instance of its own.
 */
package com.talsazo.hrd.ui.main.content.minor.form.survey.list;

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
public final class SurveyFormListPresenter_Factory implements Factory<SurveyFormListPresenter> {
  private final Provider mDataManagerProvider;

  public SurveyFormListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SurveyFormListPresenter get() {
    // A new presenter on every call; the cast fails at this point if the provider yields anything
    // other than a DataManager.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static SurveyFormListPresenter_Factory create(Provider mDataManagerProvider) {
    return new SurveyFormListPresenter_Factory(mDataManagerProvider);
  }

  // Usable without a factory: the given DataManager goes straight into the constructor.
  public static SurveyFormListPresenter newInstance(DataManager mDataManager) {
    return new SurveyFormListPresenter(mDataManager);
  }
}
