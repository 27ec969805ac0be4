/*
 * Fills the injectable fields of a DiscussionFragment. injectMembers pulls one value from each of
 * two providers, hands the DataManagerUtils to the base fragment's injector, and writes the
 * DiscussionPresenter straight into the fragment's presenter field. The providers are fixed at
 * construction and reused for every fragment injected.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.discussion;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionPresenter;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DiscussionFragment_MembersInjector implements MembersInjector<DiscussionFragment> {
  /**
   * Raw Provider. Its value is cast to DataManagerUtils at injection, so a provider that yields
   * another type fails there with ClassCastException.
   */
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public DiscussionFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscussionFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new DiscussionFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DiscussionFragment instance) {
    // The base-class field is set first, then this class's own field. Each provider is asked once
    // per call.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils)dataManagerUtilsProvider.get());
    injectPresenter(instance, (DiscussionPresenter)presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.discussion.DiscussionFragment.presenter")
  public static void injectPresenter(DiscussionFragment instance, DiscussionPresenter presenter) {
    instance.presenter = presenter;
  }
}
