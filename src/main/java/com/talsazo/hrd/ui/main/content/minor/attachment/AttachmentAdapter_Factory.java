/*
 * Creates AttachmentAdapter objects, which need no constructor arguments, through one factory
 * instance shared by all callers of create().
 */
package com.talsazo.hrd.ui.main.content.minor.attachment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentAdapter_Factory implements Factory<AttachmentAdapter> {
  /**
   * Returns a new adapter on every call, so two callers never receive the same adapter from this
   * factory.
   */
  @Override
  public AttachmentAdapter get() {
    return newInstance();
  }

  public static AttachmentAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static AttachmentAdapter newInstance() {
    return new AttachmentAdapter();
  }

  /**
   * The first call to instance() loads this class, and the JVM then builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final AttachmentAdapter_Factory INSTANCE = new AttachmentAdapter_Factory();

    static AttachmentAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
