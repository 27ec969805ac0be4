/*
 * Sets up a NotificationMessageFragment by filling two fields: first DataManagerUtils, which is
 * declared on the base fragment and set through that class's injector, then the fragment's own
 * presenter. Providers are read on every injectMembers call, and injectPresenter lets callers
 * assign the presenter alone.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationMessageFragment_MembersInjector implements MembersInjector<NotificationMessageFragment> {
  // Held as a raw Provider; its result is cast to DataManagerUtils only inside injectMembers.
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public NotificationMessageFragment_MembersInjector(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationMessageFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new NotificationMessageFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationMessageFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // The cast to NotificationMessagePresenter happens here, so a mis-typed provider throws
    // ClassCastException after DataManagerUtils has already been set.
    injectPresenter(instance, (NotificationMessagePresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.notificationmessage.NotificationMessageFragment.presenter")
  public static void injectPresenter(NotificationMessageFragment instance,
      NotificationMessagePresenter presenter) {
    // This is a direct field write, so presenter must be visible to this package.
    instance.presenter = presenter;
  }
}
