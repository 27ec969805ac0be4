/*
 * Writes the dependencies of a NewMaterialDocActivity into its fields. The constructor keeps four
 * providers. injectMembers asks each provider once and assigns the results: first the capture and
 * data-manager fields declared on the base activity, through that class's injector, then the
 * presenter and presenterFile fields. The static inject methods each set one field on their own.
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
public final class NewMaterialDocActivity_MembersInjector implements MembersInjector<NewMaterialDocActivity> {
  /**
   * The providers are untyped, so type checks happen only at the casts in injectMembers, at
   * injection time.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider presenterFileProvider;

  public NewMaterialDocActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider presenterFileProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.presenterFileProvider = presenterFileProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector under its
   * interface type.
   */
  public static MembersInjector<NewMaterialDocActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider presenterFileProvider) {
    return new NewMaterialDocActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, presenterFileProvider);
  }

  @Override
  public void injectMembers(NewMaterialDocActivity instance) {
    // The parent class's fields are filled before the subclass's, so both presenter fields are set
    // last.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // The presenter provider must return a NewMaterialDocPresenter, or the cast throws a
    // ClassCastException and presenterFile is not set.
    injectPresenter(instance, (NewMaterialDocPresenter) presenterProvider.get());
    injectPresenterFile(instance, (DownloadFileListener) presenterFileProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.NewMaterialDocActivity.presenter")
  public static void injectPresenter(NewMaterialDocActivity instance,
      NewMaterialDocPresenter presenter) {
    // Plain assignment with no null check, so a null presenter ends up in the field.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.NewMaterialDocActivity.presenterFile")
  public static void injectPresenterFile(NewMaterialDocActivity instance,
      DownloadFileListener presenterFile) {
    // presenterFile is typed by the DownloadFileListener interface, not by a concrete listener
    // class.
    instance.presenterFile = presenterFile;
  }
}
