/*
 * Builds the application-wide object graph from one ApplicationModule. The Builder requires that
 * module, and ApplicationComponentImpl then wires its providers once in initialize. Services,
 * SharedPreferences and DataManager are each cached per component instance, while
 * SharedPrefsHelper is built anew on each request. Application and Context are fetched from the
 * module on every call.
 */
package com.talsazo.hrd.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.talsazo.hrd.data.DataManager;
import com.talsazo.hrd.data.DataManager_Factory;
import com.talsazo.hrd.data.SharedPrefsHelper;
import com.talsazo.hrd.data.SharedPrefsHelper_Factory;
import com.talsazo.hrd.data.remote.Services;
import com.talsazo.hrd.di.module.ApplicationModule;
import com.talsazo.hrd.di.module.ApplicationModule_ProvideApplication$app_cpFlavorReleaseFactory;
import com.talsazo.hrd.di.module.ApplicationModule_ProvideContext$app_cpFlavorReleaseFactory;
import com.talsazo.hrd.di.module.ApplicationModule_ProvideServices$app_cpFlavorReleaseFactory;
import com.talsazo.hrd.di.module.ApplicationModule_ProvideSharedPrefs$app_cpFlavorReleaseFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module throws NullPointerException here rather than later at build time.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws if applicationModule was never set, so build cannot produce a component without its
      // module.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new ApplicationComponentImpl(applicationModule);
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<Services> provideServices$app_cpFlavorReleaseProvider;

    private Provider<SharedPreferences> provideSharedPrefs$app_cpFlavorReleaseProvider;

    private Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

    private Provider<DataManager> dataManagerProvider;

    private final ApplicationModule applicationModule;

    private ApplicationComponentImpl(ApplicationModule applicationModuleParam) {
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam);

    }

    /**
     * Order matters because each create call captures the provider field's current value. The
     * SharedPreferences provider must exist before the SharedPrefsHelper factory is made, and both
     * the Services and helper providers must exist before the DataManager factory.
     */
    private void initialize(final ApplicationModule applicationModuleParam) {
      // DoubleCheck.provider memoizes, so the module's provideServices runs at most once per
      // component, and later get calls return that same instance.
      this.provideServices$app_cpFlavorReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideServices$app_cpFlavorReleaseFactory.create(applicationModuleParam));
      this.provideSharedPrefs$app_cpFlavorReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPrefs$app_cpFlavorReleaseFactory.create(applicationModuleParam));
      // Not wrapped in DoubleCheck, so this provider yields a fresh SharedPrefsHelper on each get,
      // though every helper wraps the one cached SharedPreferences.
      this.sharedPrefsHelperProvider = SharedPrefsHelper_Factory.create(provideSharedPrefs$app_cpFlavorReleaseProvider);
      this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(provideServices$app_cpFlavorReleaseProvider, sharedPrefsHelperProvider));
    }

    @Override
    public Application application() {
      // Nothing is cached here: every call invokes the module's method again and throws
      // NullPointerException if it returns null.
      return ApplicationModule_ProvideApplication$app_cpFlavorReleaseFactory.provideApplication$app_cpFlavorRelease(applicationModule);
    }

    @Override
    public Context context() {
      return ApplicationModule_ProvideContext$app_cpFlavorReleaseFactory.provideContext$app_cpFlavorRelease(applicationModule);
    }

    @Override
    public Services callServices() {
      return provideServices$app_cpFlavorReleaseProvider.get();
    }

    @Override
    public SharedPrefsHelper getPreferenceHelper() {
      // Builds a new helper on each call around the cached SharedPreferences, instead of going
      // through sharedPrefsHelperProvider.
      return new SharedPrefsHelper(provideSharedPrefs$app_cpFlavorReleaseProvider.get());
    }

    @Override
    public DataManager dataManager() {
      return dataManagerProvider.get();
    }
  }
}
