/*
 * Creates ApproveFlowAdapter objects, which take no dependencies, so one shared factory instance
 * serves every caller of create().
 */
package com.talsazo.hrd.ui.main.content.minor.approveflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApproveFlowAdapter_Factory implements Factory<ApproveFlowAdapter> {
  /**
   * Builds a new adapter on each call, because the factory holds no adapter of its own.
   */
  @Override
  public ApproveFlowAdapter get() {
    return newInstance();
  }

  public static ApproveFlowAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static ApproveFlowAdapter newInstance() {
    return new ApproveFlowAdapter();
  }

  /**
   * The JVM creates the single factory when instance() is first called, and does so only once even
   * across threads.
   */
  private static final class InstanceHolder {
    private static final ApproveFlowAdapter_Factory INSTANCE = new ApproveFlowAdapter_Factory();

    static ApproveFlowAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
