/*
 * Screen for naming, describing and saving a new e-certificate from an image passed in as bytes.
 * Koin supplies the dictionary and preferences, and Dagger supplies the view model and presenter.
 * Text watchers copy each field and its length into the view model, which the layout binds to.
 * getConfigApp loads the labels and colors and then builds the toolbar and save button from them.
 * Save encodes the image to Base64 and calls the presenter, and the success and error callbacks
 * then close the screen or show a toast.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseActivityBinding
import com.talsazo.hrd.databinding.ActivityECertificateUploadFileBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.util.ImageUtils
import dictionary.Dictionary
import javax.inject.Inject
import org.koin.android.ext.android.inject
import app.prefs.AppPreferences

class AddECertificateUploadFileActivity :
    BaseActivityBinding<ActivityECertificateUploadFileBinding>(R.layout.activity_e_certificate_upload_file),
    AddECertificateUploadFileView.View {

  companion object {
    /**
     * The image travels as raw bytes. With no bytes the extra holds null, and initValue leaves the
     * image empty.
     */
    const val EXTRA_BITMAP = "EXTRA_BITMAP"
    fun startActivity(context: Context, bitmap: ByteArray? = null) {
      context.startActivity(getIntent(context, bitmap))
    }

    fun getIntent(context: Context, bitmap: ByteArray? = null): Intent {
      val intent = Intent(context, AddECertificateUploadFileActivity::class.java)
      val bundle = Bundle()
      bundle.putByteArray(EXTRA_BITMAP, bitmap)
      intent.putExtras(bundle)
      return intent
    }
  }

  /**
   * Shared with the layout through binding.viewModel, it holds all form state, labels and colors.
   */
  @Inject
  lateinit var viewModel: AddECertificateUploadFileViewModel

  // Injected with Koin; used in [getConfigApp]
  private val dict: Dictionary by inject()

  private val pref: AppPreferences by inject()

  /**
   * Added as a lifecycle observer in initView, so it follows this activity's lifecycle.
   */
  @Inject
  lateinit var presenter: AddECertificateUploadFileView.ActiveListener

  private fun initListener() {
    binding.nameEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        viewModel.eCertificateName = editable.toString()
        // The length is stored as text for display; for example, typing "abc" stores "3".
        viewModel.nameTextLength = editable?.length.toString()
      }

      override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int) {
      }

      override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int) {
      }

    })

    binding.contentNameEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        viewModel.eCertificateContentName = editable.toString()
        viewModel.contentNameTextLength = editable?.length.toString()
      }

      override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int) {
      }

      override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int) {
      }
    })

    binding.descriptionEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        viewModel.eCertificateDescription = editable.toString()
        viewModel.descriptionTextLength = editable?.length.toString()
      }

      override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int) {
      }

      override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int) {
      }
    })

    // The Base64 string is built only at save time and is set before the presenter call, so it is
    // in place when the upload starts. With no image it is an empty string.
    binding.saveButton.setOnClickWithDebounce {
      viewModel.bitmapString = viewModel.bitmap?.let {
        ImageUtils.getEncoded64ImageStringFromBitmap(it)
      } ?: ""
      presenter.uploadECertificate()
    }

    binding.cancelButton.setOnClickWithDebounce {
      finish()
    }
  }

  private fun initValue() {
    if (intent.extras != null) {
      // The bitmap is decoded once here and kept in the view model, so the save handler encodes
      // this same bitmap.
      intent.extras?.getByteArray(EXTRA_BITMAP)?.let {
        viewModel.bitmap = ImageUtils.decodeBitmapFromByteArray(it)
        binding.eCertificateImage.setImageBitmap(viewModel.bitmap)
      }
    }
  }

  private fun setUpUI() {
    setToolbar()
    enableSaveButton()
  }

  /**
   * Colors the button with colorPrimary, so it must run after getConfigApp has loaded that color.
   */
  override fun enableSaveButton() {
    binding.saveButton.isEnabled = true
    binding.saveButton.setBackgroundColorExt(viewModel.colorPrimary)
  }

  override fun getConfigApp() {
    viewModel.upLoadFileTextView = dict.getDict("upload_file")
    viewModel.nameTextView = dict.getDict("name")
    viewModel.hintNameTextView = String.format(dict.getDict("input_xx"), dict.getDict("name"))
    viewModel.contentNameTextView = String.format(dict.getDict("xx_name"), dict.getDict("content"))
    // Reuses the label built on the line above, so these two lines must stay in this order.
    viewModel.hintContentNameTextView = String.format(dict.getDict("input_xx"), viewModel.contentNameTextView)
    viewModel.descriptionTextView = dict.getDict("description")
    viewModel.hintDescriptionTextView = String.format(dict.getDict("input_xx"), dict.getDict("description"))
    viewModel.characterLimitTextView = dict.getDict("character_limit")
    viewModel.saveTextView = dict.getDict("save")
    viewModel.colorPrimary = pref.getPrimaryColor
    viewModel.titleTextView = String.format(dict.getDict("add_xx"), dict.getDict("e_certification"))
    viewModel.bgColorToolbar = pref.getHeaderBackgroundColor
    viewModel.textViewColorToolbar = pref.getHeaderTextColor
    // A single notifyChange refreshes every bound label at once instead of sending one
    // notification per field.
    viewModel.notifyChange()
    // Runs last so the toolbar and save button read the title and colors that were just stored.
    setUpUI()
  }

  override fun initView() {
    // The view model is bound before the listeners are attached, so text changes land in the view
    // model the layout already shows.
    lifecycle.addObserver(presenter)
    binding.viewModel = viewModel
    initValue()
    initListener()
  }

  override fun setEditTextBackground(isError: Boolean) {
    // INVISIBLE keeps the message's space, so the form does not shift when the error toggles. The
    // stroke is width 2, red on error and gray otherwise.
    binding.nameErrorMessage.visibility = if (isError) View.VISIBLE else View.INVISIBLE
    binding.nameEditText.setColorStrokeGradientDrawableExt(
        2, if (isError) R.color.red else R.color.gray_medium)
  }

  fun setToolbar() {
    binding.toolbarLayout.apply {
      setToolBar(
          toolBar,
          tvTitle,
          viewModel.titleTextView,
          viewModel.bgColorToolbar,
          viewModel.textViewColorToolbar)
    }
  }

  override fun uploadECertificateSuccess() {
    // RESULT_OK tells a caller that opened this screen for a result through getIntent that the
    // certificate was saved.
    setResult(Activity.RESULT_OK)
    finish()
  }

  override fun uploadECertificateError() {
    // The screen stays open on failure, so the entered fields remain for another try.
    Toast.makeText(this, dict.getDict("upload_fail"), Toast.LENGTH_SHORT).show()
  }
}
