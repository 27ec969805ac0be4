/*
 * Builds the app's object graph with Dagger. A root component is created from the BaseApplication
 * and holds the context, preference and network bindings. Six child components each build and
 * inject one certificate screen. The application is injected first and receives a dispatching
 * injector that maps each screen class to the factory of its child component. Later, each screen
 * is injected by the child created for that one instance. Only the Context and the SharePreference
 * are cached in the root; every other object, from OkHttpClient up to presenter, is built again
 * each time a child asks for it.
 */
package com.talsazo.hrd.core.id;

import android.content.Context;

import com.talsazo.hrd.BaseApplication;
import com.talsazo.hrd.core.UseCase;
import com.talsazo.hrd.core.interceptor.BaseInterceptor;
import com.talsazo.hrd.core.interceptor.InterceptorModule;
import com.talsazo.hrd.core.interceptor.InterceptorModule_ProvideInterceptorsFactory;
import com.talsazo.hrd.core.network.NetworkModule;
import com.talsazo.hrd.core.network.NetworkModule_ProvideOkHttpFactory;
import com.talsazo.hrd.core.network.NetworkModule_ProvideRetrofitInterfaceFactory;
import com.talsazo.hrd.data.model.response.base.BaseContentType;
import com.talsazo.hrd.data.model.response.success.filter.Filter;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.ECertificateContributor_ContributeECertificate;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.ECertificateModule;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.ECertificateModule_ProvideECertificateInternalUseCaseFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.ECertificateModule_ProvidePresenterFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.ECertificateModule_ProvideViewFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.ECertificateModule_ProvideViewModelFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.AddECertificateUploadFileContributor_ContributeAddECertificateUploadFile;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.AddECertificateUploadFileModule;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.AddECertificateUploadFileModule_ProvidePresenterFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.AddECertificateUploadFileModule_ProvideUploadECertificateUseCaseFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.AddECertificateUploadFileModule_ProvideViewFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.AddECertificateUploadFileModule_ProvideViewModelFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileActivity;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFilePresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileView;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileViewModel;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.AddECertificateUrlContributor_ContributeAddECertificateUrl;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.AddECertificateUrlModule;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.AddECertificateUrlModule_ProvidePresenterFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.AddECertificateUrlModule_ProvideUploadECertificateUseCaseFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.AddECertificateUrlModule_ProvideViewFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.AddECertificateUrlModule_ProvideViewModelFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlActivity;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlView;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlViewModel;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSource;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSourceModule;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSourceModule_ProvideApiFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSourceModule_ProvideDataSourceFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSourceModule_ProvideMapperFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSourceModule_ProvideMapperFilterContentProviderFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSourceModule_ProvideMapperFilterContentTypeFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSourceModule_ProvideMapperUploadECertificateFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.ECertificateApi;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.ECertificateDataSourceNetwork;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.ECertificateMapper;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.FilterContentProviderMapper;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.FilterContentTypeMapper;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.UploadECertificateMapper;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.ECertificateDetailContributor_ContributorECertificateDetail;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.ECertificateDetailModule;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.ECertificateDetailModule_ProvideViewModelFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.presenter.ECertificateDetailFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.presenter.ECertificateDetailFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.presenter.ECertificateDetailViewModel;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.ECertificateUseCase;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.FilterContentListUseCase;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.FilterContentProviderUseCase;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.UploadECertificateUseCase;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificatePresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateView;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateViewModel;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.ECertificateExternalContributor_ContributorECertificateExternal;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.ECertificateExternalModule;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.ECertificateExternalModule_ProvideECertificateExternalUseCaseFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.ECertificateExternalModule_ProvidePresenterFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.ECertificateExternalModule_ProvideViewFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.ECertificateExternalModule_ProvideViewModelFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalView;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalViewModel;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.ECertificateInternalContributor_ContributorECertificateInternal;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.ECertificateInternalModule;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.ECertificateInternalModule_ProvideECertificateInternalUseCaseFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.ECertificateInternalModule_ProvideFilterContentListFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.ECertificateInternalModule_ProvideFilterContentProviderFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.ECertificateInternalModule_ProvidePresenterFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.ECertificateInternalModule_ProvideViewFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.ECertificateInternalModule_ProvideViewModelFactory;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalView;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalViewModel;
import com.talsazo.hrd.util.preference.SharePreference;
import com.talsazo.hrd.util.preference.SharePreferenceModule;
import com.talsazo.hrd.util.preference.SharePreferenceModule_ProvideSharedPreferenceFactory;
import com.talsazo.hrd.util.preference.SharePreferenceUtility_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds no instances of its own. The only way to obtain the graph is the static factory() method,
 * and every nested class is a private part of that graph.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Private so that nothing can create this holder; factory() below is the only entry point.
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a new stateless Factory on each call. Calling create twice, even on one Factory,
   * yields two independent graphs, each with its own cached Context and SharePreference.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Root factory. Its only job is to check the application and pair it with fresh module
   * instances.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(BaseApplication application) {
      // A null application fails here at once, not later inside the Context provider when a screen
      // first needs it.
      Preconditions.checkNotNull(application);
      // The four modules are made fresh, so no module object is shared between graphs. Their order
      // must match the AppComponentImpl constructor, which takes the application last.
      return new AppComponentImpl(new AppModule(), new SharePreferenceModule(), new NetworkModule(), new InterceptorModule(), application);
    }
  }

  /**
   * Creates the child graph for an ECertificateFragment. It keeps only the parent so that the
   * child can reach retrofit(), appModule and the dispatching injector.
   */
  private static final class ECertificateFragmentSubcomponentFactory implements ECertificateContributor_ContributeECertificate.ECertificateFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ECertificateFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      // The parent is fixed for the life of this factory; every child it creates points back to
      // the same root.
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ECertificateContributor_ContributeECertificate.ECertificateFragmentSubcomponent create(
        ECertificateFragment fragment) {
      // Rejects a null fragment before any module is built, so no half-made child ever exists.
      Preconditions.checkNotNull(fragment);
      // Each fragment instance gets its own ECertificateModule and ECertificateDataSourceModule,
      // so two open fragments share no module objects.
      return new ECertificateFragmentSubcomponentImpl(appComponentImpl, new ECertificateModule(), new ECertificateDataSourceModule(), fragment);
    }
  }

  /**
   * Creates the child graph for an ECertificateExternalFragment. It has the same shape as the
   * fragment factory above, with the external screen module in place of ECertificateModule.
   */
  private static final class ECertificateExternalFragmentSubcomponentFactory implements ECertificateExternalContributor_ContributorECertificateExternal.ECertificateExternalFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ECertificateExternalFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ECertificateExternalContributor_ContributorECertificateExternal.ECertificateExternalFragmentSubcomponent create(
        ECertificateExternalFragment fragment) {
      // A null fragment stops here, before a subcomponent can hold it.
      Preconditions.checkNotNull(fragment);
      // The data source module is new per call, just as in the other certificate children.
      return new ECertificateExternalFragmentSubcomponentImpl(appComponentImpl, new ECertificateExternalModule(), new ECertificateDataSourceModule(), fragment);
    }
  }

  /**
   * Creates the child graph for an ECertificateInternalFragment. That child later needs three use
   * cases over the data source, not one.
   */
  private static final class ECertificateInternalFragmentSubcomponentFactory implements ECertificateInternalContributor_ContributorECertificateInternal.ECertificateInternalFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ECertificateInternalFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ECertificateInternalContributor_ContributorECertificateInternal.ECertificateInternalFragmentSubcomponent create(
        ECertificateInternalFragment fragment) {
      // Fails fast on null, as each child factory in this file does.
      Preconditions.checkNotNull(fragment);
      // Pairs a fresh ECertificateInternalModule with a fresh data source module for this one
      // fragment.
      return new ECertificateInternalFragmentSubcomponentImpl(appComponentImpl, new ECertificateInternalModule(), new ECertificateDataSourceModule(), fragment);
    }
  }

  /**
   * Creates the child graph for AddECertificateUrlActivity. It is the first of two activity
   * children; the rest are fragments.
   */
  private static final class AddECertificateUrlActivitySubcomponentFactory implements AddECertificateUrlContributor_ContributeAddECertificateUrl.AddECertificateUrlActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddECertificateUrlActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AddECertificateUrlContributor_ContributeAddECertificateUrl.AddECertificateUrlActivitySubcomponent create(
        AddECertificateUrlActivity activity) {
      // A null activity is rejected here, so the child's view and view-model providers never
      // receive null from this path.
      Preconditions.checkNotNull(activity);
      // The URL screen uses the same data source module as the list screens, so its network chain
      // is built the same way.
      return new AddECertificateUrlActivitySubcomponentImpl(appComponentImpl, new AddECertificateUrlModule(), new ECertificateDataSourceModule(), activity);
    }
  }

  /**
   * Creates the child graph for AddECertificateUploadFileActivity. Its wiring matches the URL
   * screen, with the upload-file module in its place.
   */
  private static final class AddECertificateUploadFileActivitySubcomponentFactory implements AddECertificateUploadFileContributor_ContributeAddECertificateUploadFile.AddECertificateUploadFileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddECertificateUploadFileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AddECertificateUploadFileContributor_ContributeAddECertificateUploadFile.AddECertificateUploadFileActivitySubcomponent create(
        AddECertificateUploadFileActivity activity) {
      // Null check, mirroring the other factories.
      Preconditions.checkNotNull(activity);
      // A fresh upload-file module and data source module are created per activity instance.
      return new AddECertificateUploadFileActivitySubcomponentImpl(appComponentImpl, new AddECertificateUploadFileModule(), new ECertificateDataSourceModule(), activity);
    }
  }

  /**
   * Creates the child graph for ECertificateDetailFragment. Unlike the others it takes no data
   * source module, because its child builds only a view model.
   */
  private static final class ECertificateDetailFragmentSubcomponentFactory implements ECertificateDetailContributor_ContributorECertificateDetail.ECertificateDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ECertificateDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ECertificateDetailContributor_ContributorECertificateDetail.ECertificateDetailFragmentSubcomponent create(
        ECertificateDetailFragment fragment) {
      // Rejects null so the detail view-model provider always gets a real fragment.
      Preconditions.checkNotNull(fragment);
      // Only two modules' worth of state are involved: the detail module and the fragment.
      return new ECertificateDetailFragmentSubcomponentImpl(appComponentImpl, new ECertificateDetailModule(), fragment);
    }
  }

  /**
   * Root graph. It stores the modules, the cached Context and SharePreference providers, and one
   * provider per child factory. initialize sets all of these in the constructor before any other
   * method can run.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept so that okHttpClient() and retrofit() can call its provider methods again on each
     * request.
     */
    private final NetworkModule networkModule;

    /**
     * A self-reference handed to every child factory, so children call back into this root for
     * retrofit(), appModule and the dispatching injector.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * This and the five provider fields after it become the values of the class map. Each get() on
     * them returns a new child factory.
     */
    private Provider eCertificateFragmentSubcomponentFactoryProvider;

    private Provider eCertificateExternalFragmentSubcomponentFactoryProvider;

    private Provider eCertificateInternalFragmentSubcomponentFactoryProvider;

    private Provider addECertificateUrlActivitySubcomponentFactoryProvider;

    private Provider addECertificateUploadFileActivitySubcomponentFactoryProvider;

    private Provider eCertificateDetailFragmentSubcomponentFactoryProvider;

    /**
     * Set to a DoubleCheck in initialize. The first get() asks AppModule for the Context, and
     * every later get() returns that same object, across threads too.
     */
    private Provider provideContextProvider;

    /**
     * Unscoped, so each get() would build a new utility. It is read only through
     * provideSharedPreferenceProvider, which asks again only while its own cache is empty.
     */
    private Provider sharePreferenceUtilityProvider;

    /**
     * Set to a SingleCheck. One SharePreference is kept after the first successful get(), but
     * there is no lock, so concurrent first calls may each build one before a single value is
     * kept.
     */
    private Provider provideSharedPreferenceProvider;

    /**
     * Wraps the BaseApplication given to create. get() always returns that same instance, and this
     * provider is the start of the Context chain.
     */
    private Provider applicationProvider;

    /**
     * Read directly by the children, which pass it to AppModule_ProvideRxPresenterFactory once for
     * every presenter they construct.
     */
    private final AppModule appModule;

    /**
     * Used by interceptor() to wrap each new BaseInterceptor.
     */
    private final InterceptorModule interceptorModule;

    private AppComponentImpl(AppModule appModuleParam,
        SharePreferenceModule sharePreferenceModuleParam, NetworkModule networkModuleParam,
        InterceptorModule interceptorModuleParam, BaseApplication applicationParam) {
      this.networkModule = networkModuleParam;
      this.interceptorModule = interceptorModuleParam;
      this.appModule = appModuleParam;
      // Must stay in the constructor. Every provider field is null until initialize returns, so
      // any helper called earlier would dereference null.
      initialize(appModuleParam, sharePreferenceModuleParam, networkModuleParam, interceptorModuleParam, applicationParam);

    }

    /**
     * Builds a new OkHttpClient on every call. It uses the cached Context, a freshly made
     * interceptor and the cached SharePreference. No earlier client is reused.
     */
    private OkHttpClient okHttpClient() {
      return NetworkModule_ProvideOkHttpFactory.provideOkHttp(networkModule, (Context) provideContextProvider.get(), interceptor(), (SharePreference) provideSharedPreferenceProvider.get());
    }

    /**
     * Each call also runs okHttpClient(), so one Retrofit brings one new OkHttpClient and one new
     * BaseInterceptor. For example, three retrofit() calls build three clients and three
     * interceptors.
     */
    private Retrofit retrofit() {
      return NetworkModule_ProvideRetrofitInterfaceFactory.provideRetrofitInterface(networkModule, (Context) provideContextProvider.get(), okHttpClient(), (SharePreference) provideSharedPreferenceProvider.get());
    }

    /**
     * Creates a new DispatchingAndroidInjector over a fresh six-entry class map and an empty
     * string-keyed map. Because nothing caches it, the application and each injected screen hold
     * separate but equivalent injectors.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new BaseInterceptor on each call, always reading the one shared SharePreference. So every
     * client has its own interceptor over the same stored preferences.
     */
    private BaseInterceptor baseInterceptor() {
      return new BaseInterceptor((SharePreference) provideSharedPreferenceProvider.get());
    }

    /**
     * Passes the new BaseInterceptor through InterceptorModule. The module decides the Interceptor
     * that OkHttp finally sees.
     */
    private Interceptor interceptor() {
      return InterceptorModule_ProvideInterceptorsFactory.provideInterceptors(interceptorModule, baseInterceptor());
    }

    /**
     * Fills every provider field. The six child-factory providers capture appComponentImpl, not
     * the parameters. The last four lines form a chain in which each provider wraps the one set
     * before it.
     */
    private void initialize(AppModule appModuleParam,
        final SharePreferenceModule sharePreferenceModuleParam,
        NetworkModule networkModuleParam, InterceptorModule interceptorModuleParam,
        BaseApplication applicationParam) {
      // Anonymous provider that builds a new ECertificateFragment factory on each get(). The
      // factory holds only the parent, so no earlier screen is kept alive by it.
      this.eCertificateFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public ECertificateContributor_ContributeECertificate.ECertificateFragmentSubcomponent.Factory get() {
          return new ECertificateFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Same pattern for the external fragment. Nothing is cached, and each lookup yields a new
      // factory.
      this.eCertificateExternalFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public ECertificateExternalContributor_ContributorECertificateExternal.ECertificateExternalFragmentSubcomponent.Factory get() {
          return new ECertificateExternalFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Provider for the internal fragment's factory, built on demand like the others.
      this.eCertificateInternalFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public ECertificateInternalContributor_ContributorECertificateInternal.ECertificateInternalFragmentSubcomponent.Factory get() {
          return new ECertificateInternalFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Provider for the URL activity's factory. The class map links it to
      // AddECertificateUrlActivity.
      this.addECertificateUrlActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public AddECertificateUrlContributor_ContributeAddECertificateUrl.AddECertificateUrlActivitySubcomponent.Factory get() {
          return new AddECertificateUrlActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Provider for the upload-file activity's factory, keyed in the map by
      // AddECertificateUploadFileActivity.
      this.addECertificateUploadFileActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public AddECertificateUploadFileContributor_ContributeAddECertificateUploadFile.AddECertificateUploadFileActivitySubcomponent.Factory get() {
          return new AddECertificateUploadFileActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Provider for the detail fragment's factory; it is the sixth and last entry in the class
      // map.
      this.eCertificateDetailFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public ECertificateDetailContributor_ContributorECertificateDetail.ECertificateDetailFragmentSubcomponent.Factory get() {
          return new ECertificateDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Must come first in the chain. The Context provider below captures the current value of
      // applicationProvider, so moving this line lower would hand it null.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck makes AppModule produce the Context only once per root graph; every later
      // get() returns that first result.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
      // Receives the cached Context provider, so the utility is built over the one shared Context.
      this.sharePreferenceUtilityProvider = SharePreferenceUtility_Factory.create(provideContextProvider);
      // This last link is what okHttpClient(), retrofit() and baseInterceptor() read. It is set
      // here, in the constructor, before any of them can be called.
      this.provideSharedPreferenceProvider = SingleCheck.provider(SharePreferenceModule_ProvideSharedPreferenceFactory.create(sharePreferenceModuleParam, sharePreferenceUtilityProvider));
    }

    /**
     * Maps each of the six screen classes to the provider of its child factory. The dispatching
     * injector looks up a screen by its exact class, so a subclass of one of these screens needs
     * an entry of its own.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint of 6 matches the six puts. A class put twice makes build() throw, so adding
      // a screen means one new, distinct key and a larger hint.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(6).put(ECertificateFragment.class, eCertificateFragmentSubcomponentFactoryProvider).put(ECertificateExternalFragment.class, eCertificateExternalFragmentSubcomponentFactoryProvider).put(ECertificateInternalFragment.class, eCertificateInternalFragmentSubcomponentFactoryProvider).put(AddECertificateUrlActivity.class, addECertificateUrlActivitySubcomponentFactoryProvider).put(AddECertificateUploadFileActivity.class, addECertificateUploadFileActivitySubcomponentFactoryProvider).put(ECertificateDetailFragment.class, eCertificateDetailFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Entry point for the application. It must run before any screen is injected, because screens
     * reach their child factory through the injector stored here.
     */
    @Override
    public void inject(BaseApplication application) {
      // Delegates so that the helper can return the instance, which inject itself discards.
      injectBaseApplication(application);
    }

    /**
     * Returns the same application for chaining; callers may ignore the return value, as inject
     * does.
     */
    @CanIgnoreReturnValue
    private BaseApplication injectBaseApplication(BaseApplication instance) {
      // Stores a newly built dispatching injector in the application. This is the application's
      // only injected member.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Child graph for one ECertificateFragment. Every private method builds a new object each call,
   * so two consumers share an object only when one method's result is passed to both.
   */
  private static final class ECertificateFragmentSubcomponentImpl implements ECertificateContributor_ContributeECertificate.ECertificateFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * One data source module per child. All four mapper methods, the API and the data source go
     * through it.
     */
    private final ECertificateDataSourceModule eCertificateDataSourceModule;

    private final ECertificateFragmentSubcomponentImpl eCertificateFragmentSubcomponentImpl = this;

    /**
     * The fragment being injected. The view and view-model providers both receive it, so they are
     * bound to this instance.
     */
    private final ECertificateFragment fragment;

    /**
     * Supplies the view, view model, presenter binding and the certificate use case for this
     * screen.
     */
    private final ECertificateModule eCertificateModule;

    private ECertificateFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ECertificateModule eCertificateModuleParam,
        ECertificateDataSourceModule eCertificateDataSourceModuleParam,
        ECertificateFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.eCertificateDataSourceModule = eCertificateDataSourceModuleParam;
      this.eCertificateModule = eCertificateModuleParam;
      this.fragment = fragmentParam;

    }

    /**
     * Called twice per injection: once inside the presenter and once for the fragment's field.
     * Whether both get one object is decided by ECertificateModule's provideViewModel, not here.
     */
    private ECertificateViewModel eCertificateViewModel() {
      return ECertificateModule_ProvideViewModelFactory.provideViewModel(eCertificateModule, fragment);
    }

    /**
     * Passes a new FilterContentTypeMapper through the data source module. The module returns the
     * Function that turns a Retrofit Response of content types into the bare list.
     */
    private Function<Response<ArrayList<BaseContentType>>, ArrayList<BaseContentType>> functionOfResponseOfArrayListOfBaseContentTypeAndArrayListOfBaseContentType(
        ) {
      return ECertificateDataSourceModule_ProvideMapperFilterContentTypeFactory.provideMapperFilterContentType(eCertificateDataSourceModule, new FilterContentTypeMapper());
    }

    /**
     * Same step for filter options. Each call makes a new FilterContentProviderMapper.
     */
    private Function<Response<ArrayList<Filter.Option>>, ArrayList<Filter.Option>> functionOfResponseOfArrayListOfOptionAndArrayListOfOption(
        ) {
      return ECertificateDataSourceModule_ProvideMapperFilterContentProviderFactory.provideMapperFilterContentProvider(eCertificateDataSourceModule, new FilterContentProviderMapper());
    }

    /**
     * Mapper for the main certificate response. It is the first Function passed to the network
     * data source.
     */
    private Function<Response<ECertificateResponse>, ECertificateResponse> functionOfResponseOfECertificateResponseAndECertificateResponse(
        ) {
      return ECertificateDataSourceModule_ProvideMapperFactory.provideMapper(eCertificateDataSourceModule, new ECertificateMapper());
    }

    /**
     * Mapper for upload responses. The list screen does not upload, but the network data source
     * takes all four mappers in its constructor.
     */
    private Function<Response<UploadECertificateResponse>, UploadECertificateResponse> functionOfResponseOfUploadECertificateResponseAndUploadECertificateResponse(
        ) {
      return ECertificateDataSourceModule_ProvideMapperUploadECertificateFactory.provideMapperUploadECertificate(eCertificateDataSourceModule, new UploadECertificateMapper());
    }

    /**
     * Calls appComponentImpl.retrofit(), so each API built here brings a new Retrofit and
     * OkHttpClient with it.
     */
    private ECertificateApi eCertificateApi() {
      return ECertificateDataSourceModule_ProvideApiFactory.provideApi(eCertificateDataSourceModule, appComponentImpl.retrofit());
    }

    /**
     * The argument order follows the constructor: API, then the certificate, filter-option,
     * content-type and upload mappers.
     */
    private ECertificateDataSourceNetwork eCertificateDataSourceNetwork() {
      return new ECertificateDataSourceNetwork(eCertificateApi(), functionOfResponseOfECertificateResponseAndECertificateResponse(), functionOfResponseOfArrayListOfOptionAndArrayListOfOption(), functionOfResponseOfArrayListOfBaseContentTypeAndArrayListOfBaseContentType(), functionOfResponseOfUploadECertificateResponseAndUploadECertificateResponse());
    }

    /**
     * The module turns the network implementation into the ECertificateDataSource type that the
     * use cases take.
     */
    private ECertificateDataSource eCertificateDataSource() {
      return ECertificateDataSourceModule_ProvideDataSourceFactory.provideDataSource(eCertificateDataSourceModule, eCertificateDataSourceNetwork());
    }

    /**
     * One use case over one new data source per call.
     */
    private ECertificateUseCase eCertificateUseCase() {
      return new ECertificateUseCase(eCertificateDataSource());
    }

    /**
     * The module returns the use case under the generic UseCase type, keyed by
     * ECertificateUseCase.Request and producing ECertificateResponse, that the presenter takes.
     */
    private UseCase<ECertificateUseCase.Request, ECertificateResponse> eCertificateInternalUseCaseQualifierUseCaseOfRequestAndECertificateResponse(
        ) {
      return ECertificateModule_ProvideECertificateInternalUseCaseFactory.provideECertificateInternalUseCase(eCertificateModule, eCertificateUseCase());
    }

    /**
     * The presenter gets the view, the view model, the certificate use case and the app module's
     * Rx presenter argument. It is built anew on each call, and activeListener is its only caller
     * here.
     */
    private ECertificatePresenter eCertificatePresenter() {
      return new ECertificatePresenter(view(), eCertificateViewModel(), eCertificateInternalUseCaseQualifierUseCaseOfRequestAndECertificateResponse(), AppModule_ProvideRxPresenterFactory.provideRxPresenter(appComponentImpl.appModule));
    }

    /**
     * The module decides how the fragment is exposed as ECertificateView.View; the same fragment
     * is used for both view and view model.
     */
    private ECertificateView.View view() {
      return ECertificateModule_ProvideViewFactory.provideView(eCertificateModule, fragment);
    }

    /**
     * Wraps the presenter in the listener type the fragment holds. One presenter, with its whole
     * network chain, is built per call.
     */
    private ECertificateView.ActiveListener activeListener() {
      return ECertificateModule_ProvidePresenterFactory.providePresenter(eCertificateModule, eCertificatePresenter());
    }

    /**
     * Called by the dispatching injector with the fragment this child was created for.
     */
    @Override
    public void inject(ECertificateFragment fragment) {
      injectECertificateFragment(fragment);
    }

    /**
     * Sets the AndroidInjector, then the presenter, then the view model. One injection builds one
     * presenter and one data source chain, with one Retrofit and one OkHttpClient, and calls the
     * view-model provider twice.
     */
    @CanIgnoreReturnValue
    private ECertificateFragment injectECertificateFragment(ECertificateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ECertificateFragment_MembersInjector.injectPresenter(instance, activeListener());
      ECertificateFragment_MembersInjector.injectViewModel(instance, eCertificateViewModel());
      return instance;
    }
  }

  /**
   * Child graph for the external tab fragment. Its chain matches the one above, but its use case
   * comes from ECertificateExternalModule.
   */
  private static final class ECertificateExternalFragmentSubcomponentImpl implements ECertificateExternalContributor_ContributorECertificateExternal.ECertificateExternalFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ECertificateDataSourceModule eCertificateDataSourceModule;

    private final ECertificateExternalFragmentSubcomponentImpl eCertificateExternalFragmentSubcomponentImpl = this;

    /**
     * Bound once in the constructor; both the view and the view-model providers read it.
     */
    private final ECertificateExternalFragment fragment;

    /**
     * Supplies the view, the view model and the external-qualified use case.
     */
    private final ECertificateExternalModule eCertificateExternalModule;

    private ECertificateExternalFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ECertificateExternalModule eCertificateExternalModuleParam,
        ECertificateDataSourceModule eCertificateDataSourceModuleParam,
        ECertificateExternalFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.eCertificateDataSourceModule = eCertificateDataSourceModuleParam;
      this.eCertificateExternalModule = eCertificateExternalModuleParam;
      this.fragment = fragmentParam;

    }

    /**
     * Called through the presenter and again for the fragment's field, so it runs twice per
     * injection.
     */
    private ECertificateExternalViewModel eCertificateExternalViewModel(
        ) {
      return ECertificateExternalModule_ProvideViewModelFactory.provideViewModel(eCertificateExternalModule, fragment);
    }

    /**
     * Fresh content-type mapper per call, routed through the data source module.
     */
    private Function<Response<ArrayList<BaseContentType>>, ArrayList<BaseContentType>> functionOfResponseOfArrayListOfBaseContentTypeAndArrayListOfBaseContentType(
        ) {
      return ECertificateDataSourceModule_ProvideMapperFilterContentTypeFactory.provideMapperFilterContentType(eCertificateDataSourceModule, new FilterContentTypeMapper());
    }

    /**
     * Fresh filter-option mapper per call.
     */
    private Function<Response<ArrayList<Filter.Option>>, ArrayList<Filter.Option>> functionOfResponseOfArrayListOfOptionAndArrayListOfOption(
        ) {
      return ECertificateDataSourceModule_ProvideMapperFilterContentProviderFactory.provideMapperFilterContentProvider(eCertificateDataSourceModule, new FilterContentProviderMapper());
    }

    /**
     * Fresh certificate mapper per call.
     */
    private Function<Response<ECertificateResponse>, ECertificateResponse> functionOfResponseOfECertificateResponseAndECertificateResponse(
        ) {
      return ECertificateDataSourceModule_ProvideMapperFactory.provideMapper(eCertificateDataSourceModule, new ECertificateMapper());
    }

    /**
     * Fresh upload mapper per call; the constructor needs it even on this read-only screen.
     */
    private Function<Response<UploadECertificateResponse>, UploadECertificateResponse> functionOfResponseOfUploadECertificateResponseAndUploadECertificateResponse(
        ) {
      return ECertificateDataSourceModule_ProvideMapperUploadECertificateFactory.provideMapperUploadECertificate(eCertificateDataSourceModule, new UploadECertificateMapper());
    }

    /**
     * Each API built here triggers a new retrofit() and so a new OkHttpClient.
     */
    private ECertificateApi eCertificateApi() {
      return ECertificateDataSourceModule_ProvideApiFactory.provideApi(eCertificateDataSourceModule, appComponentImpl.retrofit());
    }

    private ECertificateDataSourceNetwork eCertificateDataSourceNetwork() {
      // Same constructor order as in every child: API first, then the four mappers.
      return new ECertificateDataSourceNetwork(eCertificateApi(), functionOfResponseOfECertificateResponseAndECertificateResponse(), functionOfResponseOfArrayListOfOptionAndArrayListOfOption(), functionOfResponseOfArrayListOfBaseContentTypeAndArrayListOfBaseContentType(), functionOfResponseOfUploadECertificateResponseAndUploadECertificateResponse());
    }

    private ECertificateDataSource eCertificateDataSource() {
      // Adapts the network implementation to ECertificateDataSource through the module.
      return ECertificateDataSourceModule_ProvideDataSourceFactory.provideDataSource(eCertificateDataSourceModule, eCertificateDataSourceNetwork());
    }

    private ECertificateUseCase eCertificateUseCase() {
      // The external screen reuses ECertificateUseCase; only the module method below differs from
      // the list screen.
      return new ECertificateUseCase(eCertificateDataSource());
    }

    /**
     * ECertificateExternalModule wraps the use case. This is the only binding whose module differs
     * from the ECertificateFragment child.
     */
    private UseCase<ECertificateUseCase.Request, ECertificateResponse> eCertificateExternalUseCaseQualifierUseCaseOfRequestAndECertificateResponse(
        ) {
      return ECertificateExternalModule_ProvideECertificateExternalUseCaseFactory.provideECertificateExternalUseCase(eCertificateExternalModule, eCertificateUseCase());
    }

    private ECertificateExternalPresenter eCertificateExternalPresenter(
        ) {
      // Built with the external view, view model and use case plus the app module's Rx argument,
      // in the same order as the other presenters.
      return new ECertificateExternalPresenter(view(), eCertificateExternalViewModel(), eCertificateExternalUseCaseQualifierUseCaseOfRequestAndECertificateResponse(), AppModule_ProvideRxPresenterFactory.provideRxPresenter(appComponentImpl.appModule));
    }

    private ECertificateExternalView.View view() {
      // The module maps the fragment to ECertificateExternalView.View.
      return ECertificateExternalModule_ProvideViewFactory.provideView(eCertificateExternalModule, fragment);
    }

    private ECertificateExternalView.ActiveListener activeListener() {
      // One new presenter per call, exposed as the listener the fragment stores.
      return ECertificateExternalModule_ProvidePresenterFactory.providePresenter(eCertificateExternalModule, eCertificateExternalPresenter());
    }

    @Override
    public void inject(ECertificateExternalFragment fragment) {
      // Delegates to the typed helper below.
      injectECertificateExternalFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ECertificateExternalFragment injectECertificateExternalFragment(
        ECertificateExternalFragment instance) {
      // AndroidInjector first, as in every fragment child.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ECertificateExternalFragment_MembersInjector.injectPresenter(instance, activeListener());
      // This fragment's view-model member injector is named injectECertificateViewModel, not
      // injectViewModel.
      ECertificateExternalFragment_MembersInjector.injectECertificateViewModel(instance, eCertificateExternalViewModel());
      return instance;
    }
  }

  /**
   * Child graph for the internal tab fragment, the heaviest one here. Its presenter needs three
   * use cases, and each use case builds its own data source.
   */
  private static final class ECertificateInternalFragmentSubcomponentImpl implements ECertificateInternalContributor_ContributorECertificateInternal.ECertificateInternalFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ECertificateDataSourceModule eCertificateDataSourceModule;

    private final ECertificateInternalFragmentSubcomponentImpl eCertificateInternalFragmentSubcomponentImpl = this;

    /**
     * The fragment instance that the view and the view model are built from.
     */
    private final ECertificateInternalFragment fragment;

    /**
     * Supplies the view, the view model, the certificate use case and both filter use cases.
     */
    private final ECertificateInternalModule eCertificateInternalModule;

    private ECertificateInternalFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ECertificateInternalModule eCertificateInternalModuleParam,
        ECertificateDataSourceModule eCertificateDataSourceModuleParam,
        ECertificateInternalFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.eCertificateDataSourceModule = eCertificateDataSourceModuleParam;
      this.eCertificateInternalModule = eCertificateInternalModuleParam;
      this.fragment = fragmentParam;

    }

    private ECertificateInternalViewModel eCertificateInternalViewModel(
        ) {
      // Runs twice per injection, through the presenter and for the fragment's field.
      return ECertificateInternalModule_ProvideViewModelFactory.provideViewModel(eCertificateInternalModule, fragment);
    }

    private Function<Response<ArrayList<BaseContentType>>, ArrayList<BaseContentType>> functionOfResponseOfArrayListOfBaseContentTypeAndArrayListOfBaseContentType(
        ) {
      // Content-type mapper. It is rebuilt each time eCertificateDataSourceNetwork runs, which is
      // three times per injection here.
      return ECertificateDataSourceModule_ProvideMapperFilterContentTypeFactory.provideMapperFilterContentType(eCertificateDataSourceModule, new FilterContentTypeMapper());
    }

    private Function<Response<ArrayList<Filter.Option>>, ArrayList<Filter.Option>> functionOfResponseOfArrayListOfOptionAndArrayListOfOption(
        ) {
      // Filter-option mapper, also rebuilt for each of the three data sources.
      return ECertificateDataSourceModule_ProvideMapperFilterContentProviderFactory.provideMapperFilterContentProvider(eCertificateDataSourceModule, new FilterContentProviderMapper());
    }

    private Function<Response<ECertificateResponse>, ECertificateResponse> functionOfResponseOfECertificateResponseAndECertificateResponse(
        ) {
      // Certificate mapper, rebuilt for each of the three data sources.
      return ECertificateDataSourceModule_ProvideMapperFactory.provideMapper(eCertificateDataSourceModule, new ECertificateMapper());
    }

    private Function<Response<UploadECertificateResponse>, UploadECertificateResponse> functionOfResponseOfUploadECertificateResponseAndUploadECertificateResponse(
        ) {
      // Upload mapper, rebuilt with the others for every data source.
      return ECertificateDataSourceModule_ProvideMapperUploadECertificateFactory.provideMapperUploadECertificate(eCertificateDataSourceModule, new UploadECertificateMapper());
    }

    private ECertificateApi eCertificateApi() {
      // Each call builds a new Retrofit and OkHttpClient. With three data sources, one injection
      // builds three of each.
      return ECertificateDataSourceModule_ProvideApiFactory.provideApi(eCertificateDataSourceModule, appComponentImpl.retrofit());
    }

    private ECertificateDataSourceNetwork eCertificateDataSourceNetwork() {
      // The constructor order matches the other children, so the mappers here are the same as
      // theirs.
      return new ECertificateDataSourceNetwork(eCertificateApi(), functionOfResponseOfECertificateResponseAndECertificateResponse(), functionOfResponseOfArrayListOfOptionAndArrayListOfOption(), functionOfResponseOfArrayListOfBaseContentTypeAndArrayListOfBaseContentType(), functionOfResponseOfUploadECertificateResponseAndUploadECertificateResponse());
    }

    private ECertificateDataSource eCertificateDataSource() {
      // Called three times per injection, by the certificate, content-list and content-provider
      // use cases. Each use case therefore has its own data source, API, Retrofit, OkHttpClient
      // and BaseInterceptor: three of each in total.
      return ECertificateDataSourceModule_ProvideDataSourceFactory.provideDataSource(eCertificateDataSourceModule, eCertificateDataSourceNetwork());
    }

    private ECertificateUseCase eCertificateUseCase() {
      // First of the three use cases. It holds the data source used for the certificate list.
      return new ECertificateUseCase(eCertificateDataSource());
    }

    private UseCase<ECertificateUseCase.Request, ECertificateResponse> eCertificateInternalUseCaseQualifierUseCaseOfRequestAndECertificateResponse(
        ) {
      // Exposed under the internal qualifier as a UseCase keyed by ECertificateUseCase.Request.
      return ECertificateInternalModule_ProvideECertificateInternalUseCaseFactory.provideECertificateInternalUseCase(eCertificateInternalModule, eCertificateUseCase());
    }

    private FilterContentListUseCase filterContentListUseCase() {
      // Second use case. It takes no request object, as the Unit input type below shows, and
      // yields content types.
      return new FilterContentListUseCase(eCertificateDataSource());
    }

    private UseCase<Unit, ArrayList<BaseContentType>> filterContentListQualifierUseCaseOfUnitAndArrayListOfBaseContentType(
        ) {
      // Wraps the list use case as UseCase<Unit, ArrayList<BaseContentType>> for the presenter's
      // fourth argument.
      return ECertificateInternalModule_ProvideFilterContentListFactory.provideFilterContentList(eCertificateInternalModule, filterContentListUseCase());
    }

    private FilterContentProviderUseCase filterContentProviderUseCase() {
      // Third use case, over its own new data source, yielding filter options.
      return new FilterContentProviderUseCase(eCertificateDataSource());
    }

    private UseCase<Unit, ArrayList<Filter.Option>> filterContentProviderQualifierUseCaseOfUnitAndArrayListOfOption(
        ) {
      // Wraps it as UseCase<Unit, ArrayList<Filter.Option>>, the presenter's fifth argument.
      return ECertificateInternalModule_ProvideFilterContentProviderFactory.provideFilterContentProvider(eCertificateInternalModule, filterContentProviderUseCase());
    }

    private ECertificateInternalPresenter eCertificateInternalPresenter(
        ) {
      // Six arguments, in order: view, view model, certificate use case, content-list use case,
      // content-provider use case, Rx argument. All three use cases are built during this single
      // call.
      return new ECertificateInternalPresenter(view(), eCertificateInternalViewModel(), eCertificateInternalUseCaseQualifierUseCaseOfRequestAndECertificateResponse(), filterContentListQualifierUseCaseOfUnitAndArrayListOfBaseContentType(), filterContentProviderQualifierUseCaseOfUnitAndArrayListOfOption(), AppModule_ProvideRxPresenterFactory.provideRxPresenter(appComponentImpl.appModule));
    }

    private ECertificateInternalView.View view() {
      // Maps the fragment to ECertificateInternalView.View through the module.
      return ECertificateInternalModule_ProvideViewFactory.provideView(eCertificateInternalModule, fragment);
    }

    private ECertificateInternalView.ActiveListener activeListener() {
      // One call builds the whole presenter, including its three network chains.
      return ECertificateInternalModule_ProvidePresenterFactory.providePresenter(eCertificateInternalModule, eCertificateInternalPresenter());
    }

    @Override
    public void inject(ECertificateInternalFragment fragment) {
      // Delegates to the typed helper.
      injectECertificateInternalFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ECertificateInternalFragment injectECertificateInternalFragment(
        ECertificateInternalFragment instance) {
      // AndroidInjector first, then the presenter, then the view model.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ECertificateInternalFragment_MembersInjector.injectPresenter(instance, activeListener());
      // Second view-model request in this injection; the first happened inside
      // eCertificateInternalPresenter.
      ECertificateInternalFragment_MembersInjector.injectViewModel(instance, eCertificateInternalViewModel());
      return instance;
    }
  }

  /**
   * Child graph for the activity that adds a certificate by URL. Its presenter uses the upload use
   * case instead of the list use case.
   */
  private static final class AddECertificateUrlActivitySubcomponentImpl implements AddECertificateUrlContributor_ContributeAddECertificateUrl.AddECertificateUrlActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ECertificateDataSourceModule eCertificateDataSourceModule;

    private final AddECertificateUrlActivitySubcomponentImpl addECertificateUrlActivitySubcomponentImpl = this;

    /**
     * The activity instance that the view and the view-model providers receive.
     */
    private final AddECertificateUrlActivity activity;

    /**
     * Supplies the view, the view model, the presenter binding and the upload use case wrapper.
     */
    private final AddECertificateUrlModule addECertificateUrlModule;

    private AddECertificateUrlActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddECertificateUrlModule addECertificateUrlModuleParam,
        ECertificateDataSourceModule eCertificateDataSourceModuleParam,
        AddECertificateUrlActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.eCertificateDataSourceModule = eCertificateDataSourceModuleParam;
      this.addECertificateUrlModule = addECertificateUrlModuleParam;
      this.activity = activityParam;

    }

    private AddECertificateUrlViewModel addECertificateUrlViewModel() {
      // Called twice per injection: directly for the activity's field and inside the presenter.
      return AddECertificateUrlModule_ProvideViewModelFactory.provideViewModel(addECertificateUrlModule, activity);
    }

    private Function<Response<ArrayList<BaseContentType>>, ArrayList<BaseContentType>> functionOfResponseOfArrayListOfBaseContentTypeAndArrayListOfBaseContentType(
        ) {
      // Content-type mapper, required by the shared data source constructor.
      return ECertificateDataSourceModule_ProvideMapperFilterContentTypeFactory.provideMapperFilterContentType(eCertificateDataSourceModule, new FilterContentTypeMapper());
    }

    private Function<Response<ArrayList<Filter.Option>>, ArrayList<Filter.Option>> functionOfResponseOfArrayListOfOptionAndArrayListOfOption(
        ) {
      // Filter-option mapper, also required by that constructor.
      return ECertificateDataSourceModule_ProvideMapperFilterContentProviderFactory.provideMapperFilterContentProvider(eCertificateDataSourceModule, new FilterContentProviderMapper());
    }

    private Function<Response<ECertificateResponse>, ECertificateResponse> functionOfResponseOfECertificateResponseAndECertificateResponse(
        ) {
      // Certificate mapper, passed as the constructor's first mapper.
      return ECertificateDataSourceModule_ProvideMapperFactory.provideMapper(eCertificateDataSourceModule, new ECertificateMapper());
    }

    private Function<Response<UploadECertificateResponse>, UploadECertificateResponse> functionOfResponseOfUploadECertificateResponseAndUploadECertificateResponse(
        ) {
      // Upload mapper, the one this screen's use case relies on through the data source.
      return ECertificateDataSourceModule_ProvideMapperUploadECertificateFactory.provideMapperUploadECertificate(eCertificateDataSourceModule, new UploadECertificateMapper());
    }

    private ECertificateApi eCertificateApi() {
      // A new Retrofit and OkHttpClient per API.
      return ECertificateDataSourceModule_ProvideApiFactory.provideApi(eCertificateDataSourceModule, appComponentImpl.retrofit());
    }

    private ECertificateDataSourceNetwork eCertificateDataSourceNetwork() {
      // Same argument order as the other children.
      return new ECertificateDataSourceNetwork(eCertificateApi(), functionOfResponseOfECertificateResponseAndECertificateResponse(), functionOfResponseOfArrayListOfOptionAndArrayListOfOption(), functionOfResponseOfArrayListOfBaseContentTypeAndArrayListOfBaseContentType(), functionOfResponseOfUploadECertificateResponseAndUploadECertificateResponse());
    }

    private ECertificateDataSource eCertificateDataSource() {
      // One data source per injection on this screen, since only one use case is built.
      return ECertificateDataSourceModule_ProvideDataSourceFactory.provideDataSource(eCertificateDataSourceModule, eCertificateDataSourceNetwork());
    }

    private UploadECertificateUseCase uploadECertificateUseCase() {
      // Upload use case over a new data source.
      return new UploadECertificateUseCase(eCertificateDataSource());
    }

    private UseCase<UploadECertificateUseCase.Request, UploadECertificateResponse> uploadECertificateUseCaseQualifierUseCaseOfRequestAndUploadECertificateResponse(
        ) {
      // AddECertificateUrlModule wraps it as UseCase<UploadECertificateUseCase.Request,
      // UploadECertificateResponse>.
      return AddECertificateUrlModule_ProvideUploadECertificateUseCaseFactory.provideUploadECertificateUseCase(addECertificateUrlModule, uploadECertificateUseCase());
    }

    private AddECertificateUrlPresenter addECertificateUrlPresenter() {
      // Constructed with the view, the view model, the upload use case and the Rx argument.
      return new AddECertificateUrlPresenter(view(), addECertificateUrlViewModel(), uploadECertificateUseCaseQualifierUseCaseOfRequestAndUploadECertificateResponse(), AppModule_ProvideRxPresenterFactory.provideRxPresenter(appComponentImpl.appModule));
    }

    private AddECertificateUrlView.View view() {
      // Maps the activity to AddECertificateUrlView.View through the module.
      return AddECertificateUrlModule_ProvideViewFactory.provideView(addECertificateUrlModule, activity);
    }

    private AddECertificateUrlView.ActiveListener activeListener() {
      // A new presenter per call, wrapped as the activity's listener.
      return AddECertificateUrlModule_ProvidePresenterFactory.providePresenter(addECertificateUrlModule, addECertificateUrlPresenter());
    }

    @Override
    public void inject(AddECertificateUrlActivity activity) {
      // Delegates to the typed helper.
      injectAddECertificateUrlActivity(activity);
    }

    @CanIgnoreReturnValue
    private AddECertificateUrlActivity injectAddECertificateUrlActivity(
        AddECertificateUrlActivity instance) {
      // Activities use the AppCompat member injector for the AndroidInjector rather than the
      // fragment one.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // On this screen the view model is injected before the presenter, the reverse of the
      // fragment children.
      AddECertificateUrlActivity_MembersInjector.injectViewModel(instance, addECertificateUrlViewModel());
      // Building the presenter here triggers the second view-model request and the single network
      // chain.
      AddECertificateUrlActivity_MembersInjector.injectPresenter(instance, activeListener());
      return instance;
    }
  }

  /**
   * Child graph for the activity that adds a certificate by file upload. It is wired the same way
   * as the URL child, with its own module.
   */
  private static final class AddECertificateUploadFileActivitySubcomponentImpl implements AddECertificateUploadFileContributor_ContributeAddECertificateUploadFile.AddECertificateUploadFileActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ECertificateDataSourceModule eCertificateDataSourceModule;

    private final AddECertificateUploadFileActivitySubcomponentImpl addECertificateUploadFileActivitySubcomponentImpl = this;

    /**
     * The activity instance bound into both the view and the view model.
     */
    private final AddECertificateUploadFileActivity activity;

    /**
     * Supplies the view, the view model, the presenter binding and the upload use case wrapper.
     */
    private final AddECertificateUploadFileModule addECertificateUploadFileModule;

    private AddECertificateUploadFileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddECertificateUploadFileModule addECertificateUploadFileModuleParam,
        ECertificateDataSourceModule eCertificateDataSourceModuleParam,
        AddECertificateUploadFileActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.eCertificateDataSourceModule = eCertificateDataSourceModuleParam;
      this.addECertificateUploadFileModule = addECertificateUploadFileModuleParam;
      this.activity = activityParam;

    }

    /**
     * The mapper methods here are declared in a different order, but the constructor call below
     * fixes the order that matters.
     */
    private Function<Response<ECertificateResponse>, ECertificateResponse> functionOfResponseOfECertificateResponseAndECertificateResponse(
        ) {
      return ECertificateDataSourceModule_ProvideMapperFactory.provideMapper(eCertificateDataSourceModule, new ECertificateMapper());
    }

    private Function<Response<ArrayList<Filter.Option>>, ArrayList<Filter.Option>> functionOfResponseOfArrayListOfOptionAndArrayListOfOption(
        ) {
      // Filter-option mapper, fresh per call.
      return ECertificateDataSourceModule_ProvideMapperFilterContentProviderFactory.provideMapperFilterContentProvider(eCertificateDataSourceModule, new FilterContentProviderMapper());
    }

    private Function<Response<ArrayList<BaseContentType>>, ArrayList<BaseContentType>> functionOfResponseOfArrayListOfBaseContentTypeAndArrayListOfBaseContentType(
        ) {
      // Content-type mapper, fresh per call.
      return ECertificateDataSourceModule_ProvideMapperFilterContentTypeFactory.provideMapperFilterContentType(eCertificateDataSourceModule, new FilterContentTypeMapper());
    }

    private Function<Response<UploadECertificateResponse>, UploadECertificateResponse> functionOfResponseOfUploadECertificateResponseAndUploadECertificateResponse(
        ) {
      // Upload mapper, fresh per call.
      return ECertificateDataSourceModule_ProvideMapperUploadECertificateFactory.provideMapperUploadECertificate(eCertificateDataSourceModule, new UploadECertificateMapper());
    }

    private ECertificateApi eCertificateApi() {
      // Each API built here brings its own Retrofit and OkHttpClient.
      return ECertificateDataSourceModule_ProvideApiFactory.provideApi(eCertificateDataSourceModule, appComponentImpl.retrofit());
    }

    private ECertificateDataSourceNetwork eCertificateDataSourceNetwork() {
      // Constructor order: API, certificate, filter-option, content-type, upload; the same as
      // every other child.
      return new ECertificateDataSourceNetwork(eCertificateApi(), functionOfResponseOfECertificateResponseAndECertificateResponse(), functionOfResponseOfArrayListOfOptionAndArrayListOfOption(), functionOfResponseOfArrayListOfBaseContentTypeAndArrayListOfBaseContentType(), functionOfResponseOfUploadECertificateResponseAndUploadECertificateResponse());
    }

    private ECertificateDataSource eCertificateDataSource() {
      // Single data source per injection here.
      return ECertificateDataSourceModule_ProvideDataSourceFactory.provideDataSource(eCertificateDataSourceModule, eCertificateDataSourceNetwork());
    }

    private UploadECertificateUseCase uploadECertificateUseCase() {
      // Upload use case over that data source.
      return new UploadECertificateUseCase(eCertificateDataSource());
    }

    private UseCase<UploadECertificateUseCase.Request, UploadECertificateResponse> uploadECertificateUseCaseQualifierUseCaseOfRequestAndUploadECertificateResponse(
        ) {
      // Wrapped by the upload-file module instead of the URL module; otherwise identical to the
      // URL screen.
      return AddECertificateUploadFileModule_ProvideUploadECertificateUseCaseFactory.provideUploadECertificateUseCase(addECertificateUploadFileModule, uploadECertificateUseCase());
    }

    private AddECertificateUploadFilePresenter addECertificateUploadFilePresenter(
        ) {
      // Takes the view, the view model, the upload use case and the Rx argument, in that order.
      return new AddECertificateUploadFilePresenter(view(), addECertificateUploadFileViewModel(), uploadECertificateUseCaseQualifierUseCaseOfRequestAndUploadECertificateResponse(), AppModule_ProvideRxPresenterFactory.provideRxPresenter(appComponentImpl.appModule));
    }

    private AddECertificateUploadFileViewModel addECertificateUploadFileViewModel(
        ) {
      // Runs twice per injection: for the activity's field and inside the presenter.
      return AddECertificateUploadFileModule_ProvideViewModelFactory.provideViewModel(addECertificateUploadFileModule, activity);
    }

    private AddECertificateUploadFileView.View view() {
      // Maps the activity to AddECertificateUploadFileView.View through the module.
      return AddECertificateUploadFileModule_ProvideViewFactory.provideView(addECertificateUploadFileModule, activity);
    }

    private AddECertificateUploadFileView.ActiveListener activeListener() {
      // One presenter and its network chain are built on each call.
      return AddECertificateUploadFileModule_ProvidePresenterFactory.providePresenter(addECertificateUploadFileModule, addECertificateUploadFilePresenter());
    }

    @Override
    public void inject(AddECertificateUploadFileActivity activity) {
      // Delegates to the typed helper.
      injectAddECertificateUploadFileActivity(activity);
    }

    @CanIgnoreReturnValue
    private AddECertificateUploadFileActivity injectAddECertificateUploadFileActivity(
        AddECertificateUploadFileActivity instance) {
      // AppCompat member injector sets the AndroidInjector first.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // View model before presenter, matching the URL activity.
      AddECertificateUploadFileActivity_MembersInjector.injectViewModel(instance, addECertificateUploadFileViewModel());
      // Presenter last; this builds the only Retrofit and OkHttpClient for this injection.
      AddECertificateUploadFileActivity_MembersInjector.injectPresenter(instance, activeListener());
      return instance;
    }
  }

  /**
   * Child graph for the detail fragment. It has no data source module, so injecting it builds no
   * network objects at all.
   */
  private static final class ECertificateDetailFragmentSubcomponentImpl implements ECertificateDetailContributor_ContributorECertificateDetail.ECertificateDetailFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ECertificateDetailFragmentSubcomponentImpl eCertificateDetailFragmentSubcomponentImpl = this;

    /**
     * The fragment that the view-model provider receives.
     */
    private final ECertificateDetailFragment fragment;

    /**
     * The only module here; it supplies just the view model.
     */
    private final ECertificateDetailModule eCertificateDetailModule;

    private ECertificateDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ECertificateDetailModule eCertificateDetailModuleParam,
        ECertificateDetailFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.eCertificateDetailModule = eCertificateDetailModuleParam;
      this.fragment = fragmentParam;

    }

    private ECertificateDetailViewModel eCertificateDetailViewModel(
        ) {
      // Called once per injection, because no presenter consumes it.
      return ECertificateDetailModule_ProvideViewModelFactory.provideViewModel(eCertificateDetailModule, fragment);
    }

    @Override
    public void inject(ECertificateDetailFragment fragment) {
      // Delegates to the typed helper.
      injectECertificateDetailFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ECertificateDetailFragment injectECertificateDetailFragment(
        ECertificateDetailFragment instance) {
      // AndroidInjector first, as in the other fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model is the only screen member set on this fragment.
      ECertificateDetailFragment_MembersInjector.injectViewModel(instance, eCertificateDetailViewModel());
      return instance;
    }
  }
}
