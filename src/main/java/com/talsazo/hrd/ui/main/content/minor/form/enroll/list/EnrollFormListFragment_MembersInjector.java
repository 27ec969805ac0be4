/*
 * Fills the injected fields of an EnrollFormListFragment. This fragment receives no capture
 * helper, unlike the activities. The data-manager helper is written through the base fragment's
 * injector, and the presenter and QuestionAdapter are set by the two static helpers here. All
 * three providers are untyped, so each result is cast at the point of use.
 */
package com.talsazo.hrd.ui.main.content.minor.form.enroll.list;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.question.QuestionAdapter;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EnrollFormListFragment_MembersInjector implements MembersInjector<EnrollFormListFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs, and every injection
   * asks each provider again instead of reusing earlier values.
   */
  public EnrollFormListFragment_MembersInjector(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EnrollFormListFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new EnrollFormListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(EnrollFormListFragment instance) {
    // The dataManagerUtils field belongs to the base fragment, so the base injector assigns it
    // rather than this class.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance,
        (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (EnrollFormListPresenter) presenterProvider.get());
    // The adapter is a QuestionAdapter from the question package. A provider bound to a different
    // adapter type fails this cast with ClassCastException.
    injectAdapter(instance, (QuestionAdapter) adapterProvider.get());
  }

  /**
   * Direct assignment, so EnrollFormListFragment.presenter must be visible from this package. The
   * annotation records which field is written.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.form.enroll.list.EnrollFormListFragment.presenter")
  public static void injectPresenter(EnrollFormListFragment instance,
      EnrollFormListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the adapter field directly, so that field must not be private. The annotation ties this
   * method to the named field.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.form.enroll.list.EnrollFormListFragment.adapter")
  public static void injectAdapter(EnrollFormListFragment instance, QuestionAdapter adapter) {
    instance.adapter = adapter;
  }
}
