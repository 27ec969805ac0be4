/*
 * Fills a LearningPathScheduleEnrollFragment's injectable fields: the DataManagerUtils field
 * through the shared fragment base injector, then the enroll presenter. Providers are raw-typed
 * and only stored by the constructor; each injectMembers call fetches from both once and casts the
 * results, so a mismatched provider surfaces as ClassCastException at injection time.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LearningPathScheduleEnrollFragment_MembersInjector implements MembersInjector<LearningPathScheduleEnrollFragment> {
  private final Provider dataManagerUtilsProvider;
  private final Provider presenterProvider;

  /**
   * Argument order matters: utilities provider first, presenter provider second; the raw types let
   * a swapped pair compile.
   */
  public LearningPathScheduleEnrollFragment_MembersInjector(Provider dataManagerUtilsProvider,
        Provider presenterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearningPathScheduleEnrollFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new LearningPathScheduleEnrollFragment_MembersInjector(
        dataManagerUtilsProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(LearningPathScheduleEnrollFragment instance) {
    InjectDaggerFragment_MembersInjector
        .injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LearningPathScheduleEnrollPresenter) presenterProvider.get());
  }

  /**
   * Public static so code outside the fragment can set the presenter directly, which needs the
   * field to be package-visible.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.LearningPathScheduleEnrollFragment.presenter")
  public static void injectPresenter(LearningPathScheduleEnrollFragment instance,
      LearningPathScheduleEnrollPresenter presenter) {
    instance.presenter = presenter;
  }
}
