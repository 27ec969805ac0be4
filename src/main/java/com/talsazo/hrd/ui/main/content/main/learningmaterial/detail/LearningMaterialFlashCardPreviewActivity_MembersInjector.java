/*
 * Fills the three injectable fields of a LearningMaterialFlashCardPreviewActivity. injectMembers
 * first sets the base-class capture and data-manager-utils fields through
 * InjectDaggerActivity_MembersInjector, then the presenter. Each injection calls get on all three
 * providers again.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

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
public final class LearningMaterialFlashCardPreviewActivity_MembersInjector implements MembersInjector<LearningMaterialFlashCardPreviewActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public LearningMaterialFlashCardPreviewActivity_MembersInjector(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor. The three raw Provider arguments must be passed in capture,
   * data-manager-utils, presenter order.
   */
  public static MembersInjector<LearningMaterialFlashCardPreviewActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new LearningMaterialFlashCardPreviewActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LearningMaterialFlashCardPreviewActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // The cast to LearningMaterialFlashCardPreviewPresenter is the only check that
    // presenterProvider yields the right type.
    injectPresenter(instance, (LearningMaterialFlashCardPreviewPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPreviewActivity.presenter")
  public static void injectPresenter(LearningMaterialFlashCardPreviewActivity instance,
      LearningMaterialFlashCardPreviewPresenter presenter) {
    // Direct field write: the presenter field has to stay non-private for this class to compile.
    instance.presenter = presenter;
  }
}
