/*
 * Wires five dependencies into a CheckListDetailActivity. The capture and data-manager-utils
 * fields go through InjectDaggerActivity_MembersInjector, then the detail presenter, the list
 * adapter and a DownloadFileListener go through this class's static setters. injectMembers calls
 * these in that fixed order and reads each provider once per injection. If one cast fails, the
 * fields set before it stay set and the later ones are left untouched.
 */
package com.talsazo.hrd.ui.main.content.main.activity.checklist;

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
public final class CheckListDetailActivity_MembersInjector implements MembersInjector<CheckListDetailActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  /**
   * Must yield a DownloadFileListener; because the type is raw, that check waits until the cast in
   * injectMembers.
   */
  private final Provider presenterFileProvider;

  public CheckListDetailActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider, Provider presenterFileProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.presenterFileProvider = presenterFileProvider;
  }

  /**
   * Argument order matters here. Both this method and the constructor take capture,
   * data-manager-utils, presenter, adapter and then file listener, and swapping two raw providers
   * would still compile.
   */
  public static MembersInjector<CheckListDetailActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider, Provider presenterFileProvider) {
    return new CheckListDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider, presenterFileProvider);
  }

  @Override
  public void injectMembers(CheckListDetailActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (CheckListDetailPresenter) presenterProvider.get());
    injectAdapter(instance, (CheckListDetailAdapter) adapterProvider.get());
    injectPresenterFile(instance, (DownloadFileListener) presenterFileProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailActivity.presenter")
  public static void injectPresenter(CheckListDetailActivity instance,
      CheckListDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailActivity.adapter")
  public static void injectAdapter(CheckListDetailActivity instance,
      CheckListDetailAdapter adapter) {
    // This is a plain assignment with no null check, so each injection overwrites any adapter
    // already held.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailActivity.presenterFile")
  public static void injectPresenterFile(CheckListDetailActivity instance,
      DownloadFileListener presenterFile) {
    // The field is typed as the DownloadFileListener interface, so any implementation bound to
    // that type can be stored here.
    instance.presenterFile = presenterFile;
  }
}
