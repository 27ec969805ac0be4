/*
 * Injects a CourseUnEnrollFragment that already exists with the same four kinds of dependency as
 * the enroll fragment, but using the unenroll presenter and adapter types. The data manager helper
 * goes through the fragment base class's static injector first. The presenter, adapter and file
 * listener are then set here, with one provider get() each per injectMembers call.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.unenroll;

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
public final class CourseUnEnrollFragment_MembersInjector
    implements MembersInjector<CourseUnEnrollFragment> {
  /**
   * Providers are stored as raw types, so a wrong binding shows up only as a ClassCastException at
   * the matching cast in injectMembers.
   */
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  private final Provider presenterFileProvider;

  public CourseUnEnrollFragment_MembersInjector(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider,
      Provider presenterFileProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.presenterFileProvider = presenterFileProvider;
  }

  public static MembersInjector<CourseUnEnrollFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider,
      Provider presenterFileProvider) {
    return new CourseUnEnrollFragment_MembersInjector(
        dataManagerUtilsProvider, presenterProvider, adapterProvider, presenterFileProvider);
  }

  @Override
  public void injectMembers(CourseUnEnrollFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(
        instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // The cast ties this slot to CourseUnEnrollPresenter. A provider of the enroll presenter would
    // fail here at run time, even though both presenters are built from a DataManager.
    injectPresenter(instance, (CourseUnEnrollPresenter) presenterProvider.get());
    injectAdapter(instance, (CourseUnEnrollAdapter) adapterProvider.get());
    // presenterFile is the only dependency typed by an interface, so the concrete listener is
    // whatever the provider is bound to.
    injectPresenterFile(instance, (MaterialFileListener) presenterFileProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollFragment.adapter")
  public static void injectAdapter(
      CourseUnEnrollFragment instance, CourseUnEnrollAdapter adapter) {
    // The injectors assign fields directly, so renaming adapter, presenter or presenterFile, or
    // making them private, stops this from compiling. The InjectedFieldSignature strings name the
    // same fields.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollFragment.presenter")
  public static void injectPresenter(
      CourseUnEnrollFragment instance, CourseUnEnrollPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollFragment.presenterFile")
  public static void injectPresenterFile(
      CourseUnEnrollFragment instance, MaterialFileListener presenterFile) {
    instance.presenterFile = presenterFile;
  }
}
