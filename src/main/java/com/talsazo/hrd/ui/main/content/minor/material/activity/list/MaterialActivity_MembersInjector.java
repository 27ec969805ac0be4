/*
 * Fills five fields on a MaterialActivity: the capture utilities and data-manager helpers from its
 * base activity, then its presenter, list adapter and a MaterialFileListener. The constructor and
 * create() only store the providers. injectMembers reads each one once per call, casts the raw
 * value to the field type and writes it through a setter, base-class fields first. Nothing is
 * cached here, so two injections share objects only if the providers return the same ones.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.list;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener;
import com.talsazo.hrd.ui.main.content.minor.material.adapter.MaterialAdapter;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MaterialActivity_MembersInjector implements MembersInjector<MaterialActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  /**
   * Supplies the file listener. Like every provider here it is untyped, so a wrong binding shows
   * up only as a ClassCastException during injection.
   */
  private final Provider presenterFileProvider;

  public MaterialActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider, Provider presenterFileProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.presenterFileProvider = presenterFileProvider;
  }

  public static MembersInjector<MaterialActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider, Provider presenterFileProvider) {
    return new MaterialActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider, presenterFileProvider);
  }

  @Override
  public void injectMembers(MaterialActivity instance) {
    // The shared base-activity setters run before the three MaterialActivity fields are set.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (MaterialPresenter) presenterProvider.get());
    injectAdapter(instance, (MaterialAdapter) adapterProvider.get());
    // A null from the provider passes the cast and is stored without a check.
    injectPresenterFile(instance, (MaterialFileListener) presenterFileProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialActivity.adapter")
  public static void injectAdapter(MaterialActivity instance, MaterialAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialActivity.presenter")
  public static void injectPresenter(MaterialActivity instance, MaterialPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * This public static setter lets one field be assigned alone, for example in a test; the field
   * must be visible to this package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialActivity.presenterFile")
  public static void injectPresenterFile(MaterialActivity instance,
      MaterialFileListener presenterFile) {
    instance.presenterFile = presenterFile;
  }
}
