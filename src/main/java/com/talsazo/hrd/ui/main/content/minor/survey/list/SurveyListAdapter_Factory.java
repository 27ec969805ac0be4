/*
 * Hands out a fresh SurveyListAdapter from each get() call, while create() always returns the one
 * stateless factory held in InstanceHolder.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SurveyListAdapter_Factory implements Factory<SurveyListAdapter> {
  @Override
  public SurveyListAdapter get() {
    return newInstance();
  }

  public static SurveyListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurveyListAdapter newInstance() {
    return new SurveyListAdapter();
  }

  /**
   * Initialisation of this holder class waits until first access, which creates INSTANCE exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final SurveyListAdapter_Factory INSTANCE = new SurveyListAdapter_Factory();
  }
}
