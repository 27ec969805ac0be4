/*
 * Fills the injectable fields of a SelectTagActivity using capture, data-manager and presenter
 * providers captured at construction. Each injectMembers call draws one value per provider. The
 * two helpers go through the base activity's injector, and the SelectTagPresenter is stored
 * directly in the activity's presenter field, which therefore cannot be private.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag;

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
public final class SelectTagActivity_MembersInjector implements MembersInjector<SelectTagActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  /**
   * Raw type. The value it yields is cast to SelectTagPresenter in injectMembers, and a mismatch
   * throws ClassCastException there.
   */
  private final Provider presenterProvider;

  public SelectTagActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectTagActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new SelectTagActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectTagActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils)captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils)dataManagerUtilsProvider.get());
    injectPresenter(instance, (SelectTagPresenter)presenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The method can also be
   * called on its own to replace the presenter.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag.SelectTagActivity.presenter")
  public static void injectPresenter(SelectTagActivity instance, SelectTagPresenter presenter) {
    instance.presenter = presenter;
  }
}
