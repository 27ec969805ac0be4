/*
 * Exposes the data source's provider filter options as a use case with no input (Unit), returning
 * the data source's Observable directly without transforming it.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain

import com.talsazo.hrd.core.UseCase
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSource
import io.reactivex.Observable
import java.util.ArrayList

class FilterContentProviderUseCase(val dataSource: ECertificateDataSource): UseCase<Unit, ArrayList<Filter.Option>>() {
    /**
     * The Unit request carries nothing and is ignored.
     */
    override fun createObservable(request: Unit): Observable<ArrayList<Filter.Option>> {
        return dataSource.requestFilterProvider()
    }
}
