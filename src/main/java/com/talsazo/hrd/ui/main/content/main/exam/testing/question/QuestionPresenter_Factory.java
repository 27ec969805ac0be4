/*
 * Builds QuestionPresenter objects around a DataManager: get() pulls a manager from the provider
 * and hands it to newInstance, which calls the constructor. The factory caches nothing, so each
 * get() yields a new presenter; the ConfigPersistent scope is only recorded in the annotation.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing.question;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public QuestionPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public QuestionPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * No DataManager is requested here; the provider is first read in get().
   */
  public static QuestionPresenter_Factory create(Provider mDataManagerProvider) {
    return new QuestionPresenter_Factory(mDataManagerProvider);
  }

  public static QuestionPresenter newInstance(DataManager mDataManager) {
    return new QuestionPresenter(mDataManager);
  }
}
