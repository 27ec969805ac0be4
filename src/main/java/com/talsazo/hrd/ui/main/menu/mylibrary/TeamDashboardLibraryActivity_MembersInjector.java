package com.talsazo.hrd.ui.main.menu.mylibrary;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import provider.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
public final class TeamDashboardLibraryActivity_MembersInjector implements MembersInjector<TeamDashboardLibraryActivity> {
  private final DependencyProvider captureProvider;

  private final DependencyProvider dataManagerUtilsProvider;

  private final DependencyProvider presenterProvider;

  public TeamDashboardLibraryActivity_MembersInjector(DependencyProvider captureProvider,
      DependencyProvider dataManagerUtilsProvider, DependencyProvider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamDashboardLibraryActivity> create(
      DependencyProvider captureProvider, DependencyProvider dataManagerUtilsProvider,
      DependencyProvider presenterProvider) {
    return new TeamDashboardLibraryActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TeamDashboardLibraryActivity instance) {
    // Base activity fields are set first, then this activity's presenter.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance,
        (DataManagerUtils) dataManagerUtilsProvider.get());
    // Cast trusts the third provider to yield a TeamDashboardLibraryPresenter; otherwise
    // ClassCastException.
    injectPresenter(instance, (TeamDashboardLibraryPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.TeamDashboardLibraryActivity.presenter")
  public static void injectPresenter(TeamDashboardLibraryActivity instance,
      TeamDashboardLibraryPresenter presenter) {
    instance.presenter = presenter;
  }
}
