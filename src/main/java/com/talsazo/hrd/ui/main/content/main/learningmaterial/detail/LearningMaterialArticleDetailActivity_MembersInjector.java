/*
 * Fills a LearningMaterialArticleDetailActivity's injected fields from four providers stored at
 * construction. injectMembers sets the inherited capture and data-manager utilities through the
 * base activity's injector. It then sets the article-detail presenter and adapter through this
 * class's static setters, which also work on their own.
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
public final class LearningMaterialArticleDetailActivity_MembersInjector implements MembersInjector<LearningMaterialArticleDetailActivity> {
  /**
   * Each provider is a raw type, and injectMembers casts what it returns. A provider of the wrong
   * type fails with ClassCastException at that cast.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(LearningMaterialArticleDetailActivity instance) {
    // Fields are filled in a fixed order (capture, data-manager utility, presenter, adapter), with
    // one get() per provider on each call.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) 
        dataManagerUtilsProvider.get());
    injectPresenter(instance, (LearningMaterialArticleDetailPresenter) presenterProvider.get());
    injectAdapter(instance, (LearningMaterialArticleDetailAdapter) adapterProvider.get());
  }

  public LearningMaterialArticleDetailActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns a new injector on each call; it only stores the providers.
   */
  public static MembersInjector<LearningMaterialArticleDetailActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new LearningMaterialArticleDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);}

  /**
   * Assigns the field directly, so the activity's adapter field must stay visible to this package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity.adapter")
  public static void injectAdapter(LearningMaterialArticleDetailActivity instance,
      LearningMaterialArticleDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Sets only the presenter; the other three fields keep whatever they held.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity.presenter")
  public static void injectPresenter(LearningMaterialArticleDetailActivity instance,
      LearningMaterialArticleDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
