/*
 * Fills the injectable fields of an already constructed LearnerResultActivity through Dagger. The
 * four providers are kept from construction. injectMembers takes one value from each provider. The
 * capture and data manager utilities go to the base activity's injector, and then the static
 * helpers below set the presenter and adapter fields.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult;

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
public final class LearnerResultActivity_MembersInjector implements MembersInjector<LearnerResultActivity> {
  /**
   * These providers are untyped, so each value is cast only at injection time; a provider that
   * yields another type fails there with a ClassCastException.
   */
  private final Provider captureProvider$;

  private final Provider dataManagerUtilsProvider$;

  private final Provider presenterProvider$;

  private final Provider adapterProvider$;

  @Override
  public void injectMembers(LearnerResultActivity instance) {
    // The inherited fields are set before the activity's own, and each provider is queried once
    // per injectMembers call.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider$.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider$.get());
    injectPresenter(instance, (LearnerResultPresenter) presenterProvider$.get());
    injectAdapter(instance, (LearnerResultAdapter) adapterProvider$.get());
  }

  public LearnerResultActivity_MembersInjector(Provider captureProvider$,
      Provider dataManagerUtilsProvider$, Provider presenterProvider$,
      Provider adapterProvider$) {
    this.captureProvider$ = captureProvider$;
    this.dataManagerUtilsProvider$ = dataManagerUtilsProvider$;
    this.presenterProvider$ = presenterProvider$;
    this.adapterProvider$ = adapterProvider$;
  }

  public static MembersInjector<LearnerResultActivity> create(Provider captureProvider$,
      Provider dataManagerUtilsProvider$, Provider presenterProvider$,
      Provider adapterProvider$) {
    return new LearnerResultActivity_MembersInjector(captureProvider$, dataManagerUtilsProvider$, presenterProvider$, adapterProvider$);
  }

  /**
   * The field is written directly, so the activity's field must stay reachable from this package;
   * the signature string names the field being set.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult.LearnerResultActivity.adapter")
  public static void injectAdapter(LearnerResultActivity instance, LearnerResultAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult.LearnerResultActivity.presenter")
  public static void injectPresenter(LearnerResultActivity instance,
      LearnerResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
