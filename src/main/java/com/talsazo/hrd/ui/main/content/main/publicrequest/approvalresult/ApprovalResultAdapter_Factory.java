/*
 * Builds ApprovalResultAdapter objects through the no-argument constructor; get and newInstance
 * give a new adapter per call, and create returns one shared factory kept in a nested holder.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult;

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
   * The holder's INSTANCE is created when the class is first loaded on a create call, relying on
   * JVM class initialisation for a single, thread-safe factory.
   */
  private static final class InstanceHolder {
    private static final ApprovalResultAdapter_Factory INSTANCE = new ApprovalResultAdapter_Factory();
  }
}
