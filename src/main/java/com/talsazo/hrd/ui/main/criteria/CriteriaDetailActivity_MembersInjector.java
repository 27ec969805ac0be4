/*
 * Fills the injectable fields of a CriteriaDetailActivity from four providers. The capture and
 * DataManagerUtils fields belong to the shared activity base and are set through that base's
 * injector. The activity's own presenter and adapter fields are then assigned by the static
 * setters below. Each provider is queried once per injectMembers call, so a second injection can
 * hand out different objects unless the bindings reuse them.
 */
package com.talsazo.hrd.ui.main.criteria;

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
public final class CriteriaDetailActivity_MembersInjector
    implements MembersInjector<CriteriaDetailActivity> {
  /**
   * Raw Provider fields mean every value is cast in injectMembers. A mismatched binding therefore
   * shows up as ClassCastException at injection time.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(CriteriaDetailActivity instance) {
    // The order follows the class hierarchy: inherited fields are set first, then this activity's
    // own fields.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, ((CaptureUtils) captureProvider.get()));
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, ((DataManagerUtils) dataManagerUtilsProvider.get()));
    injectPresenter(instance, ((CriteriaDetailPresenter) presenterProvider.get()));
    injectAdapter(instance, ((CriteriaDetailAdapter) adapterProvider.get()));
  }

  public CriteriaDetailActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CriteriaDetailActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new CriteriaDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * Assigns the field directly, so CriteriaDetailActivity.adapter must be visible to this package.
   * A null value is stored without any check.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity.adapter")
  public static void injectAdapter(CriteriaDetailActivity instance, CriteriaDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity.presenter")
  public static void injectPresenter(CriteriaDetailActivity instance,
      CriteriaDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
