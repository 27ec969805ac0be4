/*
 * Supplies a new SurveyDetailAdapter on every get() call. The factory holds no state, so create()
 * hands back one shared factory instance.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SurveyDetailAdapter_Factory implements Factory<SurveyDetailAdapter> {
  @Override
  public SurveyDetailAdapter get() {
    return newInstance();
  }

  public static SurveyDetailAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurveyDetailAdapter newInstance() {
    return new SurveyDetailAdapter();
  }

  /**
   * The JVM initialises this holder only on first use, so INSTANCE is built once, on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final SurveyDetailAdapter_Factory INSTANCE = new SurveyDetailAdapter_Factory();
  }
}
