/*
 * Injects a MessageFragment in three steps. The DataManagerUtils field inherited from the base
 * fragment is set through the base injector, then presenter and adapter are assigned directly.
 * Providers are supplied once at construction and queried again on each injectMembers call. If any
 * cast fails, the fields set by earlier steps stay assigned.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message;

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
public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  // Stored as a raw Provider, so its type is checked only by the cast in injectMembers.
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public MessageFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    // Equivalent to the constructor; it forwards all three providers in the same order.
    return new MessageFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (MessagePresenter) presenterProvider.get());
    injectAdapter(instance, (MessageAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessageFragment.presenter")
  public static void injectPresenter(MessageFragment instance, MessagePresenter presenter) {
    // Both inject methods write package-visible fields of MessageFragment directly, without
    // reflection.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessageFragment.adapter")
  public static void injectAdapter(MessageFragment instance, MessageAdapter adapter) {
    instance.adapter = adapter;
  }
}
