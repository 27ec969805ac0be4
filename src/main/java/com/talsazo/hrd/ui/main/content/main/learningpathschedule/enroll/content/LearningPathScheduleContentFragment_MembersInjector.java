/*
 * Fills the injectable fields of a LearningPathScheduleContentFragment from three providers stored
 * at construction. injectMembers asks each provider for one value per call and writes it in:
 * DataManagerUtils goes through the base fragment injector, then the presenter and adapter go
 * through the static setters below. The providers are raw, so each value is cast at use, and a
 * wrongly typed provider fails with ClassCastException only when injection runs.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LearningPathScheduleContentFragment_MembersInjector implements MembersInjector<LearningPathScheduleContentFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  // All three parameters share the raw Provider type, so passing them out of order still compiles
  // and only fails at injection; create() keeps this same order.
  public LearningPathScheduleContentFragment_MembersInjector(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LearningPathScheduleContentFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new LearningPathScheduleContentFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LearningPathScheduleContentFragment instance) {
    // The inherited field is set before the fragment's own fields; each call pulls fresh values,
    // so whether instances are shared depends on the providers passed in.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LearningPathScheduleContentPresenter) presenterProvider.get());
    injectAdapter(instance, (LearningPathScheduleContentAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.LearningPathScheduleContentFragment.adapter")
  public static void injectAdapter(LearningPathScheduleContentFragment instance,
      LearningPathScheduleContentAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.LearningPathScheduleContentFragment.presenter")
  public static void injectPresenter(LearningPathScheduleContentFragment instance,
      LearningPathScheduleContentPresenter presenter) {
    instance.presenter = presenter;
  }
}
