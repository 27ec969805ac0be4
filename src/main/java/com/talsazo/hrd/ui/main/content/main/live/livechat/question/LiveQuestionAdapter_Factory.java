/*
 * Keeps one shared factory with no fields and no dependencies; every get call returns a newly
 * built LiveQuestionAdapter from its no-argument constructor.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat.question;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LiveQuestionAdapter_Factory implements Factory<LiveQuestionAdapter> {
  @Override
  public LiveQuestionAdapter get() {
    return newInstance();
  }

  // Returns the same holder-owned factory on every call instead of allocating, which works because
  // the factory carries no state.
  public static LiveQuestionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveQuestionAdapter newInstance() {
    return new LiveQuestionAdapter();
  }

  private static final class InstanceHolder {
    private static final LiveQuestionAdapter_Factory INSTANCE = new LiveQuestionAdapter_Factory();
  }
}
