/*
 * Sets the dependency fields of an existing CategoryListFragment from three providers. There is no
 * capture provider here. The only base-class field, the data-manager utility, is set through
 * InjectDaggerFragment_MembersInjector rather than the activity helper. The presenter and adapter
 * are then set through this class's static setters. Each injectMembers call pulls fresh values
 * from the providers, so sharing depends on them.
 */
package com.talsazo.hrd.ui.main.category.list;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CategoryListFragment_MembersInjector implements MembersInjector<CategoryListFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public CategoryListFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CategoryListFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new CategoryListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CategoryListFragment instance) {
    // The base field is set first, then the fragment's own fields. A failed cast stops the
    // sequence, leaving the later fields unset.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils)dataManagerUtilsProvider.get());
    injectPresenter(instance, (CategoryListPresenter) presenterProvider.get());
    injectAdapter(instance, (CategoryListAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.category.list.CategoryListFragment.presenter")
  public static void injectPresenter(CategoryListFragment instance,
      CategoryListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The adapter field is written directly, so it must be visible from this package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.category.list.CategoryListFragment.adapter")
  public static void injectAdapter(CategoryListFragment instance, CategoryListAdapter adapter) {
    instance.adapter = adapter;
  }
}
