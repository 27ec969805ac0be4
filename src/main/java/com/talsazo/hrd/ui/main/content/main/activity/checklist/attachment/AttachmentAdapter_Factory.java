/*
 * Supplies AttachmentAdapter objects through Dagger's Factory interface. The adapter needs no
 * dependencies, so one shared factory object builds a brand-new adapter on every get call.
 */
package com.talsazo.hrd.ui.main.content.main.activity.checklist.attachment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AttachmentAdapter_Factory implements Factory<AttachmentAdapter> {
  @Override
  public AttachmentAdapter get() {
    return newInstance();
  }

  public static AttachmentAdapter_Factory create() {
    // Hands back the single shared factory; the JVM builds it only once, when InstanceHolder is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentAdapter newInstance() {
    return new AttachmentAdapter();
  }

  private static final class InstanceHolder {
    private static final AttachmentAdapter_Factory INSTANCE = new AttachmentAdapter_Factory();
  }
}
