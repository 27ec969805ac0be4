/*
 * Builds ExamPrePresenter objects. get asks the stored provider for a DataManager and hands it to
 * newInstance, which calls the presenter constructor. create and the constructor only store the
 * provider, so no DataManager is requested until get runs.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.pre;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ConfigPersistent is only recorded in this annotation. get returns a new presenter every time.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamPrePresenter_Factory implements Factory<ExamPrePresenter> {
  private final Provider dataManagerProvider;

  public ExamPrePresenter_Factory(Provider dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ExamPrePresenter get() {
    return newInstance((DataManager) dataManagerProvider.get());
  }

  public static ExamPrePresenter_Factory create(Provider dataManagerProvider) {
    return new ExamPrePresenter_Factory(dataManagerProvider);
  }

  public static ExamPrePresenter newInstance(DataManager dataManager) {
    return new ExamPrePresenter(dataManager);
  }
}
