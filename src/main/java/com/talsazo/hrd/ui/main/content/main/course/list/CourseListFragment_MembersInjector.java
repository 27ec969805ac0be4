/*
 * Fills the injectable fields of a CourseListFragment. injectMembers takes one value from each of
 * three providers and writes it into the fragment. The DataManagerUtils value goes through the
 * fragment base class's injector. The presenter and adapter are assigned by the static helpers
 * here, which need those fields to be reachable from this package.
 */
package com.talsazo.hrd.ui.main.content.main.course.list;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseListFragment_MembersInjector implements MembersInjector<CourseListFragment> {
  // The providers are raw types, so injectMembers casts each result. A provider that returns the
  // wrong type fails there with a ClassCastException.
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(CourseListFragment instance) {
    // The base-class field is set first, then the presenter, then the adapter. Each provider is
    // asked once for every injectMembers call.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (CourseListPresenter) presenterProvider.get());
    injectAdapter(instance, (CourseListAdapter) adapterProvider.get());
  }

  public CourseListFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CourseListFragment> create(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new CourseListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment.adapter")
  public static void injectAdapter(CourseListFragment instance, CourseListAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment.presenter")
  public static void injectPresenter(CourseListFragment instance, CourseListPresenter presenter) {
    instance.presenter = presenter;
  }
}
