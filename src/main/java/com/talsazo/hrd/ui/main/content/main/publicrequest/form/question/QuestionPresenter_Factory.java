/*
 * Builds QuestionPresenter objects for Dagger, each from a DataManager taken from the supplied
 * provider. get() constructs a new presenter on every call and this class stores none. Any reuse
 * under the ConfigPersistent scope recorded above must come from whatever wraps this factory.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.question;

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
    // The raw provider's value is cast to DataManager, so a wrong binding fails here with
    // ClassCastException.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public QuestionPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static QuestionPresenter_Factory create(Provider mDataManagerProvider) {
    return new QuestionPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter from a DataManager the caller already has, with no provider involved.
   */
  public static QuestionPresenter newInstance(DataManager mDataManager) {
    return new QuestionPresenter(mDataManager);
  }
}
