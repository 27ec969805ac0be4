/*
 * Builds ExamDetailPresenter objects. get obtains a DataManager from the stored provider and hands
 * it to newInstance, which calls the presenter constructor. create and the constructor only keep
 * the provider, so no DataManager is requested before get runs.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ConfigPersistent is only recorded in this annotation. get returns a new presenter on every call.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamDetailPresenter_Factory implements Factory<ExamDetailPresenter> {
  private final Provider mDataManagerProvider;

  public ExamDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ExamDetailPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ExamDetailPresenter_Factory create(Provider mDataManagerProvider) {
    return new ExamDetailPresenter_Factory(mDataManagerProvider);
  }

  public static ExamDetailPresenter newInstance(DataManager mDataManager) {
    return new ExamDetailPresenter(mDataManager);
  }
}
