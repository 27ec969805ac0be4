/*
 * Creates QRCodePresenter instances, each wrapping a DataManager read from the held provider.
 */
package com.talsazo.hrd.ui.main.qrcode;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class QRCodePresenter_Factory implements Factory<QRCodePresenter> {
  private final Provider mDataManagerProvider;

  public QRCodePresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public QRCodePresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static QRCodePresenter_Factory create(Provider mDataManagerProvider) {
    return new QRCodePresenter_Factory(mDataManagerProvider);
  }

  public static QRCodePresenter newInstance(DataManager mDataManager) {
    return new QRCodePresenter(mDataManager);
  }
}
