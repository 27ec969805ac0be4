/*
 * Populates the injectable fields of a PublicLearningSourceFragment from three providers kept from
 * construction. injectMembers fetches one value per provider, passes the data-manager-utils value
 * to the fragment base type's injector, then assigns the presenter and adapter via the static
 * helpers. Since the providers are untyped, each value is cast on retrieval, and a mismatched type
 * throws ClassCastException during injection.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PublicLearningSourceFragment_MembersInjector implements MembersInjector<PublicLearningSourceFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public PublicLearningSourceFragment_MembersInjector(Provider dataManagerUtilsProvider, Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PublicLearningSourceFragment> create(Provider dataManagerUtilsProvider, Provider presenterProvider, Provider adapterProvider) {
    return new PublicLearningSourceFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * The inherited field is set before this fragment's own fields. A provider that returns null
   * leaves the matching field null, because no helper checks its argument.
   */
  @Override
  public void injectMembers(PublicLearningSourceFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (PublicLearningSourcePresenter) presenterProvider.get());
    injectAdapter(instance, (PublicLearningSourceAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource.PublicLearningSourceFragment.presenter")
  public static void injectPresenter(PublicLearningSourceFragment instance,
      PublicLearningSourcePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the adapter field straight onto the instance, so the field must be reachable from this
   * package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource.PublicLearningSourceFragment.adapter")
  public static void injectAdapter(PublicLearningSourceFragment instance,
      PublicLearningSourceAdapter adapter) {
    instance.adapter = adapter;
  }
}
