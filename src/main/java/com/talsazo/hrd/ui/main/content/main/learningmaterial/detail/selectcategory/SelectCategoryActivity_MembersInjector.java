/*
 * Fills the injectable fields of a SelectCategoryActivity from three providers held since
 * construction. injectMembers sets the capture and data-manager helpers through the base
 * activity's injector, then assigns the SelectCategoryPresenter directly. The presenter is written
 * with a plain field store, so the activity's presenter field must be reachable from this package.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selectcategory;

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
public final class SelectCategoryActivity_MembersInjector implements MembersInjector<SelectCategoryActivity> {
  /**
   * All three providers are raw. Their values are cast to the target types in injectMembers, so a
   * wrong type surfaces there as ClassCastException.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public SelectCategoryActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectCategoryActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new SelectCategoryActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectCategoryActivity instance) {
    // Inherited fields are set before the subclass's presenter field. Each provider's get runs
    // once per call.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils)captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils)dataManagerUtilsProvider.get());
    injectPresenter(instance, (SelectCategoryPresenter)presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selectcategory.SelectCategoryActivity.presenter")
  public static void injectPresenter(SelectCategoryActivity instance, SelectCategoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
