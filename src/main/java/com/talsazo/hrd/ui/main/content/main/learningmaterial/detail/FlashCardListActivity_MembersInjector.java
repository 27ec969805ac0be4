/*
 * Fills a FlashCardListActivity's injected fields from four providers. injectMembers first sets
 * the two fields inherited from the base activity, the capture utility and the data-manager
 * utility, through that base class's injector. It then sets this activity's presenter and adapter
 * through the static setters below.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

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
public final class FlashCardListActivity_MembersInjector implements MembersInjector<FlashCardListActivity> {
  /**
   * All four providers are raw types. Each value is cast as injectMembers fetches it, so a
   * provider of the wrong type fails there with ClassCastException.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(FlashCardListActivity instance) {
    // Every injectMembers call runs each provider's get() once, in this order: capture,
    // data-manager utility, presenter, adapter.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) 
        dataManagerUtilsProvider.get());
    injectPresenter(instance, (FlashCardListPresenter) presenterProvider.get());
    injectAdapter(instance, (FlashCardListAdapter) adapterProvider.get());
  }

  public FlashCardListActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FlashCardListActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new FlashCardListActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);}

  /**
   * Assigns the activity's field directly, so that field must stay visible to this package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardListActivity.adapter")
  public static void injectAdapter(FlashCardListActivity instance, FlashCardListAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Sets only the presenter and can be called without injectMembers.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardListActivity.presenter")
  public static void injectPresenter(FlashCardListActivity instance, FlashCardListPresenter presenter) {
    instance.presenter = presenter;
  }
}
