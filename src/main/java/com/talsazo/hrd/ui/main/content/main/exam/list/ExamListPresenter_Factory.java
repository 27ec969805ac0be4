/*
 * Produces ExamListPresenter objects, passing each one the DataManager that the provider returns
 * when get is called. The ConfigPersistent scope metadata marks the binding as scoped, so Dagger
 * caches one presenter per scope instead of calling get for every request.
 */
package com.talsazo.hrd.ui.main.content.main.exam.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamListPresenter_Factory implements Factory<ExamListPresenter> {
  private final Provider mDataManagerProvider;

  public ExamListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ExamListPresenter get() {
    // The cast is needed because the provider is raw, and a non-DataManager value fails here with
    // ClassCastException.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ExamListPresenter_Factory create(Provider mDataManagerProvider) {
    return new ExamListPresenter_Factory(mDataManagerProvider);
  }

  public static ExamListPresenter newInstance(DataManager mDataManager) {
    return new ExamListPresenter(mDataManager);
  }
}
