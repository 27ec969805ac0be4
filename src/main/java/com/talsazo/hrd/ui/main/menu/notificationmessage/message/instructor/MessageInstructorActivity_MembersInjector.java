/*
 * Dagger-generated code that fills the injectable fields of a MessageInstructorActivity once the
 * activity object already exists. It holds four providers, and each injectMembers call takes one
 * value from each. The capture and data-manager utilities go through the base activity injector's
 * static methods, and the presenter and adapter are then written straight into the activity's
 * fields. Whether a provider hands back a shared object or a new one depends on how that provider
 * was built, not on this class.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor;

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
public final class MessageInstructorActivity_MembersInjector implements MembersInjector<MessageInstructorActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public MessageInstructorActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MessageInstructorActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new MessageInstructorActivity_MembersInjector(captureProvider, dataManagerUtilsProvider,
        presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MessageInstructorActivity instance) {
    // The base-class fields are set before the activity's own presenter and adapter. The providers
    // are raw types, so each cast throws ClassCastException if a provider yields an object of the
    // wrong type.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (MessageInstructorPresenter) presenterProvider.get());
    injectAdapter(instance, (MessageInstructorAdapter) adapterProvider.get());
  }

  /**
   * The setter is static so any injector can call it without an instance, in the same way this
   * class calls the base activity injector's static setters. The annotation records the exact
   * field that is written.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor.MessageInstructorActivity.presenter")
  public static void injectPresenter(MessageInstructorActivity instance,
      MessageInstructorPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The field is assigned as given, with no null check, so a provider that returns null leaves the
   * adapter field null.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor.MessageInstructorActivity.adapter")
  public static void injectAdapter(MessageInstructorActivity instance,
      MessageInstructorAdapter adapter) {
    instance.adapter = adapter;
  }
}
