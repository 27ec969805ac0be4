/*
 * Injects the fields of an existing LearningPlaylistListFragment. The three providers are kept
 * from construction. injectMembers takes one value from each, passes the data manager utilities to
 * the base fragment's injector, and then assigns the presenter and adapter. Unlike the activity
 * injectors here, this one has no capture provider.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.list;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LearningPlaylistListFragment_MembersInjector implements MembersInjector<LearningPlaylistListFragment> {
  /**
   * The providers are raw, so values are cast when they are injected; a provider of a mismatched
   * type fails with a ClassCastException at that point.
   */
  private final Provider dataManagerUtilsProvider$;

  private final Provider presenterProvider$;

  private final Provider adapterProvider$;

  @Override
  public void injectMembers(LearningPlaylistListFragment instance) {
    // The base class field is filled first, and then the fragment's own fields.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider$.get());
    injectPresenter(instance, (LearningPlaylistListPresenter) presenterProvider$.get());
    injectAdapter(instance, (LearningPlaylistListAdapter) adapterProvider$.get());
  }

  public LearningPlaylistListFragment_MembersInjector(Provider dataManagerUtilsProvider$,
      Provider presenterProvider$, Provider adapterProvider$) {
    this.dataManagerUtilsProvider$ = dataManagerUtilsProvider$;
    this.presenterProvider$ = presenterProvider$;
    this.adapterProvider$ = adapterProvider$;
  }

  public static MembersInjector<LearningPlaylistListFragment> create(
      Provider dataManagerUtilsProvider$, Provider presenterProvider$,
      Provider adapterProvider$) {
    return new LearningPlaylistListFragment_MembersInjector(dataManagerUtilsProvider$, presenterProvider$, adapterProvider$);
  }

  /**
   * These are plain field writes, so the target fields must be reachable from this package; each
   * helper can also be called alone to set a single field.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListFragment.adapter")
  public static void injectAdapter(LearningPlaylistListFragment instance,
      LearningPlaylistListAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListFragment.presenter")
  public static void injectPresenter(LearningPlaylistListFragment instance,
      LearningPlaylistListPresenter presenter) {
    instance.presenter = presenter;
  }
}
