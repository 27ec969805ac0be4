/*
 * Shows the user's external e-certificates in a searchable, pageable list and lets them add new
 * ones either by URL or by a cropped gallery image. The fragment is the view half of a presenter
 * pair: initView wires the adapter and listeners, registers the presenter as a lifecycle observer
 * and asks it to load data. Results come back through the View overrides such as
 * displayECertificate, finishLoadMore and the navigate methods. Shared state lives in
 * eCertificateViewModel: the search keyword, the loaded list and total, and the chosen image's
 * path, bitmap and Base64 string. Adding by file runs gallery pick, then cropper, then the upload
 * screen, and a RESULT_OK from either add screen under request code 999 reloads the list.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseFragmentBinding
import com.talsazo.hrd.custom.dialog.custom.DialogAddECertificate
import com.talsazo.hrd.custom.dialog.custom.DialogNameECertificate
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.FragmentECertificateExternalBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileActivity
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlActivity
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.ECertificateDetailActivity
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateEventViewModel
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.adapter.ECertificateExternalAdapter
import com.talsazo.hrd.ui.main.webview.WebviewActivity
import com.talsazo.hrd.util.ImageUtils
import com.talsazo.hrd.util.ViewHelper
import org.koin.android.ext.android.inject

class ECertificateExternalFragment :
    BaseFragmentBinding<FragmentECertificateExternalBinding>(R.layout.fragment_e_certificate_external),
    ECertificateExternalView.View {

    companion object {
        fun newInstance(): ECertificateExternalFragment = ECertificateExternalFragment()
    }

    /**
     * Both lateinit properties are read without checks by setUpView and initView, so they must be
     * assigned before either runs.
     */
    lateinit var presenter: ECertificateExternalView.ActiveListener
    lateinit var eCertificateViewModel: ECertificateExternalViewModel
    lateinit var dialogAddECertificate: DialogAddECertificate

    /**
     * Assigned in initView and read in displayECertificate, so initView must run before any result
     * is displayed.
     */
    private lateinit var eventViewModel: ECertificateEventViewModel
    private val mDataManager: DataManager by inject()

    /**
     * Lazy so that requireContext is only called on the first item click, when the fragment is
     * attached.
     */
    private val dialogInformation: DialogNameECertificate by lazy {
        DialogNameECertificate(requireContext())
    }
    private val adapter: ECertificateExternalAdapter by lazy {
        ECertificateExternalAdapter()
    }
    /**
     * Set by the adapter's load-more callback and consumed by the next displayECertificate to tell
     * a page append from a fresh load.
     */
    private var isLoadingMore = false

    override fun setUpView() {
        binding.emptyView.tvNoContent.text = eCertificateViewModel.noECertificate
    }

    override fun getConfigApp() {
    }

    override fun initView() {
        // The presenter is registered as an observer before the first load so it receives this
        // fragment's lifecycle events.
        lifecycle.addObserver(presenter)
        binding.viewModel = eCertificateViewModel

        initRecyclerView()
        initListener()

        binding.searchEditText.setDefaultBGWithStrokeGray()
        binding.addECertificateTextView.setDefaultBGWithStrokeGray()

        // Scoped to the activity, so the same instance is shared with anything else using that
        // activity's provider.
        eventViewModel = ViewModelProvider(requireActivity()).get(ECertificateEventViewModel::class.java)

        dialogAddECertificate = DialogAddECertificate(requireContext(), mDataManager)

        // The load is requested last because displaying results needs the adapter, the listeners
        // and eventViewModel set up above.
        presenter.getDataAndBindUI()
    }

    /**
     * Gives the view a background with a 2-unit stroke in gray68.
     */
    private fun View.setDefaultBGWithStrokeGray() {
        setColorStrokeGradientDrawableExt(2, R.color.gray68)
    }

    private fun initListener() {
        // The keyword is only committed when the IME search action fires; typing alone never
        // triggers a refresh. Returning false leaves the event unconsumed.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                eCertificateViewModel.keyword = binding.searchEditText.text.toString()
                ViewHelper.hideSoftKeyboard(binding.searchEditText)
                presenter.refreshECertificate()
            }

            false
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear button tracks the field's content: typing "a" shows it, and deleting back
            // to "" hides it again.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isNotEmpty()) {
                    binding.clearEditText.visibility = View.VISIBLE
                } else {
                    binding.clearEditText.visibility = View.GONE
                }
            }

        })
        binding.addECertificateTextView.setOnClickWithDebounce {
            showAddECertificateDialog()
        }
        binding.clearEditText.setOnClickWithDebounce {
            // Setting the text to "" also runs afterTextChanged, which hides the clear button; the
            // keyword is then reset so the reload returns the unfiltered list.
            binding.searchEditText.setText("")
            eCertificateViewModel.keyword = ""
            presenter.refreshECertificate()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is turned off again in displayECertificate.
            binding.swipeRefreshLayout.isRefreshing = true
            presenter.refreshECertificate()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        // The flag is raised before the presenter is asked for the next page so that the following
        // display knows not to jump to the top.
        adapter.onLoadMore = {
            isLoadingMore = true
            presenter.loadMoreECertificate()
        }
        adapter.onClickSeeDetail = {
            presenter.navigateToECertificateDetail(it)
        }
        // The tapped item's name is the dialog's content, while its title and close labels come
        // from the view model.
        adapter.onItemClick = {
            dialogInformation.showDialog(eCertificateViewModel.certificateTextView,
                eCertificateViewModel.closeTextView, infoString = it.name)
        }
    }

    override fun finishLoadMore() {
        adapter.finishLoading()
    }

    override fun displayECertificate() {
        binding.swipeRefreshLayout.isRefreshing = false
        // The external count is published to the activity-scoped event view model so other
        // screens sharing that activity see the same total, including when the list is empty.
        eventViewModel.updateExternal(eCertificateViewModel.eCertificateTotal)
        // Copied and cleared in one step so the flag affects only one display. For example, a
        // load-more sets it true, this display skips the scroll and resets it, and the next
        // refresh scrolls to 0 again.
        val afterLoadMore = isLoadingMore
        isLoadingMore = false
        if (eCertificateViewModel.eCertificateList.isNotEmpty()) {
            // Scrolling to the top is skipped when a load-more page arrives.
            if (!afterLoadMore) binding.recyclerView.smoothScrollToPosition(0)
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.root.visibility = View.GONE

            // The whole current list is submitted each time and every row is redrawn.
            adapter.submitList(eCertificateViewModel.eCertificateList)
            adapter.notifyDataSetChanged()
        } else {
            // INVISIBLE keeps the list's layout space while the empty view is shown.
            binding.recyclerView.visibility = View.INVISIBLE
            binding.emptyView.root.visibility = View.VISIBLE
        }
    }

    override fun navigateToECertificateDetail(item: ECertificateItem) {
        startActivity(ECertificateDetailActivity.newIntent(requireContext(), item))
    }

    override fun navigateToECertificateWebView(item: ECertificateItem) {
        // Opens certificateUrl in the web view, titled with the item's name; nothing happens when
        // the fragment has no activity.
        activity?.let {
            WebviewActivity.startActivity(it, item.certificateUrl, 0, item.name, false)
        }
    }

    private fun navigateToAddECertificateURL() {
        // Request code 999 is shared with the upload screen and handled in onActivityResult.
        startActivityForResult(AddECertificateUrlActivity.getIntent(requireContext()), 999)
    }

    private fun navigateToAddECertificateUploadFile() {
        // Reads the bitmap stored by the cropImage callback, so it must run only after that
        // callback has set base64BitmapSelected.
        val byteArray =
            ImageUtils.compressBitmapToByteArray(eCertificateViewModel.base64BitmapSelected)
        startActivityForResult(
            AddECertificateUploadFileActivity.getIntent(requireContext(), byteArray), 999
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, so request 5 is expected to ask for a single
        // permission; an interrupted request delivers an empty array and opens nothing.
        if (requestCode == 5 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(
                Intent.createChooser(
                    Intent(
                        Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    ), "Select image"
                ), 7
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed add leaves the list as it is; only a successful one reloads it.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            presenter.refreshECertificate()
        }
    }

    private fun showAddECertificateDialog() {
        // The dialog offers two paths: a file goes through the gallery and the cropper, and a URL
        // goes straight to its add screen.
        dialogAddECertificate.showDialog(
            onClickUploadFile = {
                browseImageFromGallery()
            },
            onClickUrlLink = {
                navigateToAddECertificateURL()
            }
        )
    }

    private fun browseImageFromGallery() {
        requireActivity()
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The result is handled by fileLauncher below.
        fileLauncher.launch(intent)
    }

    // Stores the picked image's file path, then opens the cropper on it
    private val fileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Backing out of the picker gives a non-OK result, and nothing happens.
        if (it.resultCode == Activity.RESULT_OK) {
            val imageUri = it.data?.data!!
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor =
                requireContext().contentResolver.query(imageUri, projection, null, null, null)
            val hasRow = cursor?.moveToFirst() == true
            // The DATA column may be absent or the cursor empty; imagePath then defaults to an
            // empty string.
            val columnIndex = cursor?.getColumnIndex(projection[0]) ?: -1
            eCertificateViewModel.imagePath =
                if (hasRow && columnIndex >= 0) cursor?.getString(columnIndex) ?: "" else ""
            cursor?.close()
            // The cropper opens on the picked URI whether or not a file path was found, with its
            // guideline grid shown.
            cropImage.launch(options(imageUri) {
                setGuidelines(CropImageView.Guidelines.ON)
            })


        }
    }

    /**
     * Both launchers are property initialisers, so they are registered when the fragment is
     * created, as the Activity Result API requires before the fragment starts.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) {
        if (it.isSuccessful) {

            // The cropped image is decoded and stored both as a bitmap and as a Base64 string
            // before navigating, because navigateToAddECertificateUploadFile reads the bitmap.
            val uri = it.uriContent
            val bitmap = MediaStore.Images.Media.getBitmap(
                requireContext().contentResolver,
                uri
            )
            eCertificateViewModel.base64BitmapSelected = bitmap
            eCertificateViewModel.base64ImageSelected =
                ImageUtils.getEncoded64ImageStringFromBitmap(bitmap)

            navigateToAddECertificateUploadFile()
        }
    }
}
