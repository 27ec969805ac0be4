/*
 * Injects a LearningProgramDetailActivity from three providers kept since construction. Each
 * injectMembers call pulls one capture utility, one data-manager utility and one presenter. The
 * first two go through the activity-level injector used by the other activities, and the presenter
 * is assigned here. Because the providers are raw types, each result is cast, so a mismatched
 * binding only fails when injection runs.
 */
package com.talsazo.hrd.ui.main.learningprogram.detail;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LearningProgramDetailActivity_MembersInjector implements MembersInjector<LearningProgramDetailActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public LearningProgramDetailActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearningProgramDetailActivity> create(Provider captureProvider,
    Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new LearningProgramDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  /**
   * The three get() calls run in this order for each injection, and each is made once, so a
   * provider that creates objects gives this activity its own copy.
   */
  @Override
  public void injectMembers(LearningProgramDetailActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LearningProgramDetailPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.learningprogram.detail.LearningProgramDetailActivity.presenter")
  public static void injectPresenter(LearningProgramDetailActivity instance,
      LearningProgramDetailPresenter presenter) {
    // This is a plain assignment from outside the activity, so the presenter field must stay
    // visible within the package, and any earlier value is overwritten.
    instance.presenter = presenter;
  }
}
