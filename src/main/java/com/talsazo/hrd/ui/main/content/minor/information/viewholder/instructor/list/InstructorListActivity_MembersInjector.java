/*
 * Fills an InstructorListActivity's injected fields from four providers fixed at construction.
 * Each injectMembers call takes one value per provider. It sets the inherited capture and
 * data-manager utility fields through the InjectDaggerActivity injector, then the activity's
 * presenter and adapter. The adapter type comes from the ui.main.instructor.list package, not from
 * this activity's package.
 */
package com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.main.instructor.list.InstructorListAdapter;
import com.talsazo.hrd.util.CaptureUtils;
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
public final class InstructorListActivity_MembersInjector implements MembersInjector<InstructorListActivity> {
  // Raw Provider. The value is cast to CaptureUtils only when injectMembers runs, so a mismatched
  // provider goes unnoticed until then.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public InstructorListActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InstructorListActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new InstructorListActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InstructorListActivity instance) {
    // Each get() is called once per injectMembers call. Whether objects are fresh or shared is up
    // to the supplied providers.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (InstructorListPresenter) presenterProvider.get());
    // Set last. A ClassCastException on this cast leaves the earlier three fields assigned and the
    // adapter field unchanged.
    injectAdapter(instance, (InstructorListAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list.InstructorListActivity.presenter")
  public static void injectPresenter(InstructorListActivity instance,
      InstructorListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list.InstructorListActivity.adapter")
  public static void injectAdapter(InstructorListActivity instance, InstructorListAdapter adapter) {
    // Direct field assignment, which requires InstructorListActivity.adapter to be non-private.
    // Repeated calls overwrite it.
    instance.adapter = adapter;
  }
}
