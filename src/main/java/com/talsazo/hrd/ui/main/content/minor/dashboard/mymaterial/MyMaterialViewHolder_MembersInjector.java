/*
 * Sets the adapter field of a MyMaterialViewHolder from a provider. injectMembers draws one
 * MyMaterialAdapter per call and hands it to injectAdapter. A caller can also use injectAdapter
 * alone to set an adapter it already has. Whether holders share an adapter depends on the provider
 * passed to create().
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.mymaterial;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyMaterialViewHolder_MembersInjector implements MembersInjector<MyMaterialViewHolder> {
  private final Provider adapterProvider;

  public MyMaterialViewHolder_MembersInjector(Provider adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyMaterialViewHolder> create(Provider adapterProvider) {
    return new MyMaterialViewHolder_MembersInjector(adapterProvider);
  }

  /**
   * Makes one provider lookup per holder. If the provider returns a non-adapter, the cast throws
   * before the field is written.
   */
  @Override
  public void injectMembers(MyMaterialViewHolder instance) {
    injectAdapter(instance, (MyMaterialAdapter) adapterProvider.get());
  }

  /**
   * Assigns the field directly, so the holder's adapter field must stay visible to this package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.dashboard.mymaterial.MyMaterialViewHolder.adapter")
  public static void injectAdapter(MyMaterialViewHolder instance, MyMaterialAdapter adapter) {
    instance.adapter = adapter;
  }
}
