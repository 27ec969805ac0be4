/*
 * Fills the three injectable fields of a PageActivity from Providers that the injector keeps.
 * injectMembers writes the capture and data-manager-utils values through the
 * InjectDaggerActivity_MembersInjector setters and then the presenter through injectPresenter.
 * Each Provider is asked once per injection, and each result is cast to the target field's type.
 */
package com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page;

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
public final class PageActivity_MembersInjector implements MembersInjector<PageActivity> {
  /**
   * Held as a raw Provider; its value is cast to CaptureUtils at injection time, not checked when
   * the injector is built.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public PageActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PageActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new PageActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PageActivity instance) {
    // Base-activity fields are written before PageActivity's own presenter field.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance,
        (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (PagePresenter) presenterProvider.get());
  }

  /**
   * Public and static, so the presenter field can be set directly without building an injector;
   * any earlier value is replaced.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page.PageActivity.presenter")
  public static void injectPresenter(PageActivity instance, PagePresenter presenter) {
    instance.presenter = presenter;
  }
}
