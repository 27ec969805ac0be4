/*
 * Supplies InspectorListAdapter objects through Dagger's Factory interface. Because the adapter
 * has a no-argument constructor, one shared factory object creates a new adapter on each get call.
 */
package com.talsazo.hrd.ui.main.content.main.activity.inspector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InspectorListAdapter_Factory implements Factory<InspectorListAdapter> {
  @Override
  public InspectorListAdapter get() {
    return newInstance();
  }

  public static InspectorListAdapter_Factory create() {
    // The shared instance comes from InstanceHolder, which the JVM initializes lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static InspectorListAdapter newInstance() {
    return new InspectorListAdapter();
  }

  private static final class InstanceHolder {
    private static final InspectorListAdapter_Factory INSTANCE = new InspectorListAdapter_Factory();
  }
}
