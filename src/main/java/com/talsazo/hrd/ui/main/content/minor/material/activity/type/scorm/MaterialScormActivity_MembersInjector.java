/*
 * Injects a MaterialScormActivity with three values taken from providers that are stored once, at
 * construction. injectMembers first sets the two inherited fields through the base activity's
 * injector, then sets the presenter through injectPresenter. Unlike the document activities, there
 * is no file-listener field to fill.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm;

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
public final class MaterialScormActivity_MembersInjector implements MembersInjector<MaterialScormActivity> {
  /**
   * Raw Provider fields, so each value is cast to its target type, one by one, inside
   * injectMembers.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public MaterialScormActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MaterialScormActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new MaterialScormActivity_MembersInjector(captureProvider, dataManagerUtilsProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(MaterialScormActivity instance) {
    // The inherited fields go first. A failure in any provider or cast stops the injection, and
    // the fields after it are left unset.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // get() is called once per injection, so whether activities share a presenter depends on the
    // provider.
    injectPresenter(instance, (MaterialScormPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm.MaterialScormActivity.presenter")
  public static void injectPresenter(MaterialScormActivity instance,
      MaterialScormPresenter presenter) {
    // Direct field write; a null presenter is stored as given.
    instance.presenter = presenter;
  }
}
