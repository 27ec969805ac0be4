/*
 * Fills a LearningPathListFragment's injectable fields from three providers: first the
 * DataManagerUtils field through the shared fragment base injector, then the presenter, then the
 * adapter. The providers are raw-typed, so each value is cast when fetched, and a provider of the
 * wrong type fails with ClassCastException only at injection time.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.list;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LearningPathListFragment_MembersInjector implements MembersInjector<LearningPathListFragment> {
  private final Provider dataManagerUtilsProvider;
  private final Provider presenterProvider;
  private final Provider adapterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, and each call fetches
   * from every provider once.
   */
  public LearningPathListFragment_MembersInjector(Provider dataManagerUtilsProvider,
        Provider presenterProvider,
        Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LearningPathListFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new LearningPathListFragment_MembersInjector(
        dataManagerUtilsProvider,
        presenterProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(LearningPathListFragment instance) {
    InjectDaggerFragment_MembersInjector
        .injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LearningPathListPresenter) presenterProvider.get());
    injectAdapter(instance, (LearningPathListAdapter) adapterProvider.get());
  }

  /**
   * Static setters let code outside the fragment assign each field directly, which requires the
   * target field to be visible in this package rather than private.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListFragment.adapter")
  public static void injectAdapter(LearningPathListFragment instance, LearningPathListAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListFragment.presenter")
  public static void injectPresenter(LearningPathListFragment instance,
      LearningPathListPresenter presenter) {
    instance.presenter = presenter;
  }
}
