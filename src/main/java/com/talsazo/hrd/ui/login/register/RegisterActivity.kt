/*
 * Runs a registration screen whose form fields are described by the server, while the presenter
 * supplies colors, dictionary text, the toolbar and base answers during bindUI, and then the
 * register detail through setRegisterDetail. Each dynamic field view holder reports edits through
 * a listener method, and all of them funnel into onUpdateAnswer and the shared formAnswer map. The
 * register button stays gray and inert until every published privacy or terms checkbox is ticked.
 * A click shows the progress dialog and validates all answers in onCheckOptionalField. It then
 * either rebuilds the list with the failing keys or hands formAnswer to the presenter.
 */
package com.talsazo.hrd.ui.login.register

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import timber.log.Timber
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.custom.view.dynamic.enroll.acceptbox.AcceptBoxViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.datefield.DateFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.datetimefield.DateTimeFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.dropdown.DropDown2FieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.dropdown.DropDownFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.numberfield.NumberFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.radio.RadioButtonViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.textarea.TextAreaViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.textfield.NewTextFieldVieHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.timefield.TimeFieldViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.CountExperience
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.register.Register
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityNewRegisterBinding
import com.talsazo.hrd.extension.makeLinks
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setButtonTintListExt
import com.talsazo.hrd.extension.setImageCenterCropLoginBackground
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.login.NewLoginActivity
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.PDPAResponse
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.RegisterTermPublishResponse
import com.talsazo.hrd.ui.main.content.minor.pdpa.ui.PDPADialog
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.ValidUtils
import javax.inject.Inject

/**
 * Acts as the presenter's view, as the single listener for all ten dynamic field types, and as the
 * click listener for the decline-terms alert.
 */
