/*
 * Fills the injectable fields of a LearningHistoryExportActivity from four providers that are
 * stored at construction. injectMembers reads each provider once per call, casts the raw result to
 * the field's type and hands it to a setter. The two base-class fields go through
 * InjectDaggerActivity_MembersInjector; the presenter and the file-download listener go through
 * the static methods here.
 */
package com.talsazo.hrd.ui.main.content.minor.learninghistory;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.attachment.download.DownloadFileListener;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LearningHistoryExportActivity_MembersInjector implements MembersInjector<LearningHistoryExportActivity> {
  /**
   * The provider is raw, so its type is checked only by the cast in injectMembers; the other three
   * provider fields work the same way.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider presenterFileProvider;

  public LearningHistoryExportActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider presenterFileProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.presenterFileProvider = presenterFileProvider;
  }

  /**
   * Does the same as the constructor, and no provider is read until injectMembers runs.
   */
  public static MembersInjector<LearningHistoryExportActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider presenterFileProvider) {
    return new LearningHistoryExportActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, presenterFileProvider);
  }

  @Override
  public void injectMembers(LearningHistoryExportActivity instance) {
    // Base-class fields are set before the activity's own. A provider that yields another type
    // throws ClassCastException here, while a null passes the cast and is stored unchecked.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LearningHistoryExportPresenter) presenterProvider.get());
    injectPresenterFile(instance, (DownloadFileListener) presenterFileProvider.get());
  }

  /**
   * Writes the field directly, so it can be called on its own, for example to set a test double;
   * the field must be visible to this package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.learninghistory.LearningHistoryExportActivity.presenter")
  public static void injectPresenter(LearningHistoryExportActivity instance,
      LearningHistoryExportPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.learninghistory.LearningHistoryExportActivity.presenterFile")
  public static void injectPresenterFile(LearningHistoryExportActivity instance,
      DownloadFileListener presenterFile) {
    instance.presenterFile = presenterFile;
  }
}
