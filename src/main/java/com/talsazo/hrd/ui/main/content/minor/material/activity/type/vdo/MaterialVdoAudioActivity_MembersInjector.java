/*
 * Fills the injectable fields of a MaterialVdoAudioActivity from six providers. Callers build it
 * with create or the constructor, then call injectMembers once per activity instance. Each call
 * pulls a value from every provider, casts it and writes it into the activity. The capture and
 * data manager utilities go through InjectDaggerActivity_MembersInjector, while this class's own
 * static methods set the presenter, file listener, slot adapter and player.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo;

import com.talsazo.hrd.base.BaseExoPlayer;
import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener;
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.SlotListAdapter;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MaterialVdoAudioActivity_MembersInjector implements MembersInjector<MaterialVdoAudioActivity> {
  /**
   * The providers are untyped, so only the casts in injectMembers check that each one supplies the
   * matching type.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider presenterFileProvider;

  private final Provider adapterProvider;

  private final Provider exoPlayerProvider;

  /**
   * The providers are stored, not called, so nothing is built until injectMembers runs.
   */
  public MaterialVdoAudioActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider presenterFileProvider, Provider adapterProvider,
      Provider exoPlayerProvider) {
    this.captureProvider=captureProvider;
    this.dataManagerUtilsProvider=dataManagerUtilsProvider;
    this.presenterProvider=presenterProvider;
    this.presenterFileProvider=presenterFileProvider;
    this.adapterProvider=adapterProvider;
    this.exoPlayerProvider=exoPlayerProvider;
  }

  public static MembersInjector<MaterialVdoAudioActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider presenterFileProvider,
      Provider adapterProvider, Provider exoPlayerProvider) {
    return new MaterialVdoAudioActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, presenterFileProvider, adapterProvider, exoPlayerProvider);
  }

  @Override
  public void injectMembers(MaterialVdoAudioActivity instance) {
    // The two shared fields are set first through InjectDaggerActivity_MembersInjector, then the
    // activity's own four. A provider that returns the wrong type throws ClassCastException at its
    // cast, and by then the fields before it are already set.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (MaterialVdoAudioPresenter) presenterProvider.get());
    injectPresenterFile(instance, (MaterialFileListener) presenterFileProvider.get());
    injectAdapter(instance, (SlotListAdapter) adapterProvider.get());
    injectExoPlayer(instance, (BaseExoPlayer) exoPlayerProvider.get());
  }

  /**
   * Writes the field directly, so presenter in MaterialVdoAudioActivity cannot be private; the
   * annotation names that exact field.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioActivity.presenter")
  public static void injectPresenter(MaterialVdoAudioActivity instance,
      MaterialVdoAudioPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioActivity.presenterFile")
  public static void injectPresenterFile(MaterialVdoAudioActivity instance,
      MaterialFileListener presenterFile) {
    instance.presenterFile = presenterFile;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioActivity.adapter")
  public static void injectAdapter(MaterialVdoAudioActivity instance, SlotListAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Can be called on its own, for example from a test, to set exoPlayer without the other five
   * providers.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioActivity.exoPlayer")
  public static void injectExoPlayer(MaterialVdoAudioActivity instance, BaseExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }
}
