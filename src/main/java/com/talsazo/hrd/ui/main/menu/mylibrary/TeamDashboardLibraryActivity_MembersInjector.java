/*
 * Fills the three injectable fields of a TeamDashboardLibraryActivity from Providers that the
 * injector keeps. injectMembers writes the capture and data-manager-utils values through the
 * InjectDaggerActivity_MembersInjector setters and then the presenter through injectPresenter.
 * Each Provider is asked once per call, and each result is cast to the type of the field it fills.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary;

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
public final class TeamDashboardLibraryActivity_MembersInjector implements MembersInjector<TeamDashboardLibraryActivity> {
  /**
   * Raw Provider; its value is cast to CaptureUtils only when injectMembers runs.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public TeamDashboardLibraryActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamDashboardLibraryActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new TeamDashboardLibraryActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TeamDashboardLibraryActivity instance) {
    // Base-activity fields are written before the activity's own presenter field.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance,
        (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (TeamDashboardLibraryPresenter) presenterProvider.get());
  }

  /**
   * A static setter, so the presenter field can be assigned directly; no null check is made and
   * any earlier value is overwritten.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.TeamDashboardLibraryActivity.presenter")
  public static void injectPresenter(TeamDashboardLibraryActivity instance,
      TeamDashboardLibraryPresenter presenter) {
    instance.presenter = presenter;
  }
}
