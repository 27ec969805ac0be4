/*
 * Loads the external e-certificate list page by page through the injected use case and appends
 * each page to the view model the screen reads. getDataAndBindUI fills the localized labels from
 * the DataManager dictionary and then requests the page held in currentPageIndex.
 * loadMoreECertificate raises that index before requesting, and refreshECertificate clears the
 * list and resets the index to pageStartIndex. Each response updates the total label, maps rows
 * into ECertificateItem with a formatted update date, and asks the view to redraw. A failed
 * request rolls the page index back and ends the view's load-more state.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter

import com.talsazo.hrd.core.RxPresenter
import com.talsazo.hrd.core.UseCase
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.ECertificateUseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateType
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.ECertificateExternalModule
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalView.ActiveListener
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalView.View
import com.talsazo.hrd.util.DateTimeUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ECertificateExternalPresenter(
    private val view: View,
    private val viewModel: ECertificateExternalViewModel,
    @ECertificateExternalModule.ECertificateExternalUseCaseQualifier
    private val externalUseCase: UseCase<ECertificateUseCase.Request, ECertificateResponse>,
    compositeDisposable: CompositeDisposable)
    : ActiveListener, RxPresenter(compositeDisposable), KoinComponent {

    /**
     * Resolved lazily through Koin on first access instead of through the constructor.
     */
    private val mDataManager: DataManager by inject<DataManager>()

    override fun getDataAndBindUI() {

        // Results are appended, so loading only while the list is empty keeps a repeated bind from
        // refetching or duplicating rows that are already shown.
        if (viewModel.eCertificateList.isEmpty()) {
            getConfigApp()
            getECertificate()
        }
    }

    private fun getConfigApp() {
        viewModel.apply {
            searchTextView = mDataManager.getDict("search")
            resultTextView = mDataManager.getDict("result")
            addECertificateTextView =
                    String.format(mDataManager.getDict("add_xx"), mDataManager.getDict("e_certification"))
            noECertificate =
                    String.format(mDataManager.getDict("no_xx"), mDataManager.getDict("e_certification"))
            certificateTextView = mDataManager.getDict("e_certification")
            closeTextView = mDataManager.getDict("close")

            // The label fields have plain setters, so this single notifyChange after all the
            // assignments publishes them together.
            notifyChange()
        }

        view.setUpView()
    }

    override fun getECertificate() {
        // The work happens in the doOnNext and doOnError steps of the returned stream. This
        // subscription starts it and adds it to compositeDisposable, so it is disposed along with
        // the presenter. Errors were already handled upstream, so this error handler does nothing
        // more.
        observableECertificate().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {

            }).addTo(compositeDisposable)
    }

    private fun observableECertificate()
            : Observable<ECertificateResponse> {

        // Keyword and page are read from the view model when the request is built, and the filter
        // is always an empty map.
        val request = ECertificateUseCase.Request(
            eCertificateType = ECertificateType.EXTERNAL.id.toString(),
            keyword = viewModel.keyword,
            page = viewModel.currentPageIndex,
            filter = hashMapOf()
        )

        return externalUseCase.execute(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {

                // A response whose next is null is treated as the last page, so the view stops
                // offering load-more.
                if (it.next == null) {
                    view.finishLoadMore()
                }

                processGetECertificateSuccess(it)
            }
            .doOnError {
                // For example, if page 3 fails while currentPageIndex is still 3, the index drops
                // back to 2 so the next load-more asks for 3 again. A failure on pageStartIndex
                // leaves the index at 1. If a refresh reset the index meanwhile, the stale failure
                // leaves it alone.
                if (request.page > viewModel.pageStartIndex && viewModel.currentPageIndex == request.page) {
                    viewModel.currentPageIndex = request.page - 1
                }
                view.finishLoadMore()
            }
    }

    private fun processGetECertificateSuccess(results: ECertificateResponse) {

        // With a keyword the count of matches is shown, otherwise uploadECertification. For
        // example, a count of 5 gives "5 " followed by the dictionary word.
        viewModel.eCertificateTotal = if (viewModel.keyword.isNotEmpty()) {
            results.count.toString() + " " + mDataManager.getDict("e_certification")
        }else {
            results.uploadECertification.toString() + " " + mDataManager.getDict("e_certification")
        }

        val updateDateTextView = mDataManager.getDict("update_date")
        // Rows are added to the existing list, which is why refreshECertificate must clear it
        // first.
        results.results.map {
            viewModel.eCertificateList.add(ECertificateItem(
                name = it.name,
                detail = it.desc,
                certificateUrl = it.certificateUrl,
                contentName = it.contentName,
                externalUploadType = it.externalUploadType,
                updateDate = updateDateTextView + ": " + getDateFormat(it.datetimeUpdate)
            ))
        }

        view.displayECertificate()
    }

    private fun getDateFormat(dateTime: String): String {

        val newDateTime = DateTimeUtils.isoDateTimeFormat(dateTime)

        // Produces "<date>,<time>", with no space after the comma.
        return DateTimeUtils.convertDateFormatToDate(dateOldFormat = newDateTime) + "," +
                DateTimeUtils.convertDateFormatToTime(dateOldFormat = newDateTime)
    }

    override fun navigateToECertificateDetail(item: ECertificateItem) {

        // Only items whose upload type equals the INTERNAL id open the detail screen. Every other
        // value opens the web view.
        if (item.externalUploadType == ECertificateType.INTERNAL.id) {
            view.navigateToECertificateDetail(item)
        }else {
            view.navigateToECertificateWebView(item)
        }
    }

    override fun loadMoreECertificate() {
        // The index goes up before the request; a failed load steps it back in the stream's doOnError.
        viewModel.currentPageIndex += 1
        getECertificate()
    }

    override fun refreshECertificate() {
        // Clearing and resetting to the first page before fetching makes the refreshed list start
        // from page one.
        viewModel.eCertificateList.clear()
        viewModel.currentPageIndex = viewModel.pageStartIndex
        getECertificate()
    }
}
