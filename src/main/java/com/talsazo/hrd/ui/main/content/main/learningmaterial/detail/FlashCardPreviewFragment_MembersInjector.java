/*
 * Fills a FlashCardPreviewFragment's injected fields. The data-manager utility goes in through the
 * base fragment's injector, then a LearningMaterialFlashCardPreviewPresenter and a
 * PreviewQuizAdapter through the static setters below. Each value is pulled from its provider when
 * injectMembers runs.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FlashCardPreviewFragment_MembersInjector implements MembersInjector<FlashCardPreviewFragment> {
  /**
   * The providers are raw, so values are cast on retrieval; a provider of another type throws
   * ClassCastException inside injectMembers.
   */
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(FlashCardPreviewFragment instance) {
    // The inherited field is set before this fragment's own presenter and adapter; each provider's
    // get() runs once per call.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) 
        dataManagerUtilsProvider.get());
    injectPresenter(instance, (LearningMaterialFlashCardPreviewPresenter) presenterProvider.get());
    injectAdapter(instance, (PreviewQuizAdapter) adapterProvider.get());
  }

  public FlashCardPreviewFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Keeps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<FlashCardPreviewFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new FlashCardPreviewFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);}

  /**
   * Writes the field directly, so the fragment must keep that field non-private.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardPreviewFragment.adapter")
  public static void injectAdapter(FlashCardPreviewFragment instance, PreviewQuizAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Sets the presenter alone, leaving the other fields untouched.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardPreviewFragment.presenter")
  public static void injectPresenter(FlashCardPreviewFragment instance,
      LearningMaterialFlashCardPreviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