class RegisterActivity : BaseActivity<ActivityNewRegisterBinding>(), RegisterView,
    TextAreaViewHolder.TextAreaChangeListener, RadioButtonViewHolder.RadioClickListener,
    AcceptBoxViewHolder.AcceptBoxListener, NewTextFieldVieHolder.TextFieldChangeListener,
    NumberFieldViewHolder.NumberFieldChangeListener, DropDownFieldViewHolder.DropDownFieldChangeListener,
    DateFieldViewHolder.DateFieldChangeListener, TimeFieldViewHolder.TimeFieldChangeListener,
    DateTimeFieldViewHolder.DateTimeFieldChangeListener, DropDown2FieldViewHolder.DropDown2FieldChangeListener,
    DialogNewAlertCustom2.ClickListener {

    /**
     * Set by the inject call in onCreate, which must run before attachView or any other presenter
     * use touches this lateinit.
     */
    @Inject
    lateinit var presenter: RegisterPresenter
    /**
     * Rebuilt through setAdapter every time the form state or error list changes.
     */
    @Inject
    lateinit var adapter: RegisterAdapter
    /**
     * Key for the privacy checkbox answer; it is seeded with false only when the privacy notice is
     * published, so it is sent with the form only in that case.
     */
    private val KEY_IS_ACCEPTED_PRIVACY = "is_accepted_privacy"
    private val KEY_IS_ACCEPTED_TERM = "is_accepted_term"
    /**
     * Assigned only in setViewColor, so every other use in this class depends on that callback
     * having run first.
     */
    private lateinit var mDataManager: DataManager
    /**
     * Created in setProgressDialog; showing or hiding the dialog before that fails on the
     * uninitialized lateinit.
     */
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Field key to answer, holding Strings, Int 0 or 1 from accept boxes, Booleans and
     * CountExperience values; null answers are removed rather than stored.
     */
    private val formAnswer = HashMap<String, Any?>()
    /**
     * Never changed in this class; it is only forwarded to the adapter.
     */
    private var isFillAllOptional = false
    private var isShowErrorField = false
    /**
     * Last failure message from setRegisterFail; it is never cleared and is passed to the adapter
     * on every rebuild.
     */
    private var message = ""
    /**
     * Only one PDPA dialog is kept; setDialogPDPA dismisses the previous one before creating
     * another.
     */
    private var pdpaDialog: PDPADialog? = null
    /**
     * Set in setRegisterDetail; setAdapter and onCheckOptionalField both read it and fail if it is
     * used earlier.
     */
    private lateinit var mRegister: Register
    /**
     * While this is null, setBtnRegisterActive treats neither document as published and enables
     * the button.
     */
    private var registerTermPublishResponse: RegisterTermPublishResponse? = null

    companion object {
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, RegisterActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * errorList defaults to empty, so calls from setRegisterDetail and setRegisterFail pass no
     * failing keys. The cast of formAnswer is unchecked because of type erasure, so the same map
     * still holds its non-String values.
     */
    fun setAdapter(errorList :ArrayList<String> = ArrayList<String>()) {
        adapter.setAdapter(
            this,
            mDataManager,
            mRegister,
            formAnswer as HashMap<String, String>,
            isFillAllOptional,
            message,
            isShowErrorField,
            errorList
        )
        // This activity implements every listener interface the adapter asks for, so it fills all
        // ten slots.
        adapter.setClickListener(
            this,
            this,
            this,
            this,
            this,
            this,
            this,
            this,
            this,
            this
        )
    }

    override fun getViewBinding(): ActivityNewRegisterBinding {
        return ActivityNewRegisterBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: injection before attachView, and bindUI before loadData, because loadData
     * needs the DataManager that bindUI's color step provides.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        bindUI()
        loadData()
    }

    /**
     * Detaching releases the presenter's reference to this view once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * The color step comes first because it is what stores mDataManager, which setDict, setToolBar
     * and setBaseFormAnswer read.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setDict()
        presenter.setToolBar()
        presenter.setProgressDialog()
        presenter.setBaseFormAnswer()
    }

    /**
     * Without a network the detail request is skipped, so mRegister stays unset and the list stays
     * empty.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callRegisterDetail()
        }
    }

    /**
     * Accept boxes are stored as 1 or 0. Validation treats 0 like a missing answer, so an unticked
     * required box is reported as an error.
     */
    override fun onAcceptBoxChanged(key: String, value: Boolean) {
        if (value) onUpdateAnswer(key, 1) else onUpdateAnswer(key, 0)
    }

    override fun onDateFieldChanged(key: String, value: String?) {
        onUpdateAnswer(key, value)
    }

    override fun onTextFieldChanged(key: String, value: String?) {
        onUpdateAnswer(key, value)
    }

    override fun onNumberFieldChanged(key: String, value: String?) {
        onUpdateAnswer(key, value)
    }

    override fun onDropDownFieldChanged(key: String, value: String) {
        onUpdateAnswer(key, value)
    }

    override fun onTimeFieldChanged(key: String, value: String?) {
        onUpdateAnswer(key, value)
    }

    override fun onDateTimeFieldChanged(key: String, value: String?) {
        onUpdateAnswer(key, value)
    }

    override fun onDropDown2FieldChanged(key: String, value: CountExperience) {
        onUpdateAnswer(key, value)
    }

    override fun onTextAreaChanged(key: String, value: String?) {
        onUpdateAnswer(key, value)
    }

    override fun onRadioClicked(key: String, value: String) {
        onUpdateAnswer(key, value)
    }

    /**
     * A null value removes the key, so validation then sees the field as unanswered. After every
     * change the whole map is logged, with password and confirm_password shown as *** rather than
     * their values.
     */
    fun onUpdateAnswer(key: String, value: Any?) {
        if (value != null) {
            formAnswer[key] = value
        } else {
            formAnswer.remove(key)
        }

        for (answer in formAnswer) {
            val shownValue =
                if (answer.key == "password" || answer.key == "confirm_password") "***" else answer.value
            Timber.e("${answer.key} $shownValue")
        }
    }

    /**
     * The progress dialog shown by the register button is dismissed here, after the list has been
     * rebuilt to highlight the failing keys.
     */
    fun setErrorWarning(errorList: ArrayList<String>) {
        setAdapter(errorList)
        setRecyclerView()
        hideDialogProgress()
    }


    // Validates every answer against its field rules and collects the keys that fail
    private fun onCheckOptionalField() {

        val errorList = ArrayList<String>()

        // The non-null assertion throws if the register detail arrived without a field list.
        val field_list = mRegister.field_list!!
        // If the map is empty, no field is checked and the form goes straight to callRegister.
        if (!formAnswer.isNullOrEmpty()) {
            for (i in 0 until field_list.size) {

                // A null field key becomes the string "null", which matches no answer and so
                // counts as missing.
                val key: String = field_list[i].key.toString()

                // Only a missing answer or an unticked accept box (stored as 0) is checked against
                // is_optional; a present answer is checked against its key's rules even when the
                // field is optional.
                if (formAnswer[key] == null || formAnswer[key] == 0) {
                    if (!field_list[i].is_optional) {
                        errorList.add(key)
                    }
                } else {
                    when (key) {
                        "email" -> {
                            if (!Patterns.EMAIL_ADDRESS.matcher(formAnswer[key].toString()).matches()) {
                                errorList.add(key)
                            } else if (field_list[i].min_length != null
                                && formAnswer[key].toString().length < field_list[i].min_length!!
                            ) {
                                errorList.add(key)
                            }
                        }

                        "username" -> {
                            // username_type decides the rule: "email" uses the email pattern,
                            // "username_or_email" tries both, and any other value, including null,
                            // uses ValidUtils alone.
                            if (field_list[i].username_type == "email") {
                                if (!Patterns.EMAIL_ADDRESS.matcher(formAnswer[key].toString()).matches()) {
                                    errorList.add(key)
                                } else if (field_list[i].min_length != null
                                    && formAnswer[key].toString().length < field_list[i].min_length!!
                                ) {
                                    errorList.add(key)
                                }
                            } else if (field_list[i].username_type == "username_or_email") {
                                // A value shaped like an email passes here with no length check;
                                // only non-email values go through ValidUtils and min_length.
                                if (!Patterns.EMAIL_ADDRESS.matcher(formAnswer[key].toString()).matches()) {
                                    if (!ValidUtils.isValidCondition(
                                            mDataManager,
                                            formAnswer[key].toString(),
                                            false
                                        ).first
                                    ) {
                                        errorList.add(key)
                                    } else if (field_list[i].min_length != null
                                        && formAnswer[key].toString().length < field_list[i].min_length!!
                                    ) {
                                        errorList.add(key)
                                    }
                                }
                            } else {
                                if (!ValidUtils.isValidCondition(
                                        mDataManager,
                                        formAnswer[key].toString(),
                                        false
                                    ).first
                                ) {
                                    errorList.add(key)
                                } else if (field_list[i].min_length != null
                                    && formAnswer[key].toString().length < field_list[i].min_length!!
                                ) {
                                    errorList.add(key)
                                }
                            }
                        }

                        "password" -> {
                            // Passwords use ValidUtils with the flag set to true, and only the
                            // first element of the returned pair decides pass or fail.
                            if (!ValidUtils.isValidCondition(
                                    mDataManager,
                                    formAnswer[key].toString(),
                                    true
                                ).first
                            ) {
                                errorList.add(key)
                            } else if (field_list[i].min_length != null
                                && formAnswer[key].toString().length < field_list[i].min_length!!
                            ) {
                                errorList.add(key)
                            }
                        }

                        "confirm_password" -> {
                            // The comparison uses equals on the stored values, so a confirm answer
                            // given without any password answer always fails.
                            if (formAnswer[key] != formAnswer["password"]) {
                                errorList.add(key)
                            }
                        }

                        "phone" -> {
                            // A phone fails when it is shorter than min_length (0 when none is
                            // set) or does not start with "0"; "812345678" fails on its first
                            // digit.
                            if (formAnswer[key].toString().length < (field_list[i].min_length ?: 0)
                                || formAnswer[key].toString()[0].toString() != "0"
                            ) {
                                errorList.add(key)
                            }
                        }

                        else -> {
                            // Other keys are checked only for length, using toString, so an accept
                            // box value of 1 is measured as "1".
                            if (field_list[i].min_length != null
                                && formAnswer[key].toString().length < field_list[i].min_length!!
                            ) {
                                errorList.add(key)
                            }
                        }
                    }
                }
            }
        }

        // Any error stops the request and redraws the form; only a fully valid form is sent.
        if (errorList.isNotEmpty()) {
            Timber.d("-- errorList = $errorList")
            setErrorWarning(errorList)
        } else {
            callRegister()
        }
    }

    private fun callRegister() {
        // Nothing is sent without a network; the progress dialog opened by the register button is
        // dismissed on that path.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callRegister(formAnswer as HashMap<String, Any>)
        } else {
            hideDialogProgress()
        }
    }

    /**
     * Tapping a document label leads here with the document type. The first callback handles the
     * user's choice, and the second enables the matching checkbox, which stays locked until the
     * dialog has been opened.
     */
    override fun setDialogPDPA(pdpaResponse: PDPAResponse?, type: String) {
        // set PDPA
        pdpaDialog?.dismissDialog()
        pdpaDialog = null
        pdpaDialog =
            PDPADialog(this, mDataManager, type, pdpaResponse, { action, _ ->
                when (action) {
                    "ACTION_ACCEPT_PRIVACY_NOTICE" -> {
                        // Setting isChecked fires the checkbox listener from
                        // setCheckBoxPrivacyTerm, which records the answer and re-evaluates the
                        // register button.
                        binding.checkboxIsAcceptedPrivacy.isChecked = true
                    }
                    "ACTION_ACCEPT_TERMS_CONDITION" -> {
                        binding.checkboxIsAcceptedTerm.isChecked = true
                    }
                    "ACTION_DECLINE_TERMS_CONDITION" -> {
                        // Declining shows a warning alert whose callbacks come back to this
                        // activity; only its cancel button does anything.
                        val customAlert = DialogNewAlertCustom2(this, mDataManager)
                        customAlert.showDialog(
                            mDataManager.getDict("warning"),
                            mDataManager.getDict("you_will_not_be_able_to_access_web_and_app"),
                            mDataManager.getDict("cancel"),
                            mDataManager.getDict("confirm"),
                            this,
                            null,
                            false,
                            false,
                            false
                        )
                    }
                }
            }, { dialogType ->
                if (dialogType == "DIALOG_TYPE_PRIVACY_NOTICE") {
                    // Gives the checkbox the primary tint and makes it clickable, so the user can
                    // tick it by hand after seeing the document.
                    binding.checkboxIsAcceptedPrivacy.setButtonTintListExt(mDataManager.primaryColor)
                    binding.checkboxIsAcceptedPrivacy.isClickable = true
                } else if (dialogType == "DIALOG_TYPE_TERMS_CONDITION") {
                    binding.checkboxIsAcceptedTerm.setButtonTintListExt(mDataManager.primaryColor)
                    binding.checkboxIsAcceptedTerm.isClickable = true
                }
            })
        pdpaDialog?.showDialog()
    }

    /**
     * Cancelling the decline warning re-evaluates the button and closes the PDPA dialog.
     */
    override fun onDialogAlertNewCancelButtonClicked() {
        setBtnRegisterActive()
        pdpaDialog?.dismissDialog()
    }

    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {
        // nothing
    }

    /**
     * Only published documents are required. For example, with privacy published but unticked and
     * terms unpublished, isPrivacyTemp is false and the button turns gray. The returned button is
     * ignored by every caller in this class.
     */
    private fun setBtnRegisterActive(): TextViewCustom {
        var isPrivacyTemp = true
        var isTermTemp = true

        if (registerTermPublishResponse?.isPublishPrivacy == true) {
            isPrivacyTemp = binding.checkboxIsAcceptedPrivacy.isChecked
        }

        if (registerTermPublishResponse?.isPublishTerm == true) {
            isTermTemp = binding.checkboxIsAcceptedTerm.isChecked
        }

        val btnRegister = binding.btnRegister

        if (isPrivacyTemp && isTermTemp) {
            btnRegister.setBackgroundTintListExt(mDataManager.primaryColor)
            btnRegister.isClickable = true
            // setOnClickListener replaces any earlier listener, so repeated calls never stack
            // clicks; each click shows progress before validation.
            btnRegister.setOnClickListener {
                showDialogProgress()
                onCheckOptionalField()
            }
        } else {
            btnRegister.setBackgroundTintListExt(R.color.gray68)
            btnRegister.isClickable = false
            btnRegister.setOnClickListener(null)
        }
        return btnRegister
    }

    /**
     * Sets up each published document the same way: it seeds the answer as false, shows its row
     * with an underlined label, and makes the label request the document detail. The checkbox
     * starts gray and unclickable.
     */
    private fun setCheckBoxPrivacyTerm() {
        val pdpaCheckbox = "DIALOG_TYPE_PRIVACY_NOTICE"

        if (registerTermPublishResponse?.isPublishPrivacy == true) {

            formAnswer[KEY_IS_ACCEPTED_PRIVACY] = false

            binding.layoutIsAcceptedPrivacy.visibility = View.VISIBLE
            binding.tvIsAcceptedPrivacy.setTextColorExt(mDataManager.informationColor)
            binding.tvIsAcceptedPrivacy.apply {
                text = Html.fromHtml(
                    "<u>${
                        String.format(
                            "${mDataManager.getDict("i_accept")} ${mDataManager.getDict("privacy_notice")}"
                        )
                    }</u>"
                )
                setOnClickListener {
                    presenter.callTermsDetail(pdpaCheckbox)
                }
            }
            binding.checkboxIsAcceptedPrivacy.apply {
                setButtonTintListExt(mDataManager.buttonDisableColor)
                isClickable = false
                // Stores the checked state as a Boolean, unlike accept boxes, which store 1 or 0.
                setOnCheckedChangeListener { buttonView, isChecked ->
                    onUpdateAnswer(KEY_IS_ACCEPTED_PRIVACY, isChecked)
                    setBtnRegisterActive()
                }
            }
        }

        if (registerTermPublishResponse?.isPublishTerm == true) {

            formAnswer[KEY_IS_ACCEPTED_TERM] = false

            binding.layoutIsAcceptedTerm.visibility = View.VISIBLE
            binding.tvIsAcceptedTerm.setTextColorExt(mDataManager.informationColor)
            binding.tvIsAcceptedTerm.apply {
                text = Html.fromHtml(
                    "<u>${
                        String.format(
                            "${mDataManager.getDict("i_accept")} ${mDataManager.getDict("terms_condition")}"
                        )
                    }</u>"
                )
                setOnClickListener {
                    presenter.callTermsDetail("DIALOG_TYPE_TERMS_CONDITION")
                }
            }
            binding.checkboxIsAcceptedTerm.apply {
                setButtonTintListExt(mDataManager.buttonDisableColor)
                isClickable = false
                setOnCheckedChangeListener { buttonView, isChecked ->
                    onUpdateAnswer(KEY_IS_ACCEPTED_TERM, isChecked)
                    setBtnRegisterActive()
                }
            }
        }
    }

    /**
     * Every registration carries is_remember true, and language is "th" only when the locale is
     * exactly "th"; any other locale sends "en".
     */
    override fun setBaseFormAnswer() {
        formAnswer["is_remember"] = true
        formAnswer["language"] = if (mDataManager.locale == "th") "th" else "en"
    }

    /**
     * At this point the publish flags are still null, so setBtnRegisterActive enables the button.
     * setDict then puts it back to gray with no listener, and setRegisterDetail decides again once
     * the flags are known.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        val toolBar = binding.includeToolBar.toolBar
        toolBar.setBackgroundColorExt(R.color.white)

        setBtnRegisterActive()
    }


    override fun setToolBar() {
        val toolBar = binding.includeToolBar.toolBar
        val tvTitle = binding.includeToolBar.tvTitle

        // The toolbar title is left empty because the screen header text comes from
        // tvRegisterHeader.
        setToolBarHome(toolBar, tvTitle, "", mDataManager)
    }

    /**
     * Fills all fixed texts from the dictionary and turns the "login" word of the sign-in line
     * into a link that opens NewLoginActivity without finishing this screen.
     */
    override fun setDict() {

        binding.tvRegisterHeader.apply {
            text = mDataManager.getDict("register")
            setTextColorExt(mDataManager.loginTextColor)
        }

        binding.tvSignin.apply {
            text = String.format(
                "%s %s",
                mDataManager.getDict("already_have_account"),
                mDataManager.getDict("login")
            )
            setTextColorExt(mDataManager.loginTextColor)
            setLinkTextColor(Color.parseColor(mDataManager.primaryColor))

            makeLinks(
                Pair(
                    mDataManager.getDict("login"),
                    View.OnClickListener {
                        // go to activity login
                        NewLoginActivity.startActivity(this@RegisterActivity)
                    }
                ))
        }

        binding.btnRegister.apply {
            text = mDataManager.getDict("register")
            // The button starts disabled here, whatever setViewColor set before, until
            // setRegisterDetail re-evaluates it.
            setBackgroundTintListExt(R.color.gray68)
            isClickable = false
            setOnClickListener(null)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            // The home arrow goes through onBackPressed, so it also sets RESULT_OK before the
            // superclass handles the item.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    /**
     * The fields are stored first because the button, checkbox and adapter steps all read them.
     * The button is evaluated before the checkboxes are seeded, so a published document leaves it
     * disabled.
     */
    override fun setRegisterDetail(
        mRegister: Register,
        registerTermPublishResponse: RegisterTermPublishResponse
    ) {
        this.mRegister = mRegister
        this.registerTermPublishResponse = registerTermPublishResponse
        setBtnRegisterActive()
        setCheckBoxPrivacyTerm()
        setAdapter()
        setRecyclerView()
    }

    /**
     * The form is rebuilt with the failure message and an empty error list, keeping the answers
     * already in formAnswer.
     */
    override fun setRegisterFail(message: String) {
        this.message = message
        setAdapter()
        setRecyclerView()
    }

    /**
     * Each call attaches a fresh LinearLayoutManager and the same adapter instance; nested
     * scrolling is off, so the list scrolls with its parent.
     */
    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.isNestedScrollingEnabled = false
        binding.rvItem.adapter = adapter
    }

    /**
     * The error is logged and shown as a toast before ServiceResult applies its own handling.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, presenter.mDataManager)
    }

    /**
     * The profile is not used here; the main screen is opened and this activity finishes so back
     * does not return to registration.
     */
    override fun startMainActivity(mProfile: Profile) {
        MainActivity.startActivity(this, true, true)
        finish()
    }

    override fun onBackPressed() {

        // RESULT_OK is returned to the caller on every back press, whether or not registration
        // happened.
        setResult(Activity.RESULT_OK)

        super.onBackPressed()
    }

    /**
     * Loads the login background image from DataManager into the root layout, center-cropped.
     */
    override fun setBackgroundImage() {
        binding.layoutBG.setImageCenterCropLoginBackground(mDataManager.loginBackground)
    }

    override fun saveAccessLogin() {
    }

}
