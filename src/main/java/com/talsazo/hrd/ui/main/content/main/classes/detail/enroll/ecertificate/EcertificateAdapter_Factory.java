/*
 * Supplies EcertificateAdapter objects, which take no dependencies. Every get() call creates a new
 * adapter. create() always returns the same factory, which is built lazily and thread-safely when
 * the nested holder class is first touched.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EcertificateAdapter_Factory implements Factory<EcertificateAdapter> {
  @Override
  public EcertificateAdapter get() {
    return newInstance();
  }

  public static EcertificateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EcertificateAdapter newInstance() {
    return new EcertificateAdapter();
  }

  private static final class InstanceHolder {
    private static final EcertificateAdapter_Factory INSTANCE = new EcertificateAdapter_Factory();
  }
}
