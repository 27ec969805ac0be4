/*
 * Provides the internal certificate screen's objects inside the fragment's injector and also pulls
 * in the data source bindings. The fragment acts as the view and the presenter as the listener.
 * Three use cases are exposed under generic UseCase types, each tagged with its own qualifier.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal

import androidx.lifecycle.ViewModelProvider
import com.talsazo.hrd.core.UseCase
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSourceModule
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.ECertificateUseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.FilterContentListUseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.FilterContentProviderUseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalPresenter
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalView
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalViewModel
import dagger.Module
import dagger.Provides
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import javax.inject.Qualifier

@Module(
    includes = [ECertificateDataSourceModule::class]
)
class ECertificateInternalModule {

    /**
     * The view model comes from a provider scoped to the fragment, so every request for the same
     * fragment returns the same instance, and that instance outlives configuration changes.
     */
    @Provides
    fun provideViewModel(fragment: ECertificateInternalFragment) = ViewModelProvider(fragment).get(ECertificateInternalViewModel::class.java)

    @Provides
    fun provideView(fragment: ECertificateInternalFragment): ECertificateInternalView.View = fragment

    /**
     * Exposes the presenter only through the listener interface, so callers depend on that
     * interface and not on the concrete class.
     */
    @Provides
    fun providePresenter(presenter: ECertificateInternalPresenter): ECertificateInternalView.ActiveListener = presenter

    /**
     * A UseCase injection site must carry this same qualifier to get this binding, because an
     * unqualified request for the type does not match it.
     */
    @ECertificateInternalUseCaseQualifier
    @Provides
    fun provideECertificateInternalUseCase(useCase: ECertificateUseCase): UseCase<ECertificateUseCase.Request, ECertificateResponse> = useCase

    @FilterContentListQualifier
    @Provides
    fun provideFilterContentList(useCase: FilterContentListUseCase): UseCase<Unit, ArrayList<BaseContentType>> = useCase

    @FilterContentProviderQualifier
    @Provides
    fun provideFilterContentProvider(useCase: FilterContentProviderUseCase): UseCase<Unit, ArrayList<Filter.Option>> = useCase

    /**
     * RUNTIME retention keeps the qualifier visible to reflection, while Dagger matches qualifiers
     * at compile time.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class ECertificateInternalUseCaseQualifier

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class FilterContentListQualifier

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class FilterContentProviderQualifier
}
