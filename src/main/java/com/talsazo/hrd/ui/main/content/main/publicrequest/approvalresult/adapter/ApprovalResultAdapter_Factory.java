/*
 * Builds the ApprovalResultAdapter of this adapter package, a separate class from the same-named
 * one a package up, using its no-argument constructor; get and newInstance return a new adapter
 * each time.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApprovalResultAdapter_Factory implements Factory<ApprovalResultAdapter> {
  @Override
  public ApprovalResultAdapter get() {
    return newInstance();
  }

  public static ApprovalResultAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApprovalResultAdapter newInstance() {
    return new ApprovalResultAdapter();
  }

  /**
   * INSTANCE is made when this holder class is first loaded by create, so every create call
   * returns the same factory, created once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ApprovalResultAdapter_Factory INSTANCE = new ApprovalResultAdapter_Factory();
  }
}
