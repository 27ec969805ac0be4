/*
 * Dagger-generated code that sets the injected fields of a MessageListActivity after it is
 * constructed. It keeps four providers and draws one value from each on every injectMembers call.
 * The capture and data-manager utilities are written through the base activity injector. The list
 * presenter and list adapter are then stored directly in the activity's presenter and adapter
 * fields.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.list;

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
public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public MessageListActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MessageListActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new MessageListActivity_MembersInjector(captureProvider, dataManagerUtilsProvider,
        presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    // The inherited fields are injected first and the subclass fields second. Each raw provider
    // value is cast to its expected type, so a mismatched binding throws ClassCastException at
    // this point.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (MessageListPresenter) presenterProvider.get());
    injectAdapter(instance, (MessageListAdapter) adapterProvider.get());
  }

  /**
   * This static setter writes only the presenter field named in the annotation, so other generated
   * injectors can reuse it without creating this object.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.notificationmessage.message.list.MessageListActivity.presenter")
  public static void injectPresenter(MessageListActivity instance,
      MessageListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The adapter is stored without any check, and a null from its provider simply leaves the field
   * null.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.notificationmessage.message.list.MessageListActivity.adapter")
  public static void injectAdapter(MessageListActivity instance, MessageListAdapter adapter) {
    instance.adapter = adapter;
  }
}
