/*
 * Sets the injectable fields of an existing SelectClassInClassProgramPlaylistActivity. The four
 * providers passed to create() or to the constructor are kept. injectMembers pulls one value from
 * each: the capture and data manager utilities go to the base activity's injector, and the static
 * helpers here write the presenter and adapter. The presenter field is named
 * programPlaylistPresenter, so its helper and its signature use that name.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.selectclass;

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
public final class SelectClassInClassProgramPlaylistActivity_MembersInjector implements MembersInjector<SelectClassInClassProgramPlaylistActivity> {
  /**
   * The providers are untyped; the casts at injection time throw a ClassCastException if a
   * provider returns the wrong type.
   */
  private final Provider captureProvider$;

  private final Provider dataManagerUtilsProvider$;

  private final Provider programPlaylistPresenterProvider$;

  private final Provider adapterProvider$;

  @Override
  public void injectMembers(SelectClassInClassProgramPlaylistActivity instance) {
    // The base class fields come first, as in the other activity injectors.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider$.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider$.get());
    injectProgramPlaylistPresenter(instance, (SelectClassInClassProgramPlaylistPresenter) programPlaylistPresenterProvider$.get());
    injectAdapter(instance, (SelectClassInClassProgramPlaylistAdapter) adapterProvider$.get());
  }

  /**
   * The argument order decides which field each provider fills; swapping two raw providers still
   * compiles but would fail with a cast error or set the wrong field at injection.
   */
  public SelectClassInClassProgramPlaylistActivity_MembersInjector(
      Provider captureProvider$, Provider dataManagerUtilsProvider$,
      Provider programPlaylistPresenterProvider$, Provider adapterProvider$) {
    this.captureProvider$ = captureProvider$;
    this.dataManagerUtilsProvider$ = dataManagerUtilsProvider$;
    this.programPlaylistPresenterProvider$ = programPlaylistPresenterProvider$;
    this.adapterProvider$ = adapterProvider$;
  }

  public static MembersInjector<SelectClassInClassProgramPlaylistActivity> create(
      Provider captureProvider$, Provider dataManagerUtilsProvider$,
      Provider programPlaylistPresenterProvider$, Provider adapterProvider$) {
    return new SelectClassInClassProgramPlaylistActivity_MembersInjector(captureProvider$, dataManagerUtilsProvider$, programPlaylistPresenterProvider$, adapterProvider$);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.selectclass.SelectClassInClassProgramPlaylistActivity.adapter")
  public static void injectAdapter(SelectClassInClassProgramPlaylistActivity instance,
      SelectClassInClassProgramPlaylistAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Assigns the field directly, so renaming it in the activity means changing this helper and its
   * signature string as well.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.selectclass.SelectClassInClassProgramPlaylistActivity.programPlaylistPresenter")
  public static void injectProgramPlaylistPresenter(
      SelectClassInClassProgramPlaylistActivity instance,
      SelectClassInClassProgramPlaylistPresenter programPlaylistPresenter) {
    instance.programPlaylistPresenter = programPlaylistPresenter;
  }
}
