/*
 * Fills the injectable fields of a LearningMaterialFlashCardDetailActivity. The constructor keeps
 * four providers, and injectMembers reads each one once per call and assigns the result. The
 * base-class capture and data-manager-utils fields are set through
 * InjectDaggerActivity_MembersInjector before the activity's own presenter and adapter. The static
 * setters let a single field be set without the others.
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
public final class LearningMaterialFlashCardDetailActivity_MembersInjector implements MembersInjector<LearningMaterialFlashCardDetailActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public LearningMaterialFlashCardDetailActivity_MembersInjector(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Parameter order must match the constructor's. All four are raw Provider, so a mix-up compiles
   * and only fails at the casts in injectMembers.
   */
  public static MembersInjector<LearningMaterialFlashCardDetailActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new LearningMaterialFlashCardDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LearningMaterialFlashCardDetailActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LearningMaterialFlashCardPresenter) presenterProvider.get());
    // The adapter comes from adapterProvider on every injection. Whether it is a fresh
    // LearningMaterialFlashCardQuizAdapter depends on that provider's binding.
    injectAdapter(instance, (LearningMaterialFlashCardQuizAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardDetailActivity.presenter")
  public static void injectPresenter(LearningMaterialFlashCardDetailActivity instance,
      LearningMaterialFlashCardPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardDetailActivity.adapter")
  public static void injectAdapter(LearningMaterialFlashCardDetailActivity instance,
      LearningMaterialFlashCardQuizAdapter adapter) {
    // The adapter field must remain visible within this package for this direct assignment to
    // compile.
    instance.adapter = adapter;
  }
}
