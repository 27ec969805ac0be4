/*
 * Fills a LearningPathTabFragment's two injectable fields: the DataManagerUtils field through the
 * shared fragment base injector, then the tab presenter. Values come from raw-typed providers and
 * are cast when fetched, so a mismatched provider fails only when injectMembers runs.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.tab;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LearningPathTabFragment_MembersInjector implements MembersInjector<LearningPathTabFragment> {
  private final Provider dataManagerUtilsProvider;
  private final Provider presenterProvider;

  /**
   * Stores the providers unresolved; nothing is fetched until injectMembers runs.
   */
  public LearningPathTabFragment_MembersInjector(Provider dataManagerUtilsProvider,
        Provider presenterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearningPathTabFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new LearningPathTabFragment_MembersInjector(
        dataManagerUtilsProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(LearningPathTabFragment instance) {
    InjectDaggerFragment_MembersInjector
        .injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LearningPathTabPresenter) presenterProvider.get());
  }

  /**
   * Public static so code outside the fragment can set the presenter directly; assigning from this
   * class requires the field to be visible in the package, not private.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabFragment.presenter")
  public static void injectPresenter(LearningPathTabFragment instance,
      LearningPathTabPresenter presenter) {
    instance.presenter = presenter;
  }
}
