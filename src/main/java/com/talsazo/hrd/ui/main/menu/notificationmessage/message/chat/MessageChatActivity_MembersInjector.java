/*
 * Injects a MessageChatActivity with four values in a fixed order. CaptureUtils and
 * DataManagerUtils are set through the base activity's injector, then the chat presenter and
 * adapter are assigned to the activity's own fields. All four providers are raw and their values
 * are cast during injectMembers, so a type mismatch surfaces only then and leaves the earlier
 * fields already set.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageChatActivity_MembersInjector implements MembersInjector<MessageChatActivity> {
  // This provider is one more than the fragment injectors hold; it feeds injectCapture in the base
  // activity injector.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public MessageChatActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  // Parameter order must match the constructor's: capture, data manager utils, presenter, adapter.
  // Swapping two raw providers still compiles but fails at the casts.
  public static MembersInjector<MessageChatActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new MessageChatActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MessageChatActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (MessageChatPresenter) presenterProvider.get());
    injectAdapter(instance, (MessageChatAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity.presenter")
  public static void injectPresenter(MessageChatActivity instance, MessageChatPresenter presenter) {
    // These are direct writes, so these fields cannot be private in MessageChatActivity.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity.adapter")
  public static void injectAdapter(MessageChatActivity instance, MessageChatAdapter adapter) {
    instance.adapter = adapter;
  }
}
