/*
 * Fills the injectable fields of an already constructed SessionDetailActivity from five providers.
 * injectMembers first sets the capture and data manager utils fields through
 * InjectDaggerActivity_MembersInjector, then sets the activity's own presenter, adapter and
 * presenterFile through the static inject methods below. The providers are stored without a type
 * argument, so each value is cast to its field's type as it is fetched. A provider that yields the
 * wrong type fails with ClassCastException at that cast.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SessionDetailActivity_MembersInjector
    implements MembersInjector<SessionDetailActivity> {
  /**
   * Stored without a type argument; only the cast in injectMembers ties each provider to the field
   * it fills.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  private final Provider presenterFileProvider;

  /**
   * Arguments are only stored. A null provider is not caught here and fails with
   * NullPointerException only when injectMembers calls get on it.
   */
  public SessionDetailActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider, Provider presenterFileProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.presenterFileProvider = presenterFileProvider;
  }

  public static MembersInjector<SessionDetailActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider, Provider presenterFileProvider) {
    return new SessionDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider, presenterFileProvider);
  }

  @Override
  public void injectMembers(SessionDetailActivity instance) {
    // Every call asks each provider anew, so the provider decides whether the activity gets a
    // fresh object or a shared one.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (SessionDetailPresenter) presenterProvider.get());
    injectAdapter(instance, (SessionDetailAdapter) adapterProvider.get());
    injectPresenterFile(instance, (MaterialFileListener) presenterFileProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailActivity.presenter")
  public static void injectPresenter(SessionDetailActivity instance,
      SessionDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailActivity.adapter")
  public static void injectAdapter(SessionDetailActivity instance, SessionDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Writes the field directly, so presenterFile must be visible to this package; the annotation
   * records which field this method fills.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailActivity.presenterFile")
  public static void injectPresenterFile(SessionDetailActivity instance,
      MaterialFileListener presenterFile) {
    instance.presenterFile = presenterFile;
  }
}
