/*
 * Runs a registration screen whose fields come from a Register definition fetched by the presenter
 * and are drawn by RegisterAdapter in a RecyclerView. onCreate injects dependencies, attaches the
 * presenter, requests lookup lists and, when online, the form itself. Callbacks such as
 * onRegisterLoaded, onMessageReceived and onConsentAccepted rebind the adapter with the shared
 * formAnswer map. Each field listener writes edits into that map through putFormAnswer. onSubmit
 * shows a progress dialog, and validateForm either rebinds with the keys of failing fields or
 * hands formAnswer to the presenter for submission.
 */
package com.talsazo.hrd.ui.login.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.ProgressDialog
import com.talsazo.hrd.custom.dialog.custom.TermConditionDialog
import com.talsazo.hrd.custom.view.dynamic.enroll.dropdown.DropdownFieldListener
import com.talsazo.hrd.custom.view.dynamic.enroll.dropdown.DropdownOptionListener
import com.talsazo.hrd.custom.view.dynamic.enroll.radio.RadioFieldListener
import com.talsazo.hrd.custom.view.dynamic.enroll.textarea.TextAreaFieldListener
import com.talsazo.hrd.custom.view.dynamic.enroll.textfield.TextFieldListener
import com.talsazo.hrd.custom.view.dynamic.enroll.numberfield.NumberFieldListener
import com.talsazo.hrd.custom.view.dynamic.enroll.datefield.DateFieldListener
import com.talsazo.hrd.custom.view.dynamic.enroll.timefield.TimeFieldListener
import com.talsazo.hrd.custom.view.dynamic.enroll.datetimefield.DateTimeFieldListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.account.CountExperience
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.register.Register
import com.talsazo.hrd.data.model.response.success.term.Term
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.ui.base.mvp.BaseMvpActivity
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.util.PasswordValidator
import com.talsazo.hrd.util.ConnectivityChecker
import com.santalu.emptyview.EmptyView
import f2.PickerListener
import j3.ListPickerListener
import j3.ValuePickerListener
import timber.log.Timber
import z2.ToolbarStyler
import java.util.ArrayList
import javax.inject.Inject

/**
 * The activity implements every field, picker, dialog and option callback itself, which is why
 * bindAdapter passes this for each listener.
 */
