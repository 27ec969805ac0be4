package com.talsazo.hrd.ui.main.content.main.classprogram.tab;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import provider.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
public final class ClassesTabFragment_MembersInjector implements MembersInjector<ClassesTabFragment> {
  private final DependencyProvider dataManagerUtilsProvider;

  private final DependencyProvider presenterProvider;

  public ClassesTabFragment_MembersInjector(DependencyProvider dataManagerUtilsProvider, DependencyProvider presenterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassesTabFragment> create(DependencyProvider dataManagerUtilsProvider, DependencyProvider presenterProvider) {
    return new ClassesTabFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassesTabFragment instance) {
    // The parent's field is filled before the presenter, following the same base-then-subclass
    // order.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // The cast assumes presenterProvider is bound to ClassesTabPresenter.
    injectPresenter(instance, (ClassesTabPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabFragment.presenter")
  public static void injectPresenter(ClassesTabFragment instance, ClassesTabPresenter presenter) {
    instance.presenter = presenter;
  }
}
