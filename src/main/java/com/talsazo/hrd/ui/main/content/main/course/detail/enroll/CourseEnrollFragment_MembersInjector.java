/*
 * Fills four fields of a CourseEnrollFragment that already exists. The data manager helper goes in
 * through the fragment base class's static injector, then the presenter, adapter and file listener
 * go in through this class's own methods. Each injectMembers call asks every provider once, so
 * whether the objects are new or shared depends on how each provider is scoped.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.enroll;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CourseEnrollFragment_MembersInjector
    implements MembersInjector<CourseEnrollFragment> {
  /**
   * All four providers are raw, so the casts in injectMembers are where a wrongly bound type
   * fails, with a ClassCastException.
   */
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  private final Provider presenterFileProvider;

  public CourseEnrollFragment_MembersInjector(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider,
      Provider presenterFileProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.presenterFileProvider = presenterFileProvider;
  }

  public static MembersInjector<CourseEnrollFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider,
      Provider presenterFileProvider) {
    return new CourseEnrollFragment_MembersInjector(
        dataManagerUtilsProvider, presenterProvider, adapterProvider, presenterFileProvider);
  }

  @Override
  public void injectMembers(CourseEnrollFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(
        instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (CourseEnrollPresenter) presenterProvider.get());
    // If adapterProvider comes from CourseEnrollAdapter_Factory, each fragment gets its own
    // adapter, because that factory's get() builds a new one on every call.
    injectAdapter(instance, (CourseEnrollAdapter) adapterProvider.get());
    // The file listener is typed only as MaterialFileListener, so any implementation bound to that
    // interface is accepted.
    injectPresenterFile(instance, (MaterialFileListener) presenterFileProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollFragment.adapter")
  public static void injectAdapter(CourseEnrollFragment instance, CourseEnrollAdapter adapter) {
    // These methods write the fields directly, so adapter, presenter and presenterFile must stay
    // non-private within this package.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollFragment.presenter")
  public static void injectPresenter(
      CourseEnrollFragment instance, CourseEnrollPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollFragment.presenterFile")
  public static void injectPresenterFile(
      CourseEnrollFragment instance, MaterialFileListener presenterFile) {
    instance.presenterFile = presenterFile;
  }
}
