/*
 * Fills the injectable fields of an InstructorProfileActivity from three providers stored at
 * construction. injectMembers takes one value from each provider, passes the capture and
 * data-manager utilities to the shared activity-level injector, and assigns the presenter itself.
 * The fields use the raw Provider type, so each value is cast when retrieved, and a binding of the
 * wrong type fails with a ClassCastException at injection time.
 */
package com.talsazo.hrd.ui.main.instructor.profile;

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
public final class InstructorProfileActivity_MembersInjector implements MembersInjector<InstructorProfileActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public InstructorProfileActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InstructorProfileActivity> create(Provider captureProvider,
    Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new InstructorProfileActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  /**
   * Calls get() on each provider once per injection, so whether the activity receives a fresh or a
   * shared object depends on how each provider behaves.
   */
  @Override
  public void injectMembers(InstructorProfileActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (InstructorProfilePresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.instructor.profile.InstructorProfileActivity.presenter")
  public static void injectPresenter(InstructorProfileActivity instance,
      InstructorProfilePresenter presenter) {
    // Writes the field directly from another class in the same package, so the presenter field in
    // the activity cannot be private.
    instance.presenter = presenter;
  }
}
