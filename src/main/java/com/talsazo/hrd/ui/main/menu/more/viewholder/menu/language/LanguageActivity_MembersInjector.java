/*
 * Fills the injectable fields of a LanguageActivity from four Providers that the injector keeps.
 * injectMembers asks each Provider for a value once per call and casts the result to the field's
 * type. The capture and data-manager-utils values are written by the static setters of
 * InjectDaggerActivity_MembersInjector. The presenter and adapter are then written by this class's
 * own static setters. Whether two activities share one presenter or adapter therefore depends only
 * on what each Provider returns.
 */
package com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language;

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
public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  /**
   * Held as a raw Provider; injectMembers casts its result to CaptureUtils, so a Provider
   * returning any other type throws ClassCastException during injection.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  /**
   * Providers are stored as given, with no null check, so a null Provider only fails later, when
   * injectMembers calls get() on it.
   */
  public LanguageActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LanguageActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new LanguageActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    // Inherited fields are set first, through the base activity's injector, and the fields
    // declared on LanguageActivity are set after them.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance,
        (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LanguagePresetner) presenterProvider.get());
    injectAdapter(instance, (LanguageAdapter) adapterProvider.get());
  }

  /**
   * A public static setter, so the adapter field can also be assigned without an injector
   * instance; it overwrites any value already in the field.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language.LanguageActivity.adapter")
  public static void injectAdapter(LanguageActivity instance, LanguageAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language.LanguageActivity.presenter")
  public static void injectPresenter(LanguageActivity instance, LanguagePresetner presenter) {
    instance.presenter = presenter;
  }
}
