/*
 * Supplies ECertificateMapper instances to Dagger; the factory itself is one shared object held in
 * InstanceHolder, while get and newInstance build a new mapper on every call.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ECertificateMapper_Factory implements Factory<ECertificateMapper> {
  @Override
  public ECertificateMapper get() {
    return newInstance();
  }

  public static ECertificateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ECertificateMapper newInstance() {
    return new ECertificateMapper();
  }

  /**
   * The JVM initialises this holder class once, the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ECertificateMapper_Factory INSTANCE = new ECertificateMapper_Factory();
  }
}
