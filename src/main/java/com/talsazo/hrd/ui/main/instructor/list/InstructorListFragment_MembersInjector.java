/*
 * Fills the injectable fields of an InstructorListFragment for Dagger. Each injectMembers call
 * pulls one value from each of three providers. The data-manager utility goes through the base
 * fragment injector, and the presenter and adapter are assigned directly by the static helpers.
 * Unlike the activity injectors, no capture utility is supplied, because the fragment's base
 * injector is only given the data-manager utility.
 */
package com.talsazo.hrd.ui.main.instructor.list;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InstructorListFragment_MembersInjector implements MembersInjector<InstructorListFragment> {
  private final Provider<DataManagerUtils> dataManagerUtilsProvider;

  private final Provider<InstructorListPresenter> presenterProvider;

  private final Provider<InstructorListAdapter> adapterProvider;

  public InstructorListFragment_MembersInjector(Provider<DataManagerUtils> dataManagerUtilsProvider,
      Provider<InstructorListPresenter> presenterProvider,
      Provider<InstructorListAdapter> adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InstructorListFragment> create(
      Provider<DataManagerUtils> dataManagerUtilsProvider,
      Provider<InstructorListPresenter> presenterProvider,
      Provider<InstructorListAdapter> adapterProvider) {
    return new InstructorListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * The base-fragment member is set before the fragment's own presenter and adapter, and each
   * provider is asked once per call.
   */
  @Override
  public void injectMembers(InstructorListFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so other injectors can set this field without an injector instance. The field must be
   * reachable from this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.instructor.list.InstructorListFragment.presenter")
  public static void injectPresenter(InstructorListFragment instance,
      InstructorListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns whatever adapterProvider returned, replacing any adapter the fragment already held.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.instructor.list.InstructorListFragment.adapter")
  public static void injectAdapter(InstructorListFragment instance,
      InstructorListAdapter adapter) {
    instance.adapter = adapter;
  }
}
