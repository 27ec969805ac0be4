/*
 * Creates InspectorListPresenter objects for Dagger by pulling a DataManager from the stored
 * provider in get and handing it to the presenter's constructor. The scope metadata names
 * ConfigPersistent, yet every get here builds a new presenter, so reuse under that scope comes
 * from outside this class.
 */
package com.talsazo.hrd.ui.main.content.main.activity.inspector;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class InspectorListPresenter_Factory implements Factory<InspectorListPresenter> {
  /**
   * This is a raw Provider. Its value is cast to DataManager in get, and any other type throws
   * ClassCastException.
   */
  private final Provider mDataManagerProvider;

  public InspectorListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InspectorListPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static InspectorListPresenter_Factory create(Provider mDataManagerProvider) {
    return new InspectorListPresenter_Factory(mDataManagerProvider);
  }

  public static InspectorListPresenter newInstance(DataManager dataManager) {
    return new InspectorListPresenter(dataManager);
  }
}
