/*
 * Sets the injected members of a LearnerActivity. injectMembers reads four untyped providers in a
 * fixed order and hands CaptureUtils and DataManagerUtils to the base activity's injector. It then
 * assigns the presenter and adapter fields directly. Each value is cast when it is read, so a
 * provider of the wrong type raises ClassCastException during injection rather than when the
 * injector is created.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner;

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
public final class LearnerActivity_MembersInjector implements MembersInjector<LearnerActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(LearnerActivity instance) {
    // Inherited members are set first, capture and then data-manager utils, before the activity's
    // own presenter and adapter.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LearnerPresenter) presenterProvider.get());
    injectAdapter(instance, (LearnerAdapter) adapterProvider.get());
  }

  /**
   * Arguments are stored by position, and their order must match the casts in injectMembers.
   */
  public LearnerActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static entry point that returns the same injector the constructor would build.
   */
  public static MembersInjector<LearnerActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new LearnerActivity_MembersInjector(
        captureProvider,
        dataManagerUtilsProvider,
        presenterProvider,
        adapterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner.LearnerActivity.adapter")
  public static void injectAdapter(LearnerActivity instance, LearnerAdapter adapter) {
    // Plain field assignment, so LearnerActivity.adapter and presenter need at least package
    // access.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner.LearnerActivity.presenter")
  public static void injectPresenter(LearnerActivity instance, LearnerPresenter presenter) {
    instance.presenter = presenter;
  }
}
