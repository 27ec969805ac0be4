/*
 * Dagger factory for UploadECertificateMapper, which needs no dependencies: create hands out one
 * shared factory, and get delegates to newInstance, building a new mapper each time.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadECertificateMapper_Factory implements Factory<UploadECertificateMapper> {
  @Override
  public UploadECertificateMapper get() {
    return newInstance();
  }

  public static UploadECertificateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Called by get and usable on its own; it is the only place in this file where the mapper
   * constructor runs.
   */
  public static UploadECertificateMapper newInstance() {
    return new UploadECertificateMapper();
  }

  private static final class InstanceHolder {
    private static final UploadECertificateMapper_Factory INSTANCE = new UploadECertificateMapper_Factory();
  }
}
