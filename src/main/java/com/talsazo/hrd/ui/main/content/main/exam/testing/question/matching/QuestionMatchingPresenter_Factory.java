/*
 * Creates QuestionMatchingPresenter objects: get() reads a DataManager from the provider and
 * passes it to newInstance, which calls the constructor directly. Each get() therefore returns a
 * new presenter. The annotation records the ConfigPersistent scope, but this class holds no cached
 * instance.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class QuestionMatchingPresenter_Factory implements Factory<QuestionMatchingPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public QuestionMatchingPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public QuestionMatchingPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Wraps the provider only; a null provider is stored here and fails later, in get(), with
   * NullPointerException.
   */
  public static QuestionMatchingPresenter_Factory create(Provider mDataManagerProvider) {
    return new QuestionMatchingPresenter_Factory(mDataManagerProvider);
  }

  public static QuestionMatchingPresenter newInstance(DataManager mDataManager) {
    return new QuestionMatchingPresenter(mDataManager);
  }
}