class NewRegisterActivity : BaseMvpActivity(), RegisterView, TextAreaFieldListener.Callback, RadioFieldListener.Callback, PickerListener.Callback, TextFieldListener.Callback,
    NumberFieldListener.Callback, DropdownFieldListener.Callback, DateFieldListener.Callback, TimeFieldListener.Callback, DateTimeFieldListener.Callback,
    ListPickerListener.Callback, TermConditionDialog.Callback, ValuePickerListener.Callback, DropdownOptionListener.Callback {

    @Inject
    lateinit var presenter: RegisterPresenter

    @Inject
    lateinit var adapter: RegisterAdapter

    /**
     * Assigned only in onDataManagerLoaded. The toolbar, term dialog, default answers and adapter
     * binding all read it, so reading it before that callback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager
    /**
     * Assigned only in onRegisterLoaded. bindAdapter and validateForm read it, so the form must
     * have loaded before a message, consent or submit arrives.
     */
    private lateinit var mRegister: Register
    private lateinit var mDialogProgressCustom: ProgressDialog
    private lateinit var mDialogTermConditionCustom: TermConditionDialog

    private var activeConsent = false
    private var isRequired = false
    private var isPreview = false
    /**
     * Holds one answer per field key, as a String, Boolean, Int 1/0 or CountExperience. Null
     * answers are removed rather than stored, and the map is sent as-is on submit.
     */
    private var formAnswer = hashMapOf<String, Any>()
    /**
     * Text from onMessageReceived, passed to the adapter on every rebind.
     */
    private var message = ""

    companion object {
        fun start(activity: Activity) = activity.startActivity(Intent(activity, NewRegisterActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, because presenter is lateinit and only assigned
        // here.
        component().inject(this)
        presenter.attachView(this)

        // Lookup lists are requested before the form, but both loads run through the presenter and
        // are not awaited here.
        loadFormData()
        loadRegisterForm()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /*
    Initialization.
     */
    override fun initToolbar() {
        setupToolbar(findViewById(R.id.toolBar), "", mDataManager)
    }

    override fun initTermDialog() {
        mDialogTermConditionCustom = TermConditionDialog(this, mDataManager, 0)
    }

    override fun initProgressDialog() {
        mDialogProgressCustom = ProgressDialog(this)
    }

    /*
    Load form data.
     */
    fun loadFormData() {
        presenter.loadCountries()
        presenter.loadCities()
        presenter.loadIndustries()
        presenter.loadJobs()
        presenter.loadSchools()
        presenter.loadLanguages()
        presenter.loadExperiences()
    }

    override fun onDataManagerLoaded(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        ToolbarStyler.applyColor(toolbar, R.color.white)
    }

    /*
    Load register from server.
     */
    fun loadRegisterForm() {
        // Nothing is requested when there is no connection.
        if (ConnectivityChecker.isConnected(this, true)) {
            presenter.fetchRegister()
        }
    }

    override fun onBackPressed() {
        // RESULT_OK is set before finishing, so the caller gets OK on any back navigation,
        // including the toolbar home button.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showTermDialog(mTerm: Term) {
        mDialogTermConditionCustom.show(mTerm, this)
    }

    override fun onConsentAccepted() {
        // Setting the flag to true clears the consent error that validateForm raises while it is
        // false.
        formAnswer["is_accepted_active_consent"] = true

        mDialogTermConditionCustom.dismiss()
        bindAdapter()
        setupRecyclerView()
    }

    override fun navigateToMain(mProfile: Profile) {
        MainActivity.start(this@NewRegisterActivity, true)
        finish()
    }

    override fun putDefaultAnswers() {
        formAnswer["is_remember"] = true
        // A locale of "th" gives "th"; any other locale, for example "de", gives "en".
        formAnswer["language"] = if (mDataManager.locale == "th") "th" else "en"
    }

    override fun onRegisterLoaded(mRegister: Register, activeConsent: Boolean) {
        this.mRegister = mRegister
        this.activeConsent = activeConsent
        // When consent is active the flag starts false, so submitting fails with
        // "is_accepted_active_consent" until onConsentAccepted runs. Otherwise the key is absent
        // and that check is skipped.
        if (activeConsent) {
            formAnswer["is_accepted_active_consent"] = false
        }
        bindAdapter()
        setupRecyclerView()
    }

    override fun onLoadComplete() {

    }

    override fun onNoDataAvailable() {

    }

    override fun onError(error: Throwable) {
        Timber.d("${error.message}")
        showErrorMessage("${error.message}")
        // The error is logged, shown as a message, and then passed to ServiceResult for further
        // handling.
        ServiceResult.onThrowableException(this, error)
    }

    override fun onMessageReceived(message: String) {
        this.message = message
        bindAdapter()
        setupRecyclerView()
    }

    /*
    Bind with adapter.
     */
    fun bindAdapter(errorList: ArrayList<String> = ArrayList()) {
        // errorList defaults to empty, so every rebind without arguments clears previously shown
        // field errors.
        adapter.bind(this, mDataManager, mRegister, activeConsent, formAnswer, isRequired, message, isPreview, errorList)
        adapter.setListeners(this, this, this, this, this, this, this, this, this, this, this, this)
    }

    /*
    Binding data.
     */
    fun setupRecyclerView() {
        // Each call installs a fresh layout manager and re-sets the adapter, so the list redraws
        // from the current bind.
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@NewRegisterActivity)
            isNestedScrollingEnabled = false
            adapter = this@NewRegisterActivity.adapter
        }
    }

    /*
    Form event listeners.
    */

    fun putFormAnswer(key: String, value: Any?) {
        // Removing the key on null makes validateForm treat the field as unanswered, which only
        // fails when the field is not optional.
        if (value != null) {
            formAnswer[key] = value
        } else {
            formAnswer.remove(key)
        }
        // After each change the whole map is logged.
        for (answerKey in formAnswer.keys) {
            Timber.d("$answerKey ${formAnswer[answerKey]}")
        }
    }

    override fun onTextInput(key: String, value: String?) {
        putFormAnswer(key, value)
    }

    override fun onNumberChanged(key: String, value: String?) {
        putFormAnswer(key, value)
    }

    override fun onTextAreaChanged(key: String, value: String?) {
        putFormAnswer(key, value)
    }

    override fun onDropdownChanged(key: String, value: String) {
        putFormAnswer(key, value)
    }

    override fun onOptionChanged(key: String, value: String) {
        putFormAnswer(key, value)
    }

    override fun onRadioChanged(key: String, value: String?) {
        putFormAnswer(key, value)
    }

    override fun onDateTimeChanged(key: String, value: String?) {
        putFormAnswer(key, value)
    }

    override fun onCheckChanged(key: String, value: Boolean) {
        // Stored as Boolean, so validateForm stringifies it to "true" or "false" (length 4 or 5)
        // for the min_length check.
        if (value) {
            putFormAnswer(key, true)
        } else {
            putFormAnswer(key, false)
        }
    }

    override fun onCheckboxChanged(key: String, value: Boolean) {
        // Unlike onCheckChanged, this stores 1 or 0, which stringify to "1" or "0", so min_length
        // 2 would reject either.
        if (value) {
            putFormAnswer(key, 1)
        } else {
            putFormAnswer(key, 0)
        }
    }

    override fun onTimeChanged(key: String, value: String?) {
        putFormAnswer(key, value)
    }

    override fun onExperienceChanged(key: String, value: CountExperience) {
        // The object is stored whole. validateForm compares the length of its string form against
        // min_length.
        putFormAnswer(key, value)
    }

    /*
    Validation and show errors.
     */
    fun showErrors(errorList: ArrayList<String>) {
        bindAdapter(errorList)
        setupRecyclerView()
        // This closes the progress dialog that onSubmit opened.
        hideProgress()
    }

    /*
    Validate.
    */
    private fun validateForm() {
        val errorList = ArrayList<String>()
        // The !! throws when the definition has no field list.
        val fieldList = mRegister.field_list!!
        // When no answer exists at all, the per-field checks are skipped and only the consent
        // check below can add an error.
        if (formAnswer.isNotEmpty()) {
            for (i in fieldList.indices) {
                val field: BaseQuestion = fieldList[i]
                // Keys and values are stringified, so a null field key becomes "null" and any
                // answer type is checked as text.
                val key = "${field.key}"
                if (formAnswer[key] != null) {
                    val value = "${formAnswer[key]}"
                    when (key) {
                        "username" -> {
                            if (field.username_type == "email") {
                                if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                                    errorList.add(key)
                                } else if (value.length < field.min_length ?: 0) {
                                    errorList.add(key)
                                }
                            } else if (field.username_type == "username_or_email") {
                                // A value that already matches the e-mail pattern needs no further checks.
                                if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                                    // Non-e-mail usernames go through PasswordValidator with false
                                    // as the third argument, where password uses true, and are
                                    // then held to min_length.
                                    if (!PasswordValidator.validate(mDataManager, value, false).result) {
                                        errorList.add(key)
                                    } else if (value.length < field.min_length ?: 0) {
                                        errorList.add(key)
                                    }
                                }
                            } else {
                                if (!PasswordValidator.validate(mDataManager, value, false).result) {
                                    errorList.add(key)
                                } else if (value.length < field.min_length ?: 0) {
                                    errorList.add(key)
                                }
                            }
                        }
                        "password" -> {
                            if (!PasswordValidator.validate(mDataManager, value, true).result) {
                                errorList.add(key)
                            } else if (value.length < field.min_length ?: 0) {
                                errorList.add(key)
                            }
                        }
                        "confirm_password" -> {
                            // The raw stored objects are compared, so the confirmation must equal
                            // the password answer exactly.
                            if (formAnswer[key] != formAnswer["password"]) {
                                errorList.add(key)
                            }
                        }
                        "email" -> {
                            if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                                errorList.add(key)
                            } else if (value.length < field.min_length ?: 0) {
                                errorList.add(key)
                            }
                        }
                        "phone" -> {
                            // Phone values must first reach min_length and then begin with '0'.
                            // With min_length 10, "0812345678" passes and "8123456789" fails on
                            // the second check.
                            if (value.length < field.min_length ?: 0) {
                                errorList.add(key)
                            } else if (value[0] != '0') {
                                errorList.add(key)
                            }
                        }
                        else -> {
                            // Every other key gets only the length check, for example "ab" against
                            // min_length 3 fails.
                            if (value.length < field.min_length ?: 0) {
                                errorList.add(key)
                            }
                        }
                    }
                } else {
                    // An absent answer is an error only for fields whose is_optional is false.
                    if (!field.is_optional) {
                        errorList.add(key)
                    }
                }
            }
        }
        // Only an explicit false adds the error; a missing key or true does not.
        if (formAnswer["is_accepted_active_consent"] != null && formAnswer["is_accepted_active_consent"] == false)
            errorList.add("is_accepted_active_consent")

        // Any error keeps the user on the form with highlighted keys. With no errors, the progress
        // dialog stays open through submitForm.
        if (errorList.isNotEmpty()) {
            Timber.e("errorList = $errorList")
            showErrors(errorList)
        } else {
            submitForm()
        }
    }

    override fun onSubmit() {
        // Progress is shown before validation. showErrors, or the offline branch of submitForm,
        // closes it again.
        showProgress()
        validateForm()
    }

    private fun submitForm() {
        if (ConnectivityChecker.isConnected(this, true)) {
            // Without a connection nothing is sent and the progress dialog is closed.
            presenter.submitRegister(formAnswer)
        } else {
            hideProgress()
        }
    }

    override fun showProgress() = mDialogProgressCustom.show()
    override fun hideProgress() = mDialogProgressCustom.dismiss()

    override fun showEmptyView() {
        // The safe call does nothing when the layout has no emptyView.
        findViewById<EmptyView>(R.id.emptyView)?.showEmpty()
    }

    override fun hideEmptyView() {
        findViewById<EmptyView>(R.id.emptyView)?.showContent()
    }

    override fun onRetry() {
        // A retry is attempted only when a connection is present.
        if (ConnectivityChecker.isConnected(this, true)) {
            presenter.retryLoad()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_new_register

    override fun showAlertError(code: Int) {
        // The alert shows the presenter's current error message together with the given code.
        ServiceResult.onAlertError(this, code, presenter.getErrorMessage())
    }
}
