/*
 * Renders one e-certificate and lets the user save its image to storage. initValue copies the
 * fragment argument into the view model. getConfigApp fills labels from the dictionary and colours
 * from preferences, notifies the binding, then applies the colours through setUpUI. The download
 * button checks storage permission first; when permission is missing, saving resumes in
 * onRequestPermissionsResult once it is granted.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.presenter

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.BaseFragmentBinding
import com.talsazo.hrd.databinding.FragmentECertificateDetailBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem
import com.talsazo.hrd.util.ImageUtils
import com.talsazo.hrd.util.RequestPermissionUtils
import dictionary.Dictionary
import org.koin.android.ext.android.inject
import app.prefs.AppPreferences

class ECertificateDetailFragment :
    BaseFragmentBinding<FragmentECertificateDetailBinding>(ResourceIds.layout.fragment_e_certificate_detail) {

    /**
     * Set by Dagger injection; it must be assigned before initView or getConfigApp touch it, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ECertificateDetailViewModel

    /**
     * Koin's inject is lazy, so preferences and dictionary are resolved on first use.
     */
    private val pref: AppPreferences by inject()

    private val dict: Dictionary by inject()

    override fun initView() {
        initValue()
        initListener()
        // Bound after initValue, so the layout already sees the certificate taken from the
        // arguments.
        binding.viewModel = viewModel
    }

    private fun initListener() {
        binding.toolbar.backButton.setOnClickWithDebounce { requireActivity().onBackPressed() }

        binding.downloadButton.setOnClickWithDebounce {
            saveImageECertificate()
        }
    }

    private fun initValue() {

        // If the arguments or the parcelable are absent, the view model keeps its default empty
        // ECertificateItem.
        arguments?.let {
            it.getParcelable<ECertificateItem>(EXTRA_E_CERTIFICATE)?.let { eCertificate ->
                viewModel.eCertificate = eCertificate
            }
        }

    }

    private fun saveImageECertificate() {

        val isHaveExternalStoragePermission =
            RequestPermissionUtils.isHaveExternalStoragePermission(requireActivity())
        // Without permission this only asks for it with request code 5. The save then happens in
        // onRequestPermissionsResult, and a denial saves nothing.
        if (!isHaveExternalStoragePermission) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 5
            )
        } else {
            saveImage()
        }

    }

    /**
     * Reads the colour strings that getConfigApp has just stored, so it must run after they are
     * filled.
     */
    private fun setUpUI() {
        binding.toolbar.backButton.setImageTintListExt(viewModel.textViewColorToolbar)
        binding.toolbar.title.setTextColorExt(viewModel.textViewColorToolbar)
        binding.toolbar.title.text = viewModel.titleTextView
        binding.toolbar.root.setBackgroundColorExt(viewModel.bgColorToolbar)
        binding.downloadButton.setBackgroundTintListExt(viewModel.colorPrimary)
    }


    override fun getConfigApp() {
        viewModel.titleTextView = dict.getDict("e_certification")
        // Joins two dictionary entries with a space; for entries "Content" and "Name" the label
        // becomes "Content Name".
        viewModel.contentNameTextView = "${dict.getDict("content")} ${dict.getDict("name")}"
        viewModel.descriptionTextView = dict.getDict("description")
        viewModel.downloadTextView = dict.getDict("download")

        viewModel.bgColorToolbar = pref.getHeaderBackgroundColor
        viewModel.textViewColorToolbar = pref.getHeaderTextColor
        viewModel.colorPrimary = pref.getPrimaryColor
        // The plain view model fields do not notify on assignment, so the binding is refreshed
        // once here after all of them are set.
        viewModel.notifyChange()
        setUpUI()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for the request code 5 issued by saveImageECertificate are handled.
        if (requestCode == 5) {
            // A cancelled request delivers empty results
            if (grantResults.isNotEmpty() && grantResults[0] ==
                PackageManager.PERMISSION_GRANTED
            ) {
                saveImage()
            }
        }

    }

    fun saveImage() {

        // Nothing is saved unless the image view currently holds a BitmapDrawable with a
        // bitmap.
        val image: Bitmap = (binding.eCertificateImage.getDrawable() as? BitmapDrawable)?.bitmap ?: return
        ImageUtils.saveMediaToStorage(requireContext(), image)
    }

    companion object {
        const val EXTRA_E_CERTIFICATE = "EXTRA_E_CERTIFICATE"
        /**
         * Stores the item under EXTRA_E_CERTIFICATE, the key initValue reads back.
         */
        fun newInstance(item: ECertificateItem): ECertificateDetailFragment {
            val fragment = ECertificateDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_E_CERTIFICATE, item)
            fragment.arguments = bundle
            return fragment
        }
    }

}
