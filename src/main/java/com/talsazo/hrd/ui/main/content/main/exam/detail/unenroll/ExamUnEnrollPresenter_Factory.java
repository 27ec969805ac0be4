/*
 * Builds ExamUnEnrollPresenter objects, each with the DataManager that the provider returns at the
 * moment get runs. The ConfigPersistent scope metadata marks the binding as scoped. Dagger wraps
 * scoped bindings so that repeated requests within one scope reuse a single presenter.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll;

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
public final class ExamUnEnrollPresenter_Factory implements Factory<ExamUnEnrollPresenter> {
  private final Provider mDataManagerProvider;

  public ExamUnEnrollPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ExamUnEnrollPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ExamUnEnrollPresenter_Factory create(Provider mDataManagerProvider) {
    return new ExamUnEnrollPresenter_Factory(mDataManagerProvider);
  }

  // Static route for callers that already hold a DataManager; get ends here after casting the raw
  // provider's result.
  public static ExamUnEnrollPresenter newInstance(DataManager mDataManager) {
    return new ExamUnEnrollPresenter(mDataManager);
  }
}
