package com.talsazo.hrd.ui.main.menu.mylibrary.content;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyLibraryContentFragment_MembersInjector
        implements MembersInjector<MyLibraryContentFragment> {
  /**
   * Providers are held as raw types, so injectMembers() must cast each value it reads.
   */
  private final Provider dataManagerUtilsProvider;
  private final Provider presenterProvider;
  private final Provider adapterProvider;
  /**
   * The four filter providers are separate, so each filter field gets whatever its own provider
   * returns; whether the four adapters are distinct objects depends on those providers.
   */
  private final Provider adapterFilterTodoProvider;
  private final Provider adapterFilterDoingProvider;
  private final Provider adapterFilterDoneProvider;
  private final Provider adapterFilterSuggestionProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers() runs.
   */
  public MyLibraryContentFragment_MembersInjector(
        Provider dataManagerUtilsProvider,
        Provider presenterProvider,
        Provider adapterProvider,
        Provider adapterFilterTodoProvider,
        Provider adapterFilterDoingProvider,
        Provider adapterFilterDoneProvider,
        Provider adapterFilterSuggestionProvider) { 
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.adapterFilterTodoProvider = adapterFilterTodoProvider;
    this.adapterFilterDoingProvider = adapterFilterDoingProvider;
    this.adapterFilterDoneProvider = adapterFilterDoneProvider;
    this.adapterFilterSuggestionProvider = adapterFilterSuggestionProvider;
  }

  /**
   * Wraps the seven providers into a new injector, passing them in the same order the constructor
   * expects.
   */
  public static MembersInjector<MyLibraryContentFragment> create(
        Provider dataManagerUtilsProvider,
        Provider presenterProvider,
        Provider adapterProvider,
        Provider adapterFilterTodoProvider,
        Provider adapterFilterDoingProvider,
        Provider adapterFilterDoneProvider,
        Provider adapterFilterSuggestionProvider) {  return new MyLibraryContentFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider, adapterFilterTodoProvider, adapterFilterDoingProvider, adapterFilterDoneProvider, adapterFilterSuggestionProvider);
  }

  /**
   * The call order fixes the order in which values are fetched and assigned, with the base-class
   * field first. A provider returning the wrong type fails its cast with ClassCastException, and
   * fields assigned before that point stay set.
   */
  @Override
  public void injectMembers(MyLibraryContentFragment instance) {    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (MyLibraryContentPresenter) presenterProvider.get());
    injectAdapter(instance, (MyLibraryContentAdapter) adapterProvider.get());
    // All four filter fields share one type, yet each is filled by its own provider call.
    injectAdapterFilterTodo(instance, (MyLibraryContentFilterAdapter) adapterFilterTodoProvider.get());
    injectAdapterFilterDoing(instance, (MyLibraryContentFilterAdapter) adapterFilterDoingProvider.get());
    injectAdapterFilterDone(instance, (MyLibraryContentFilterAdapter) adapterFilterDoneProvider.get());
    injectAdapterFilterSuggestion(instance, (MyLibraryContentFilterAdapter) adapterFilterSuggestionProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the fragment field is not private and
   * this class is in the same package. The annotation names the field being written.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment.adapter")
  public static void injectAdapter(MyLibraryContentFragment instance, MyLibraryContentAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment.adapterFilterDoing")
  public static void injectAdapterFilterDoing(MyLibraryContentFragment instance,
      MyLibraryContentFilterAdapter adapterFilterDoing) {
    instance.adapterFilterDoing = adapterFilterDoing;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment.adapterFilterDone")
  public static void injectAdapterFilterDone(MyLibraryContentFragment instance,
      MyLibraryContentFilterAdapter adapterFilterDone) {
    instance.adapterFilterDone = adapterFilterDone;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment.adapterFilterSuggestion")
  public static void injectAdapterFilterSuggestion(MyLibraryContentFragment instance,
      MyLibraryContentFilterAdapter adapterFilterSuggestion) {
    instance.adapterFilterSuggestion = adapterFilterSuggestion;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment.adapterFilterTodo")
  public static void injectAdapterFilterTodo(MyLibraryContentFragment instance,
      MyLibraryContentFilterAdapter adapterFilterTodo) {
    instance.adapterFilterTodo = adapterFilterTodo;
  }

  /**
   * Second value set by injectMembers(), after the DataManagerUtils field and before the adapters.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment.presenter")
  public static void injectPresenter(MyLibraryContentFragment instance,
      MyLibraryContentPresenter presenter) {
    instance.presenter = presenter;
  }
}
