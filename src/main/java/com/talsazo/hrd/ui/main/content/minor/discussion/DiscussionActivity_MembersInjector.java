/*
 * Fills the injected fields of a DiscussionActivity. The three providers are stored at
 * construction and queried only inside injectMembers. The capture and data-manager helpers are
 * written through the base activity's injector, and the presenter is written by the local helper.
 * The providers carry no type parameter, so each value is cast when it is read, and a provider of
 * the wrong type throws ClassCastException during injection.
 */
package com.talsazo.hrd.ui.main.content.minor.discussion;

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
public final class DiscussionActivity_MembersInjector implements MembersInjector<DiscussionActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  /**
   * Stores the providers without calling them, so nothing is built until injectMembers runs. Each
   * injection then takes whatever the providers return at that moment.
   */
  public DiscussionActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscussionActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new DiscussionActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DiscussionActivity instance) {
    // These two fields are declared on the shared base activity, so their assignment is delegated
    // to the base injector instead of being repeated here.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance,
        (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (DiscussionPresenter) presenterProvider.get());
  }

  /**
   * Assigns the field directly, so DiscussionActivity.presenter must be visible from this package.
   * The annotation records the exact field that this method fills.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionActivity.presenter")
  public static void injectPresenter(DiscussionActivity instance, DiscussionPresenter presenter) {
    instance.presenter = presenter;
  }
}
