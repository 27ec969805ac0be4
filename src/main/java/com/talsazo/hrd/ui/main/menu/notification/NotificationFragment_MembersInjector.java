/*
 * Fills a NotificationFragment's injected fields from three providers. The DataManagerUtils field
 * belongs to the base fragment and is set first, through that class's own injector; presenter and
 * then adapter follow. Each injectMembers call asks every provider again, so whether objects are
 * shared depends on how those providers are scoped. The static inject methods each set one field
 * and can be called on their own.
 */
package com.talsazo.hrd.ui.main.menu.notification;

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
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  // Providers are raw, so values are cast only at injection; a provider yielding the wrong type
  // fails with ClassCastException when injectMembers runs, not here.
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public NotificationFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new NotificationFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (NotificationPresenter) presenterProvider.get());
    injectAdapter(instance, (NotificationAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.notification.NotificationFragment.presenter")
  public static void injectPresenter(NotificationFragment instance,
      NotificationPresenter presenter) {
    // The field is assigned directly, so presenter in NotificationFragment cannot be private.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.notification.NotificationFragment.adapter")
  public static void injectAdapter(NotificationFragment instance, NotificationAdapter adapter) {
    instance.adapter = adapter;
  }
}
