/*
 * Runs the screen where a user adds an e-certificate by URL link. It fills its view model with
 * dictionary labels and header colors, and copies each edit in the text fields into that view
 * model. After URL and name edits, it asks the presenter to validate and to decide whether saving
 * is allowed. The presenter answers through the View methods here, which toggle the save button,
 * show field errors, and either close the screen or show a toast after the upload. Dagger fills
 * presenter and viewModel, while Koin lazily supplies preferences and the dictionary.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import app.prefs.AppPreferences
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseActivityBinding
import com.talsazo.hrd.databinding.ActivityECertificateUrlLinkBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import dictionary.Dictionary
import org.koin.android.ext.android.inject
import javax.inject.Inject

class AddECertificateUrlActivity : BaseActivityBinding<ActivityECertificateUrlLinkBinding>(R.layout.activity_e_certificate_url_link), AddECertificateUrlView.View {

    @Inject
    lateinit var presenter: AddECertificateUrlView.ActiveListener

    @Inject
    lateinit var viewModel: AddECertificateUrlViewModel

    private val pref: AppPreferences by inject()

    private val dict: Dictionary by inject()

    companion object {
        // Returns the launch intent without starting it, so a caller can start the screen for a
        // result; startActivity below launches it directly, and no result comes back.
        fun getIntent(context: Context): Intent {
            return Intent(context, AddECertificateUrlActivity::class.java)
        }

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AddECertificateUrlActivity::class.java))
        }
    }

    override fun initView() {
        // The presenter is registered as a lifecycle observer so it receives this activity's
        // lifecycle events; addObserver accepts it because ActiveListener must be a
        // LifecycleObserver.
        lifecycle.addObserver(presenter)
        binding.viewModel = viewModel
        initListener()
        // The save button starts disabled and stays off until enableSaveButton is called.
        disableSaveButton()
    }

    override fun getConfigApp() {
        viewModel.apply {
            hintLinkEditText = String.format(dict.getDict("input_xx"), dict.getDict("link"))
            hintNameEditText = String.format(dict.getDict("input_xx"), dict.getDict("name"))
            contentNameTextView = String.format(dict.getDict("xx_name"), dict.getDict("content"))
            // This line must follow the one above, because this hint is built from the
            // content-name label that was just assigned.
            hintContentNameEditText = String.format(dict.getDict("input_xx"), contentNameTextView)
            titleTextView = String.format(dict.getDict("add_xx"), dict.getDict("e_certification"))
            bgColorToolbar = pref.getHeaderBackgroundColor
            textViewColorToolbar = pref.getHeaderTextColor
            characterLimitTextView = dict.getDict("character_limit")
            saveTextView = dict.getDict("save")
            linkTextView = "${dict.getDict("url")} ${dict.getDict("link")}"
            nameTextView = dict.getDict("name")
            colorPrimary = pref.getPrimaryColor
        }
        // This call comes after the view model is filled, because the toolbar reads the title and
        // header colors from it.
        setToolbar()
    }

    private fun initListener() {
        viewBinding().urlLinkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The URL text and its length are stored in the view model before the presenter is
            // called, and the save-button check runs before URL validation.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.urlLink = editable.toString()
                viewModel.urlTextLength = editable?.length.toString()
                presenter.checkEnableSaveButton()
                presenter.validateUrl()
            }
        })
        viewBinding().nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                viewModel.eCertificateName = editable.toString()
                viewModel.nameTextLength = editable?.length.toString()
                presenter.validateName()
            }
        })

        viewBinding().contentNameEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Unlike the other two fields, a change to the content name triggers no validation and
            // no save-button check.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.eCertificateContentName = editable.toString()
                viewModel.contentNameTextLength = editable?.length.toString()
            }

        })
        viewBinding().cancelButton.setOnClickWithDebounce {
            // Finishing without calling setResult leaves the default RESULT_CANCELED for any
            // caller waiting on a result.
            finish()
        }
        viewBinding().saveButton.setOnClickWithDebounce {
            presenter.saveECertificate()
        }
    }

    private fun viewBinding(): ActivityECertificateUrlLinkBinding = binding

    fun setToolbar() {
        with(binding.toolbarLayout) {
            setToolBar(this.toolBar, this.tvTitle, viewModel.titleTextView, viewModel.bgColorToolbar, viewModel.textViewColorToolbar)
        }
    }

    override fun disableSaveButton() {
        binding.saveButton.isEnabled = false
        // The disabled state uses a fixed base color resource, while enableSaveButton paints the
        // primary color taken from preferences.
        binding.saveButton.setBackgroundColorExt(R.color.color_base)
    }

    override fun enableSaveButton() {
        binding.saveButton.isEnabled = true
        binding.saveButton.setBackgroundColorExt(viewModel.colorPrimary)
    }

    override fun displayNameUnValid(isError: Boolean) {
        binding.nameErrorMessage.visibility = if (isError) View.VISIBLE else View.INVISIBLE
        // The stroke width is 2 in both states; only its color switches between red and medium
        // gray.
        binding.nameEditText.setColorStrokeGradientDrawableExt(2, if (isError) R.color.red else R.color.gray_medium)
    }

    override fun displayLinkUnValid(isError: Boolean, formatUnValid: Boolean) {
        // Either flag alone shows the error. For example, isError false with formatUnValid true
        // still makes the message visible and the stroke red. INVISIBLE keeps the message's layout
        // space, so the form does not shift.
        binding.linkErrorMessage.visibility = if (isError || formatUnValid) View.VISIBLE else View.INVISIBLE
        binding.urlLinkEditText.setColorStrokeGradientDrawableExt(2, if (isError || formatUnValid) R.color.red else R.color.gray_medium)
    }

    override fun uploadECertificateSuccess() {
        // RESULT_OK is set before finish, so a caller that started this screen for a result can
        // tell that the upload succeeded.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun uploadECertificateError() {
        // The screen stays open after a failure, so the entered values remain for another save
        // attempt.
        Toast.makeText(this, dict.getDict("upload_fail"), Toast.LENGTH_SHORT).show()
    }
}
