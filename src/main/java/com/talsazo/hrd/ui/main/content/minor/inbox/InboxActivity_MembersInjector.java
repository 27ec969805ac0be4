/*
 * Fills an InboxActivity's injected fields from four providers that are fixed when the injector is
 * built. Each injectMembers call takes one value from every provider. It first sets the inherited
 * capture and data-manager utility fields through the InjectDaggerActivity injector, then sets the
 * screen's own presenter and adapter. The static inject methods each write a single field and can
 * be called without an injector instance.
 */
package com.talsazo.hrd.ui.main.content.minor.inbox;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxActivity_MembersInjector implements MembersInjector<InboxActivity> {
  // Raw Provider, so the value is only cast to CaptureUtils when injectMembers reads it. A
  // provider of another type fails there with ClassCastException, not here at construction.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public InboxActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InboxActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new InboxActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InboxActivity instance) {
    // Each get() runs once per injectMembers call. Whether it yields a fresh object or a shared
    // one is decided by the provider passed to create.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (InboxPresenter) presenterProvider.get());
    injectAdapter(instance, (InboxAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.inbox.InboxActivity.presenter")
  public static void injectPresenter(InboxActivity instance, InboxPresenter presenter) {
    // Plain field assignment, so InboxActivity.presenter must not be private. Calling this again
    // just overwrites the earlier presenter.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.inbox.InboxActivity.adapter")
  public static void injectAdapter(InboxActivity instance, InboxAdapter adapter) {
    instance.adapter = adapter;
  }
}
