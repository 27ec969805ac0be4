/*
 * Fills the injectable fields of a MaterialWeblinkActivity from three providers. The capture and
 * data manager utilities are handed to InjectDaggerActivity_MembersInjector, and this class's own
 * injectPresenter writes the presenter. injectMembers runs these steps in that order for each
 * activity passed in.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink;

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
public final class MaterialWeblinkActivity_MembersInjector implements MembersInjector<MaterialWeblinkActivity> {
  /**
   * None of the three providers is called until injectMembers, so building the injector creates no
   * dependencies.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  /**
   * Argument order must match the order create passes them, since all three share the
   * Provider type and a swap only fails at the casts.
   */
  public MaterialWeblinkActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider=captureProvider;
    this.dataManagerUtilsProvider=dataManagerUtilsProvider;
    this.presenterProvider=presenterProvider;
  }

  /**
   * Static entry point that passes the providers through in the same order as the constructor's
   * parameters.
   */
  public static MembersInjector<MaterialWeblinkActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new MaterialWeblinkActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MaterialWeblinkActivity instance) {
    // Each provider's get() is called once per injected activity. If the presenter cast fails, the
    // two shared fields above are already written.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (MaterialWeblinkPresenter) presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must not be private in MaterialWeblinkActivity.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkActivity.presenter")
  public static void injectPresenter(MaterialWeblinkActivity instance,
      MaterialWeblinkPresenter presenter) {
    instance.presenter = presenter;
  }
}
