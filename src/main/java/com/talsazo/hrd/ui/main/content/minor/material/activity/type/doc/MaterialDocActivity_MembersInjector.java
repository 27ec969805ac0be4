/*
 * Fills the injectable fields of a MaterialDocActivity for Dagger. The four providers are stored
 * once, at construction. Each injectMembers call takes one value from each provider and writes
 * them in a fixed order: first the two fields inherited from the base activity, through the parent
 * injector, then this class's own presenter and presenterFile fields. The static inject methods
 * can set a single field without building this injector.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.attachment.DownloadFileListener;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MaterialDocActivity_MembersInjector implements MembersInjector<MaterialDocActivity> {
  /**
   * The providers have raw types, so each value is cast to its field type in injectMembers. A
   * provider that yields another type fails there with a ClassCastException.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider presenterFileProvider;

  public MaterialDocActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider presenterFileProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.presenterFileProvider = presenterFileProvider;
  }

  public static MembersInjector<MaterialDocActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider presenterFileProvider) {
    return new MaterialDocActivity_MembersInjector(captureProvider, dataManagerUtilsProvider,
        presenterProvider, presenterFileProvider);
  }

  @Override
  public void injectMembers(MaterialDocActivity instance) {
    // The inherited capture and data-manager fields are set through the parent injector's static
    // methods before this class's own fields.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // Each injectMembers call makes one get() per provider. A presenter is shared between
    // activities only if the provider itself returns the same object.
    injectPresenter(instance, (MaterialDocPresenter) presenterProvider.get());
    injectPresenterFile(instance, (DownloadFileListener) presenterFileProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocActivity.presenter")
  public static void injectPresenter(MaterialDocActivity instance, MaterialDocPresenter presenter) {
    // This is a direct field write, so the field must be visible to this package. A null argument
    // is stored as it is, with no check.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocActivity.presenterFile")
  public static void injectPresenterFile(MaterialDocActivity instance,
      DownloadFileListener presenterFile) {
    // The provider is cast to DownloadFileListener, so any implementation of that type can land in
    // this field.
    instance.presenterFile = presenterFile;
  }
}
