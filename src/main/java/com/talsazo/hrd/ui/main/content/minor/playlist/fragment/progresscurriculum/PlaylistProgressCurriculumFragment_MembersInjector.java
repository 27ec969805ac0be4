/*
 * Sets the three injectable fields of a PlaylistProgressCurriculumFragment from providers supplied
 * at construction. injectMembers first sets the DataManagerUtils field through the base-fragment
 * injector, then the presenter and the adapter through this class's static methods, which write
 * the fields directly.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistProgressCurriculumFragment_MembersInjector implements MembersInjector<PlaylistProgressCurriculumFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  // Raw type like the others; injectMembers casts its result to PlaylistProgressCurriculumAdapter.
  private final Provider adapterProvider;

  @Override
  public void injectMembers(PlaylistProgressCurriculumFragment instance) {
    // Each call to injectMembers asks every provider again, so injecting twice may replace the
    // fields with new objects, depending on what the providers return.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (PlaylistProgressCurriculumPresenter) presenterProvider.get());
    injectAdapter(instance, (PlaylistProgressCurriculumAdapter) adapterProvider.get());
  }

  public PlaylistProgressCurriculumFragment_MembersInjector(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  // Returns a new injector over the given providers; nothing is cached between injectors.
  public static MembersInjector<PlaylistProgressCurriculumFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new PlaylistProgressCurriculumFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.PlaylistProgressCurriculumFragment.adapter")
  public static void injectAdapter(PlaylistProgressCurriculumFragment instance,
      PlaylistProgressCurriculumAdapter adapter) {
    // Plain assignment with no null check; the field must be reachable from this package for this
    // line to compile.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.PlaylistProgressCurriculumFragment.presenter")
  public static void injectPresenter(PlaylistProgressCurriculumFragment instance,
      PlaylistProgressCurriculumPresenter presenter) {
    instance.presenter = presenter;
  }
}
