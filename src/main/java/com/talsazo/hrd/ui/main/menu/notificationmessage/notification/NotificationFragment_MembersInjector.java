/*
 * Dagger-generated code that fills the injected fields of a NotificationFragment. Unlike the
 * activity injectors, it holds no capture provider, only the data-manager utilities, presenter and
 * adapter providers. The utilities are set through the base fragment injector, and the presenter
 * and adapter are assigned directly. The presenter and adapter types come from the
 * menu.notification package rather than this fragment's own package.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.notification;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.notification.NotificationAdapter;
import com.talsazo.hrd.ui.main.menu.notification.NotificationPresenter;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public NotificationFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new NotificationFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // The base fragment field is filled before the fragment's own fields, and the raw provider
    // values are cast, so a mismatched type throws ClassCastException.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (NotificationPresenter) presenterProvider.get());
    injectAdapter(instance, (NotificationAdapter) adapterProvider.get());
  }

  /**
   * The setter is static and tied by its annotation to the fragment's presenter field, so any
   * generated code can set that field directly.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.notificationmessage.notification.NotificationFragment.presenter")
  public static void injectPresenter(NotificationFragment instance,
      NotificationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The adapter is written with no null or type check beyond the parameter type.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.notificationmessage.notification.NotificationFragment.adapter")
  public static void injectAdapter(NotificationFragment instance, NotificationAdapter adapter) {
    instance.adapter = adapter;
  }
}
