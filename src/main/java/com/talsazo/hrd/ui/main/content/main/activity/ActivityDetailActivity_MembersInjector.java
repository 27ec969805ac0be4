/*
 * Injects the dependencies of an ActivityDetailActivity from three providers given at
 * construction. injectMembers first sets the capture and data-manager-utils fields through
 * InjectDaggerActivity_MembersInjector, then stores the ActivityDetailPresenter through
 * injectPresenter. The providers are queried on every injection, and create is only a static
 * shortcut for the constructor.
 */
package com.talsazo.hrd.ui.main.content.main.activity;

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
public final class ActivityDetailActivity_MembersInjector implements MembersInjector<ActivityDetailActivity> {
  /**
   * Because the Provider types are raw, the compiler does not check them. A mismatched binding
   * shows up as a ClassCastException inside injectMembers, and any fields set before the failing
   * cast stay set.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public ActivityDetailActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityDetailActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new ActivityDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActivityDetailActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ActivityDetailPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity.presenter")
  public static void injectPresenter(ActivityDetailActivity instance, ActivityDetailPresenter presenter) {
    // This is a direct assignment with no null check, so a null presenter from the provider
    // replaces the field. The field must not be private.
    instance.presenter = presenter;
  }
}
