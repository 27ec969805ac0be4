/*
 * Supplies InquiryListAdapter objects, and each get() builds a new one through newInstance with no
 * dependencies.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InquiryListAdapter_Factory implements Factory<InquiryListAdapter> {
  @Override
  public InquiryListAdapter get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so create always returns the one instance in InstanceHolder, built
   * when the JVM first initializes that nested class.
   */
  public static InquiryListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InquiryListAdapter newInstance() {
    return new InquiryListAdapter();
  }

  private static final class InstanceHolder {
    private static final InquiryListAdapter_Factory INSTANCE = new InquiryListAdapter_Factory();
  }
}
