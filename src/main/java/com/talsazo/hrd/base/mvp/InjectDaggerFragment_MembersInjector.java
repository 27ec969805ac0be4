/*
 * Sets the dataManagerUtils field of an InjectDaggerFragment from a provider when injectMembers
 * runs; the static helper does the same assignment for a value the caller already has.
 */
package com.talsazo.hrd.base.mvp;

import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InjectDaggerFragment_MembersInjector implements MembersInjector<InjectDaggerFragment> {
  private final Provider dataManagerUtilsProvider;

  public InjectDaggerFragment_MembersInjector(Provider dataManagerUtilsProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
  }

  public static MembersInjector<InjectDaggerFragment> create(
      Provider dataManagerUtilsProvider) {
    return new InjectDaggerFragment_MembersInjector(dataManagerUtilsProvider);
  }

  @Override
  public void injectMembers(InjectDaggerFragment instance) {
    // The provider value is cast first, so a value of another type throws ClassCastException
    // before the field is touched.
    injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.base.mvp.InjectDaggerFragment.dataManagerUtils")
  public static void injectDataManagerUtils(InjectDaggerFragment instance,
      DataManagerUtils dataManagerUtils) {
    // A plain field write with no null check, so passing null leaves the field null.
    instance.dataManagerUtils = dataManagerUtils;
  }
}
