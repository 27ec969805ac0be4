/*
 * Supplies FormSummaryAdapter objects to Dagger. The adapter needs no dependencies, so one factory
 * instance is shared, and each get() call returns a newly built adapter.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormSummaryAdapter_Factory implements Factory<FormSummaryAdapter> {
  @Override
  public FormSummaryAdapter get() {
    return newInstance();
  }

  public static FormSummaryAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormSummaryAdapter newInstance() {
    return new FormSummaryAdapter();
  }

  private static final class InstanceHolder {
    /**
     * The shared factory is created on the first create() call through thread-safe holder-class
     * initialization.
     */
    private static final FormSummaryAdapter_Factory INSTANCE = new FormSummaryAdapter_Factory();
  }
}
