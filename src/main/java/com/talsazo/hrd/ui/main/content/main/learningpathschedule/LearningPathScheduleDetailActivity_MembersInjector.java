/*
 * Fills a LearningPathScheduleDetailActivity's injectable fields from three providers: the
 * CaptureUtils and DataManagerUtils fields through the shared activity base injector, then the
 * detail presenter. Values come from raw-typed providers and are cast when fetched, so a provider
 * yielding the wrong type fails with ClassCastException only during injection.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LearningPathScheduleDetailActivity_MembersInjector implements MembersInjector<LearningPathScheduleDetailActivity> {
  private final Provider captureProvider;
  private final Provider dataManagerUtilsProvider;
  private final Provider presenterProvider;

  /**
   * Takes the providers in the order capture, data-manager utilities, presenter; because they are
   * raw, swapping two still compiles but breaks at the first cast in injectMembers.
   */
  public LearningPathScheduleDetailActivity_MembersInjector(Provider captureProvider,
        Provider dataManagerUtilsProvider,
        Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearningPathScheduleDetailActivity> create(
      Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new LearningPathScheduleDetailActivity_MembersInjector(
        captureProvider,
        dataManagerUtilsProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(LearningPathScheduleDetailActivity instance) {
    InjectDaggerActivity_MembersInjector
        .injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector
        .injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LearningPathScheduleDetailPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity.presenter")
  public static void injectPresenter(LearningPathScheduleDetailActivity instance,
      LearningPathScheduleDetailPresenter presenter) {
    // Assigning from outside the activity class requires the presenter field to be
    // package-visible, not private.
    instance.presenter = presenter;
  }
}
