/*
 * Fills the injectable fields of an InstructorDetailActivity for Dagger. Each injectMembers call
 * reads the three providers given at construction. The capture and data-manager utilities are
 * delivered through the base activity injector's static setters, then the presenter is assigned
 * directly by injectPresenter. Unlike the filter-subcategory injector, no adapter is injected
 * here, so the activity must obtain any list adapter some other way.
 */
package com.talsazo.hrd.ui.main.instructor.detail;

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
public final class InstructorDetailActivity_MembersInjector implements MembersInjector<InstructorDetailActivity> {
  private final Provider<CaptureUtils> captureProvider;

  private final Provider<DataManagerUtils> dataManagerUtilsProvider;

  private final Provider<InstructorDetailPresenter> presenterProvider;

  public InstructorDetailActivity_MembersInjector(Provider<CaptureUtils> captureProvider,
      Provider<DataManagerUtils> dataManagerUtilsProvider,
      Provider<InstructorDetailPresenter> presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InstructorDetailActivity> create(
      Provider<CaptureUtils> captureProvider, Provider<DataManagerUtils> dataManagerUtilsProvider,
      Provider<InstructorDetailPresenter> presenterProvider) {
    return new InstructorDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  /**
   * The inherited members are set before the presenter, and each provider's get runs once per
   * injection call.
   */
  @Override
  public void injectMembers(InstructorDetailActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and instance-free so other injectors can reuse it. It overwrites whatever presenter the
   * activity already held, so injecting the same activity twice replaces the first presenter.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailActivity.presenter")
  public static void injectPresenter(InstructorDetailActivity instance,
      InstructorDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
