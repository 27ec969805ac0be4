/*
 * Fills the injectable fields of a LearningMaterialEnrollFragment from two providers. A
 * DataManagerUtils goes through the shared fragment-base injector, and a
 * LearningMaterialDetailAdapter is written straight into the fragment's own adapter field. The
 * providers are fixed at construction, and each injectMembers call asks each provider once, base
 * field first.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailAdapter;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LearningMaterialEnrollFragment_MembersInjector implements MembersInjector<LearningMaterialEnrollFragment> {
  /**
   * The Provider type is raw, so injectMembers casts each result, and a provider of the wrong type
   * fails there with a ClassCastException.
   */
  private final Provider dataManagerUtilsProvider;

  private final Provider adapterProvider;

  public LearningMaterialEnrollFragment_MembersInjector(
      Provider dataManagerUtilsProvider,
      Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LearningMaterialEnrollFragment> create(
      Provider dataManagerUtilsProvider,
      Provider adapterProvider) {
    return new LearningMaterialEnrollFragment_MembersInjector(dataManagerUtilsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LearningMaterialEnrollFragment instance) {
    // The inherited field is filled before the subclass's own field, and each get may return a new
    // or a shared object depending on how the provider was built.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectAdapter(instance, (LearningMaterialDetailAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.LearningMaterialEnrollFragment.adapter")
  public static void injectAdapter(LearningMaterialEnrollFragment instance,
      LearningMaterialDetailAdapter adapter) {
    // This is a direct field write, so the adapter field must not be private. Any value already
    // there is overwritten.
    instance.adapter = adapter;
  }
}
