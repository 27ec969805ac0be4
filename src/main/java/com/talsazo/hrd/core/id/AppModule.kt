/*
 * Supplies app-wide bindings: the application as Context, the shared NetworkErrorSubject and a
 * CompositeDisposable, and pulls in the preference bindings.
 */
package com.talsazo.hrd.core.id

import android.content.Context
import com.talsazo.hrd.BaseApplication
import com.talsazo.hrd.core.NetworkErrorSubject
import com.talsazo.hrd.util.preference.SharePreferenceModule
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module(includes = [SharePreferenceModule::class])
class AppModule {
    @Provides
    fun provideContext(application: BaseApplication): Context {
        return application
    }
    /**
     * Returns the same object on every injection, so all injection points share one subject.
     */
    @Provides
    fun provideNetworkErrorSubject(): NetworkErrorSubject = NetworkErrorSubject
    /**
     * Unscoped, so each injection point receives its own new CompositeDisposable.
     */
    @Provides
    fun provideRxPresenter(): CompositeDisposable {
        return CompositeDisposable()
    }
}
