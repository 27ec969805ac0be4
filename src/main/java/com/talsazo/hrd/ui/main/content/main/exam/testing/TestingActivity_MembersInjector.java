/*
 * Fills five injectable fields of a TestingActivity. CaptureUtils and DataManagerUtils belong to
 * the InjectDaggerActivity base type, so they are set through that type's injector. The presenter,
 * section adapter and ExoPlayer wrapper are the activity's own fields and are set through the
 * static helpers below. injectMembers calls each provider once per call, in field order, so
 * whether instances are shared depends on the providers' scoping.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing;

import com.talsazo.hrd.base.BaseExoPlayer;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TestingActivity_MembersInjector implements MembersInjector<TestingActivity> {
  // All five providers are raw; the casts in injectMembers fix the expected types, and a provider
  // that returns another type throws ClassCastException there.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider sectionListAdapterProvider;

  private final Provider exoPlayerProvider;

  public TestingActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider sectionListAdapterProvider,
      Provider exoPlayerProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.sectionListAdapterProvider = sectionListAdapterProvider;
    this.exoPlayerProvider = exoPlayerProvider;
  }

  // Argument order is positional and must match the constructor: capture, data manager utils,
  // presenter, section adapter, then ExoPlayer.
  public static MembersInjector<TestingActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider sectionListAdapterProvider,
      Provider exoPlayerProvider) {
    return new TestingActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, sectionListAdapterProvider, exoPlayerProvider);
  }

  @Override
  public void injectMembers(TestingActivity instance) {
    // Base-type fields are filled before the activity's own fields.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // The presenter is injected before the section adapter and the player.
    injectPresenter(instance, (TestingPresenter) presenterProvider.get());
    injectSectionListAdapter(instance, (TestingSectionAdapter) sectionListAdapterProvider.get());
    injectExoPlayer(instance, (BaseExoPlayer) exoPlayerProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.exam.testing.TestingActivity.presenter")
  public static void injectPresenter(TestingActivity instance, TestingPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.exam.testing.TestingActivity.sectionListAdapter")
  public static void injectSectionListAdapter(TestingActivity instance,
      TestingSectionAdapter sectionListAdapter) {
    instance.sectionListAdapter = sectionListAdapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.exam.testing.TestingActivity.exoPlayer")
  public static void injectExoPlayer(TestingActivity instance, BaseExoPlayer exoPlayer) {
    // Writes the field directly, so exoPlayer in TestingActivity must not be private and must be
    // visible from this package.
    instance.exoPlayer = exoPlayer;
  }
}
