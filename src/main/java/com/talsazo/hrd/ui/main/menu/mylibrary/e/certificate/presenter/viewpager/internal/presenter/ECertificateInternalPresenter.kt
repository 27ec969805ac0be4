/*
 * Loads the internal e-certificate list page by page, plus its filter options, into the shared
 * view model, and tells the view when to redraw. getInformationDefault runs the steps in order:
 * first the localized labels and the fixed status filter, then the provider and content-type
 * filters fetched together, then the first page. Paging state lives in viewModel.currentPageIndex.
 * Load-more advances it and rolls it back on failure, and refresh clears the list and resets it to
 * pageStartIndex. Each page's items are appended to eCertificateList, so the list keeps growing
 * across pages until a refresh.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter

import com.talsazo.hrd.core.RxPresenter
import com.talsazo.hrd.core.UseCase
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.ECertificateUseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateType
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.ECertificateInternalModule
import com.talsazo.hrd.util.DateTimeUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ECertificateInternalPresenter(
    private val view: ECertificateInternalView.View,
    private val viewModel: ECertificateInternalViewModel,
    @ECertificateInternalModule.ECertificateInternalUseCaseQualifier private val itemUseCase: UseCase<ECertificateUseCase.Request, ECertificateResponse>,
    @ECertificateInternalModule.FilterContentListQualifier private val itemFilterContentListUseCase: UseCase<Unit, ArrayList<BaseContentType>>,
    @ECertificateInternalModule.FilterContentProviderQualifier private val itemFilterContentProviderUseCase: UseCase<Unit, ArrayList<Filter.Option>>,
    compositeDisposable: CompositeDisposable
) : RxPresenter(compositeDisposable),
    ECertificateInternalView.ActiveListener, KoinComponent {


    /**
     * Resolved lazily through Koin and used only for getDict lookups of localized text by key.
     */
    private val mDataManager: DataManager by inject()

    /**
     * Normalizes the input to ISO form and then formats the date and time parts separately, joined
     * by a comma with no space, so the result reads as the date text, then ",", then the time
     * text.
     */
    private fun getDateFormat(dateTime: String) : String{
         val isoDateTime = DateTimeUtils.isoDateTimeFormat(dateTime)
         return  DateTimeUtils.convertDateFormatToDate(
                isoDateTime
            ) + "," + DateTimeUtils.convertDateFormatToTime(
                isoDateTime
            )
    }

    /**
     * A null or empty value yields the localized "no_expiry" text and is never parsed; the
     * received date also goes through this path.
     */
    private fun getExpiryDate(date: String?): String {
        return if (!date.isNullOrEmpty()) {
          getDateFormat(date)
        } else {
            mDataManager.getDict("no_expiry")
        }
    }

    /**
     * Runs synchronously, so the status filter is always added to filterList before the provider
     * filter, which arrives asynchronously in getFilter.
     */
    private fun getLocalize(){
        viewModel.searchTextView = mDataManager.getDict("search")
        viewModel.resultTextView = mDataManager.getDict("result")
        viewModel.filterTextView = mDataManager.getDict("filter")
        viewModel.certificateTextView = mDataManager.getDict("e_certification")
        viewModel.closeTextView = mDataManager.getDict("close")
        // The "no_xx" dictionary entry is used as a format pattern, with the certificate label as
        // its single argument.
        viewModel.noECertificate = String.format(mDataManager.getDict("no_xx"),mDataManager.getDict("e_certification"))
        //Filter Status
        viewModel.filterList.add(Filter(
            option_list = listOf(
                Filter.Option(21,21,mDataManager.getDict("in_progress")),
                Filter.Option(22,22,mDataManager.getDict("verifying")),
                Filter.Option(30,30,mDataManager.getDict("completed")),
                Filter.Option(-5,-5,mDataManager.getDict("failed"))),
            param = "status",
            name = mDataManager.getDict("status")
        ))
        // Called last so the view reads labels and filters that are already filled.
        view.setUpView()
    }

    private fun observableECertificate(): Observable<ECertificateResponse> {
        // Selected content types are read from "content-type" and copied, joined with ", ", to
        // "content_type", the key that goes out in the request. When none are selected the copy is
        // removed so an earlier selection is not resent.
        val mContentType : ArrayList<String>? = viewModel.filterSelected["content-type"] as ArrayList<String>?
        if(mContentType != null) {
            viewModel.filterSelected.set(
                "content_type",
                mContentType.joinToString()
            )
        }else{
            viewModel.filterSelected.remove("content_type")
        }
        // The request carries the internal type id, the keyword, the current page index and the
        // whole filterSelected map.
        return itemUseCase.execute(
            ECertificateUseCase.Request(ECertificateType.INTERNAL.id.toString(), viewModel.keyword, viewModel.currentPageIndex,viewModel.filterSelected)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { results ->
                if (results.next == null) {
                    // A null next link marks the last page, so load-more is ended for the view.
                    view.finishLoadMore()
                }
                // Runs on the main thread because observeOn comes before doOnNext.
                processGetECertificateSuccess(results)
            }
            .doOnError {
                // A failed request also ends the load-more indicator, and the error is still
                // passed on to the subscriber.
                view.finishLoadMore()
            }
    }

    private fun observableFilterContentList(): Observable<ArrayList<BaseContentType>> {
        // Content types are appended without clearing, so every call adds its results to what is
        // already there.
        return itemFilterContentListUseCase.execute(Unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { result ->
                viewModel.filterContentList.addAll(result)
            }
            .doOnError { }
    }

    /**
     * Provider options are wrapped as a "provider" filter and appended after the status filter.
     */
    private fun observableFilterContentProvider(): Observable<ArrayList<Filter.Option>> {
        return itemFilterContentProviderUseCase.execute(Unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { result ->
                viewModel.filterList.add(Filter(
                    option_list = result,
                    param = "provider",
                    name = mDataManager.getDict("provider")
                ))
            }
            .doOnError { }
    }

    private fun processGetECertificateSuccess(results: ECertificateResponse) {
        // With a keyword or any selected filter the total shows the response count; otherwise it
        // shows the eCertification total. Any key in filterSelected, including "content_type",
        // counts as a filter here.
        if (viewModel.keyword.isNotEmpty() || viewModel.filterSelected.isNotEmpty())
            viewModel.eCertificateTotal = "${results.count} ${mDataManager.getDict("e_certification")}"
        else
            viewModel.eCertificateTotal = "${results.eCertification} ${mDataManager.getDict("e_certification")}"
        // Labels are looked up once per page rather than once per item.
        val idTextView = mDataManager.getDict("id")
        val progressStatusTextView = mDataManager.getDict("progress_status")
        val expireDateTextView = mDataManager.getDict("expire_date")
        val receivedDateTextView = mDataManager.getDict("received_date")
        // map is used only for its side effect: each result becomes an item appended to the list,
        // with expiry taken from contentPeriodDownload.datetimeEnd and issue from datetimeCreate.
        results.results.map { result ->
            viewModel.eCertificateList.add(
                ECertificateItem(
                    name = result.name,
                    code = result.certificateCode,
                    detail = result.content.name,
                    id = "$idTextView: ${result.content.code}",
                    progressStatus = "$progressStatusTextView: ${mDataManager.getDict(
                        result.progress.statusLabel
                    )}",
                    expiryDate = "$expireDateTextView : " + getExpiryDate(result.contentPeriodDownload.datetimeEnd),
                    issueDate = "$receivedDateTextView : " +  getExpiryDate(result.datetimeCreate),
                    contentType = result.contentType,
                    content = result.content
                )
            )
        }
        // Called once, after the whole page has been appended.
        view.displayECertificate()
    }

    /**
     * The subscription is tied to compositeDisposable. The empty onError swallows failures after
     * doOnError has already ended load-more.
     */
    override fun getECertificate() {
        observableECertificate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {

            }).addTo(compositeDisposable)
    }

    override fun getFilter() {
        // mergeDelayError keeps one source failing from cutting off the other. Each source fills
        // the view model in its own doOnNext, and any error arrives only after both finish, where
        // it is ignored.
        Observable.mergeDelayError(observableFilterContentProvider(),observableFilterContentList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {

            }).addTo(compositeDisposable)
    }

    /**
     * The order matters: labels and the status filter come first, then the remaining filters, then
     * page data.
     */
    override fun getInformationDefault() {
        getLocalize()
        getFilter()
        getECertificate()
    }
    override fun loadMoreECertificate() {
        // The index is advanced before the request because observableECertificate reads it, for
        // example moving from 1 to 2. On failure it goes back to 1 only if no other call has
        // changed it since, which requestedPage records.
        viewModel.currentPageIndex++
        val requestedPage = viewModel.currentPageIndex
        observableECertificate()
            .subscribeBy(onError = {
                if (viewModel.currentPageIndex == requestedPage) viewModel.currentPageIndex--
            }).addTo(compositeDisposable)
    }

    override fun refreshECertificate() {
        // The list is cleared before the index is reset so the reloaded first page replaces the
        // items instead of being appended to them.
        viewModel.eCertificateList.clear()
        viewModel.currentPageIndex = viewModel.pageStartIndex
        getECertificate()
    }

}
