/*
 * Shows a searchable, filterable, pageable list of e-certificates and hands all data loading to
 * the presenter. Screen state lives in viewModel: the search keyword, the selected filters and the
 * last loaded list. Every user action (search, clear, filter result, swipe or scroll to the end)
 * first updates viewModel and then asks the presenter to refresh or load more. The presenter
 * answers through setUpView, displayECertificate and finishLoadMore. Both presenter and viewModel
 * must be assigned before initView runs.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseFragmentBinding
import com.talsazo.hrd.custom.dialog.custom.DialogNameECertificate
import com.talsazo.hrd.databinding.FragmentECertificateInternalBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.adapter.ECertificateInternalAdapter
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.ViewHelper
import java.util.HashMap
import org.koin.android.ext.android.inject
import app.prefs.AppPreferences

class ECertificateInternalFragment : BaseFragmentBinding<FragmentECertificateInternalBinding>(R.layout.fragment_e_certificate_internal), ECertificateInternalView.View {

    /**
     * Set from outside the fragment; if it is still unset when initView runs, the addObserver call
     * throws.
     */
    lateinit var presenter: ECertificateInternalView.ActiveListener
    lateinit var viewModel: ECertificateInternalViewModel

    private val pref: AppPreferences by inject()

    private val dialogInformation by lazy { DialogNameECertificate(requireContext()) }

    private val adapter: ECertificateInternalAdapter by lazy {
        ECertificateInternalAdapter(pref)
    }

    override fun getConfigApp() {}

    override fun initView() {
        // Lets the presenter follow this fragment's lifecycle, so it must be registered before the
        // first load below.
        lifecycle.addObserver(presenter)
        initRecyclerView()
        initListener()

        setDefaultBGWithStrokeGray(binding.searchEditText)
        setDefaultBGWithStrokeGray(binding.btnFilterEcer)

        binding.viewModel = viewModel

        // The first load runs only after the adapter and listeners are wired, so its results have
        // somewhere to go.
        presenter.getInformationDefault()
    }

    private fun initListener() {

        with(binding.searchEditText) {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is copied into viewModel only when the search key is pressed;
                    // typing alone never triggers a refresh.
                    viewModel.keyword = binding.searchEditText.text.toString()
                    ViewHelper.hideSoftKeyboard(binding.searchEditText)
                    presenter.refreshECertificate()
                }
                // Returning false leaves the editor action unconsumed, so default handling still
                // runs after the search.
                return@setOnEditorActionListener false
            }
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // The clear button is visible only while the field holds text; an empty or cleared
                // field hides it.
                override fun afterTextChanged(keyword: Editable?) {

                    if (keyword.toString().isNotEmpty()) {
                        binding.clearEditText.visibility = View.VISIBLE
                    } else {
                        binding.clearEditText.visibility = View.GONE
                    }
                }
            })
        }

        with(binding.clearEditText) {
            setOnClickWithDebounce {
                // Clearing the text fires the watcher, which hides the clear button. The keyword
                // is reset separately because the watcher never writes it.
                binding.searchEditText.setText("")
                viewModel.keyword = ""
                presenter.refreshECertificate()
            }
        }

        with(binding.btnFilterEcer) {
            setOnClickWithDebounce {
                showFilter()
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // displayECertificate sets this back to false once results arrive.
            binding.swipeRefreshLayout.isRefreshing = true
            presenter.refreshECertificate()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        // When the list reaches its end it asks the presenter for the next page; finishLoadMore
        // then tells the adapter that loading is done.
        adapter.onLoadMore = {
            presenter.loadMoreECertificate()
        }

        adapter.onClickSeeDetail = { ecerItem ->
            val activity = this.activity
            activity?.let {
                // A preference flag decides which of two content screens opens for the item's
                // content type and id.
                if (pref.talsazoXCertificateIsEnabled) {
                    ContentUtils.startToEcerActivity(it, ecerItem.contentType.code, ecerItem.content.id, 0, 0, 0, 0)
                } else {
                    ContentUtils.startStandAloneActivity(it, false, ecerItem.contentType.code, ecerItem.content.id)
                }
            }
        }

        // A plain item tap shows the certificate name in a dialog instead of navigating.
        adapter.onItemClick = { ecerItem ->
            dialogInformation.showDialog(
                viewModel.certificateTextView, viewModel.closeTextView, infoString = ecerItem.name
            )
        }
    }

    private fun setDefaultBGWithStrokeGray(view: View) {
        view.setColorStrokeGradientDrawableExt(
            2, R.color.gray68
        )
    }

    override fun setUpView() {
        binding.emptyView.tvNoContent.text = viewModel.noECertificate
    }

    override fun displayECertificate() {
        binding.swipeRefreshLayout.isRefreshing = false
        // An empty result hides the list with INVISIBLE, which keeps its space in the layout, and
        // shows the empty view. The adapter keeps its earlier items in that case.
        if (viewModel.eCertificateList.isNotEmpty()) {
            binding.recyclerView.smoothScrollToPosition(0)
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.root.visibility = View.GONE
            adapter.submitList(viewModel.eCertificateList)
            adapter.notifyDataSetChanged()
        } else {
            binding.recyclerView.visibility = View.INVISIBLE
            binding.emptyView.root.visibility = View.VISIBLE
        }
    }

    override fun finishLoadMore() {
        adapter.finishLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //Get detail filter from Filter Activity
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Replaces the whole filter selection with the map returned under "filter_data".
            viewModel.filterSelected = data?.getSerializableExtra("filter_data") as HashMap<String, Any>
            // The adapter's loading state is reset before the refresh, so loading more starts
            // again from the new results.
            adapter.resetLoading()
            presenter.refreshECertificate()
        }
    }

    override fun showFilter() {
        // Passes the available filters and the current selection, so the filter screen opens with
        // the existing choices.
        NewFilterActivity.startActivity(9, context as Activity, this, viewModel.filterList, viewModel.filterSelected as HashMap<String, Any?>, viewModel.filterContentList)
    }

    companion object {
        fun newInstance() = ECertificateInternalFragment()
    }
}
