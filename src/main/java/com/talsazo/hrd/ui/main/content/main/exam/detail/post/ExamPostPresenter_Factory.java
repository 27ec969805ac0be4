/*
 * Builds ExamPostPresenter objects. get fetches a DataManager from the stored provider and passes
 * it to newInstance, which invokes the presenter constructor. create and the constructor only keep
 * the provider, so no DataManager is fetched until get is called.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.post;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ConfigPersistent is only recorded in this annotation. get makes a new presenter each time.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamPostPresenter_Factory implements Factory<ExamPostPresenter> {
  private final Provider dataManagerProvider;

  public ExamPostPresenter_Factory(Provider dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ExamPostPresenter get() {
    return newInstance((DataManager) dataManagerProvider.get());
  }

  public static ExamPostPresenter_Factory create(Provider dataManagerProvider) {
    return new ExamPostPresenter_Factory(dataManagerProvider);
  }

  public static ExamPostPresenter newInstance(DataManager dataManager) {
    return new ExamPostPresenter(dataManager);
  }
}
