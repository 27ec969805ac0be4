/*
 * Sets the capture helper, the data manager helper and the presenter on a CourseDetailActivity
 * that already exists, taking one value from each provider per injectMembers call. The first two
 * go through the static injectors of the activity's base class, and the presenter goes through
 * this class's own method.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail;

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
public final class CourseDetailActivity_MembersInjector
    implements MembersInjector<CourseDetailActivity> {
  /**
   * The providers are held as raw types, so their element types are checked only by the casts in
   * injectMembers, and a provider bound to the wrong type throws a ClassCastException there.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public CourseDetailActivity_MembersInjector(
      Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseDetailActivity> create(
      Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new CourseDetailActivity_MembersInjector(
        captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(
        instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(
        instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // Each call asks presenterProvider again, so whether two activities share one presenter
    // depends on that provider, not on this injector.
    injectPresenter(instance, (CourseDetailPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity.presenter")
  public static void injectPresenter(
      CourseDetailActivity instance, CourseDetailPresenter presenter) {
    // This writes the field directly, so presenter must stay non-private within this package for
    // this to compile.
    instance.presenter = presenter;
  }
}
