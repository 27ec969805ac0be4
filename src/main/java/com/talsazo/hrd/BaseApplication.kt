/*
 * Sets up process-wide state at startup and owns two dependency graphs. onCreate installs an
 * RxJava error handler and tries to update the security provider and open a TLSv1.2 context. It
 * then starts Koin with two modules and, inside the same start block, runs initKoin. Dagger's
 * AndroidInjector comes from applicationInjector. A second ApplicationComponent is built lazily by
 * getComponent and cached, and either setter can replace it.
 */
package com.talsazo.hrd

import injection.AppInjector
import android.content.Context
import com.talsazo.hrd.core.id.DaggerAppComponent
import com.talsazo.hrd.dependency.appModule
import com.talsazo.hrd.dependency.authenticationModule
import com.talsazo.hrd.di.component.ApplicationComponent
import com.talsazo.hrd.di.component.DaggerApplicationComponent
import com.talsazo.hrd.di.module.ApplicationModule
import com.google.android.gms.security.ProviderInstaller
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.reactivex.plugins.RxJavaPlugins
import javax.net.ssl.SSLContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import timber.log.Timber

class BaseApplication : DaggerApplication() {

    /**
     * Cached graph; while it is null, the next getComponent call builds and stores a new one.
     */
    internal var applicationComponent: ApplicationComponent? = null

    private fun initRxErrorHandle() {
        // Sends RxJava errors that no subscriber handled to the log, instead of the default of
        // passing them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { Timber.e(it) }
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.factory().create(this)
    }

    fun getComponent(): ApplicationComponent {
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(ApplicationModule(this))
                .build()
        }
        return applicationComponent as ApplicationComponent
    }

    override fun onCreate() {
        super.onCreate()
        initRxErrorHandle()
        // Any failure here, whether the provider update or a missing TLSv1.2 protocol, is only
        // logged, so startup goes on to start Koin.
        try {
            ProviderInstaller.installIfNeeded(this.applicationContext)
            val sslContext = SSLContext.getInstance("TLSv1.2")
            sslContext.init(null, null, null)
            sslContext.createSSLEngine()
        } catch (e: Throwable) {
            Timber.e(e)
        }
        startKoin {
            // use the Android context given from Koin Android
            androidContext(this@BaseApplication)
            // module list
            modules(listOf(appModule, authenticationModule))
            initKoin()
        }
    }

    fun setComponent(applicationComponent: ApplicationComponent) {
        this.applicationComponent = applicationComponent
    }

    /** Null drops the cached graph, so the next getComponent builds a fresh one. */
    fun setApplicationComponent(applicationComponent: ApplicationComponent?) {
        this.applicationComponent = applicationComponent
    }

    private fun initKoin() {
        AppInjector.injectPreference()

        loadKoinModules(module {
            // Resolved from the api_url string resource when first requested, using the context
            // passed to androidContext above.
            single(named("url")) { androidContext().getString(R.string.api_url) }
            single(named("flavor")) { "cpFlavor" }
        })

        AppInjector.injectApp()
    }

    companion object {
        operator fun get(context: Context): BaseApplication {
            // Works only while the manifest names this class as the application; otherwise the
            // cast throws ClassCastException.
            return context.applicationContext as BaseApplication
        }
    }
}
