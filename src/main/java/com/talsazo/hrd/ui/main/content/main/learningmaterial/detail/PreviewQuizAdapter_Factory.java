/*
 * Supplies PreviewQuizAdapter instances with no dependencies. The factory is a single shared,
 * stateless object, and get creates a new adapter every time.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviewQuizAdapter_Factory implements Factory<PreviewQuizAdapter> {
  @Override
  public PreviewQuizAdapter get() {
    return newInstance();
  }

  /**
   * Returns the shared factory from the holder, so repeated calls never allocate another factory.
   */
  public static PreviewQuizAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviewQuizAdapter newInstance() {
    return new PreviewQuizAdapter();
  }

  private static final class InstanceHolder {
    private static final PreviewQuizAdapter_Factory INSTANCE = new PreviewQuizAdapter_Factory();
  }
}
