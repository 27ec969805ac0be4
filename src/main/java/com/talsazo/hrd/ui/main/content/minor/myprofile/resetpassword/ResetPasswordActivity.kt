/*
 * Screen where a user changes their password by entering the current, new and confirmed password
 * and saving. onCreate reads the profile and last-update date from the launching intent. It then
 * sets up localized labels through DataManager.getDict and wires the eye toggles and the save and
 * cancel buttons. Save checks for empty fields locally and passes a ResetPasswordForce request to
 * the injected presenter. Per-field errors returned by the server come back through
 * setCurrentPassword. A dialog whose submit button clears the stored login closes the flow.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import com.talsazo.hrd.BaseApplication
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewPasswordCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ResetPasswordForce
import com.talsazo.hrd.data.model.response.error.ResetPasswordErrorResponse
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile
import com.talsazo.hrd.databinding.ActivityMyProfileResetPasswordBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.checkLogin
import java.util.Locale
import javax.inject.Inject

class ResetPasswordActivity: BaseActivity<ActivityMyProfileResetPasswordBinding>(), ResetPassworfView, DialogNewPasswordCustom.ClickListener {

    companion object {
        const val EXTRAS_PROFILE = "EXTRAS_PROFILE"
        const val EXTRAS_DATE_LAST_UPDATED = "EXTRAS_DATE_LAST_UPDATED"
        /**
         * Launches with request code 999. Because onBackPressed always sets RESULT_OK, the caller
         * receives OK for every exit through back, cancel or the toolbar home button.
         */
        fun startActivity(activity: Activity, myProfile: MyProfile, dateLastUpdated: String) {
            activity.startActivityForResult(Intent(activity, ResetPasswordActivity::class.java).apply {
                putExtra(EXTRAS_PROFILE, myProfile)
                putExtra(EXTRAS_DATE_LAST_UPDATED, dateLastUpdated)
            }, 999)
        }
    }

    /**
     * Assigned only in setProgressDialog(). showLoading and hideLoading throw
     * UninitializedPropertyAccessException if either runs before that assignment.
     */
    private lateinit var dialogProgressCustom: DialogProgressCustom

    /**
     * Each flag starts false and flips on every tap of its eye button. The flag decides both the
     * field's transformation method and the icon, so flag and view must change together.
     */
    private var isShowPassword = false
    private var isShowConfirmPassword = false
    private var isShowCurrentPassword = false

    /**
     * Required: setErrorField reads min_length from it when building the new-password error.
     */
    private lateinit var myProfile: MyProfile
    private lateinit var dataManager: DataManager
    @Inject lateinit var presenter: ResetPasswordPresenter

    /**
     * Stays empty when the extra is missing, which bindUI renders as a dash after the last-update
     * label.
     */
    private var dateLastUpdated = ""

    override fun getViewBinding(): ActivityMyProfileResetPasswordBinding {
        return ActivityMyProfileResetPasswordBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here. Injection must come before attachView and setProgressDialog touch the
     * presenter. Extras and dataManager must be set before bindUI and setBottomLayout, because
     * both read dateLastUpdated and call dataManager.getDict.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        getIntentExtras()
        dataManager = dataManagerUtils.getDataManager()
        presenter.setProgressDialog()
        bindUI()
        setBottomLayout()
    }

    /**
     * Returns all three fields to their neutral look: error text hidden and a 1-width light
     * stroke. setErrorField uses a 2-width stroke in progressCanceledColor, so this undoes every
     * branch of it.
     */
    private fun clearErrorField() {
        binding.tvErrorConfirmPassword.visibility = GONE
        binding.tvErrorPassword.visibility = GONE
        binding.tvErrorCurrentPassword.visibility = GONE
        binding.layoutConfirmPassword.setColorStrokeGradientDrawableExt(1, ResourceIds.color.color_light)
        binding.layoutPassword.setColorStrokeGradientDrawableExt(1, ResourceIds.color.color_light)
        binding.layoutCurrentPassword.setColorStrokeGradientDrawableExt(1, ResourceIds.color.color_light)
    }

    private fun getIntentExtras() {
        intent.extras?.let {
            // The !! and the cast throw if the profile extra is absent or of another type. If the
            // intent has no extras at all, myProfile stays uninitialized and the first read of it
            // throws.
            myProfile = it.getParcelable<Parcelable>(EXTRAS_PROFILE)!! as MyProfile
            dateLastUpdated = it.getString(EXTRAS_DATE_LAST_UPDATED) ?: ""
        }
    }

    private fun setBottomLayout() {
        // Locale.ROOT keeps the uppercasing independent of the device locale, so letters such as
        // 'i' are not mapped by language-specific rules.
        binding.tvSave.text = dataManager.getDict("save").uppercase(Locale.ROOT)
        binding.tvCancel.text = dataManager.getDict("cancel").uppercase(Locale.ROOT)

        binding.tvCancel.setTextColorExt("#8F9295")
        binding.tvCancel.setOnClickListener {
            onBackPressed()
        }
        binding.tvSave.setOnClickListener {
            // The validator returns true only when every field is empty. In that case nothing is
            // sent. In every other case the request goes out even if some fields were flagged as
            // empty.
            if (!validateCurrentAndCheckEmptyAllField()) {
                submitResetPassword()
            }
        }
    }

    /**
     * A message, when given, is used only by CURRENT_PASSWORD_NOT_MATCH, and it is treated as a
     * dictionary key rather than as display text.
     */
    private fun setErrorField(type: PasswordState, message: String? = null) {
        when(type) {
            PasswordState.PASSWORD_NOT_MATCH -> {
                binding.tvErrorConfirmPassword.text = dataManager.getDict("password_not_match")
                binding.tvErrorConfirmPassword.visibility = VISIBLE
                binding.tvErrorConfirmPassword.setTextColor(Color.parseColor(dataManager.progressCanceledColor))
                binding.layoutConfirmPassword.setColorStrokeGradientDrawableExt(2, dataManager.progressCanceledColor)
            }
            PasswordState.PASSWORD_LENGTH_AT_LEAST -> {
                // Joins two dictionary phrases with a comma and appends the length phrase
                // formatted with min_length. For example, a length_at_least entry "length at least
                // %s" with min_length 8 gives "..., ... length at least 8".
                binding.tvErrorPassword.text = "${dataManager.getDict("your_username_must_contains")}, ${dataManager.getDict(
                    "password_symbol")} ${String.format(dataManager.getDict("length_at_least"), myProfile.min_length)}"
                binding.tvErrorPassword.visibility = VISIBLE
                binding.tvErrorPassword.setTextColor(Color.parseColor(dataManager.progressCanceledColor))
                binding.layoutPassword.setColorStrokeGradientDrawableExt(2, dataManager.progressCanceledColor)
            }
            PasswordState.CONFIRM_LENGTH_AT_LEAST -> {
                binding.tvErrorConfirmPassword.text = dataManager.getDict("password_not_match")
                binding.tvErrorConfirmPassword.setTextColor(Color.parseColor(dataManager.progressCanceledColor))
                binding.tvErrorConfirmPassword.visibility = VISIBLE
                binding.layoutConfirmPassword.setColorStrokeGradientDrawableExt(2, dataManager.progressCanceledColor)
            }
            PasswordState.CURRENT_PASSWORD_NOT_MATCH -> {
                binding.tvErrorCurrentPassword.text = dataManager.getDict(message ?: "current_password_not_match")
                binding.tvErrorCurrentPassword.visibility = VISIBLE
                binding.tvErrorCurrentPassword.setTextColor(Color.parseColor(dataManager.progressCanceledColor))
                binding.layoutCurrentPassword.setColorStrokeGradientDrawableExt(2, dataManager.progressCanceledColor)
            }
            else -> {

            }
        }
    }

    private fun submitResetPassword() {
        // The ResetPasswordForce arguments go in the order user id, new, confirm, current. A null
        // field text becomes an empty string.
        presenter.callForceResetPassword(
            ResetPasswordForce(
                dataManager.userId,
                binding.edtPassword.text?.toString() ?: "",
                binding.edtConfirmPassword.text?.toString() ?: "",
                binding.edtCurrentPassword.text?.toString() ?: ""
            )
        ) {
            // Runs as the trailing lambda handed to the presenter. It passes this activity as the
            // dialog's ClickListener, so the dialog's submit lands in onDialogSubmitButtonClicked.
            DialogNewPasswordCustom(this, dataManager)
                .showDialog(DialogNewPasswordCustom.RESET_WITH_COUNTDOWN_TIME, null, this)
        }
    }

    // Marks every empty field; blocks submitting only when all three are empty
    private fun validateCurrentAndCheckEmptyAllField(): Boolean {
        // Clearing first means every save attempt starts from a neutral form, so errors left over
        // from an earlier attempt or from the server disappear.
        this.clearErrorField()

        val isEmptyCurrent = binding.edtCurrentPassword.text.isNullOrEmpty()
        val isEmptyNew = binding.edtPassword.text.isNullOrEmpty()
        val isEmptyConfirm = binding.edtConfirmPassword.text.isNullOrEmpty()

        if (isEmptyCurrent) this.setErrorField(PasswordState.CURRENT_PASSWORD_NOT_MATCH)
        if (isEmptyNew)     this.setErrorField(PasswordState.PASSWORD_LENGTH_AT_LEAST)
        // Example: current filled, new and confirm empty. The new and confirm fields are marked,
        // the result is false, and submitResetPassword still runs.
        if (isEmptyConfirm) this.setErrorField(PasswordState.PASSWORD_NOT_MATCH)

        return isEmptyCurrent && isEmptyNew && isEmptyConfirm
    }

    override fun bindUI() {
        this.setToolBarHome(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, dataManager.getDict(
            "profile"
        ), dataManager)

        binding.tvTitleReset.text = dataManager.getDict("reset_password")
        binding.tvTitlePassword1.text = dataManager.getDict("new_password")
        binding.tvTitlePassword2.text = dataManager.getDict("confirm_password")
        binding.tvTitleCurrentPassword.text = dataManager.getDict("current_password")

        binding.edtPassword.hint = dataManager.getDict("new_password")
        binding.edtConfirmPassword.hint = dataManager.getDict("confirm_password")
        binding.edtCurrentPassword.hint = dataManager.getDict("current_password")

        // The raw extra is first passed through isoDateTimeFormat. An empty result prints
        // "<last_update> -". Otherwise the converted date follows the label, separated by a space.
        val date = DateTimeUtils.isoDateTimeFormat(dateLastUpdated)
        if (date.isEmpty()) {
            binding.tvLastUpdate.text = String.format("%s -", dataManager.getDict("last_update"))
        } else {
            binding.tvLastUpdate.text = String.format("%s %s", dataManager.getDict(
                "last_update"),
                DateTimeUtils.convertDateFormateToDateTimeFormat(date)
            )
        }
        binding.tvLastUpdate.setTextColorExt(ColorsUtils.getFadeColor(dataManager.getSecondaryColor(), 25))

        binding.btnShowPassword.setOnClickListener {
            setOnUpdatePasswordField(PasswordState.PASSWORD)
        }
        binding.btnShowConfirmPassword.setOnClickListener {
            setOnUpdatePasswordField(PasswordState.CONFIRM_PASSWORD)
        }
        binding.btnShowCurrentPassword.setOnClickListener {
            setOnUpdatePasswordField(PasswordState.CURRENT_PASSWORD)
        }
    }

    override fun hideLoading() {
        // Depends on setProgressDialog having already assigned the dialog.
        dialogProgressCustom.dismissDialog()
    }

    override fun loadData() {
    }

    override fun onBackPressed() {
        // Set before super.onBackPressed so the result is in place when the activity finishes.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onDialogSubmitButtonClicked() {
        // The login flag is cleared and the application component reset to null before checkLogin
        // runs, so checkLogin sees the cleared state.
        dataManager.saveAccessLogin(false)
        (application as BaseApplication).setApplicationComponent(null)
        this.checkLogin(dataManager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes through onBackPressed so it returns the same RESULT_OK, and super is still
        // called afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Maps the server error response onto the fields. Any non-null confirm_password or
     * new_password marks that field with the local message, whatever its content. For
     * current_password, first() needs a non-empty list, and its first entry becomes the dictionary
     * key for the message shown.
     */
    override fun setCurrentPassword(message: ResetPasswordErrorResponse) {
        message.current_password?.let {
            setErrorField(PasswordState.CURRENT_PASSWORD_NOT_MATCH, it.first())
        }
        if (message.confirm_password != null) {
            setErrorField(PasswordState.PASSWORD_NOT_MATCH)
        }
        if (message.new_password != null) {
            setErrorField(PasswordState.PASSWORD_LENGTH_AT_LEAST)
        }
    }

    /**
     * Each branch flips its own flag. When the flag becomes true it applies a
     * PasswordTransformationMethod, which masks the text, and shows the open-eye icon. When the
     * flag becomes false it sets the transformation to null, which shows the text plainly, and
     * shows the closed-eye icon.
     */
    fun setOnUpdatePasswordField(type: PasswordState) {
        when(type) {
            PasswordState.PASSWORD -> {
                isShowPassword = !isShowPassword
                val transformationMethod: TransformationMethod?
                if (isShowPassword) {
                    transformationMethod = PasswordTransformationMethod()
                    binding.btnShowPassword.setImageResource(ResourceIds.drawable.ic_new_eye_open)
                } else {
                    transformationMethod = null
                    binding.btnShowPassword.setImageResource(ResourceIds.drawable.ic_new_eye_close)
                }
                // The transformation is assigned after the icon so the field and its button update
                // in the same call.
                binding.edtPassword.transformationMethod = transformationMethod
            }
            PasswordState.CONFIRM_PASSWORD -> {
                isShowConfirmPassword = !isShowConfirmPassword
                val transformationMethod: TransformationMethod?
                if (isShowConfirmPassword) {
                    transformationMethod = PasswordTransformationMethod()
                    binding.btnShowConfirmPassword.setImageResource(ResourceIds.drawable.ic_new_eye_open)
                } else {
                    transformationMethod = null
                    binding.btnShowConfirmPassword.setImageResource(ResourceIds.drawable.ic_new_eye_close)
                }
                binding.edtConfirmPassword.transformationMethod = transformationMethod
            }
            PasswordState.CURRENT_PASSWORD -> {
                isShowCurrentPassword = !isShowCurrentPassword
                val transformationMethod: TransformationMethod?
                if (isShowCurrentPassword) {
                    transformationMethod = PasswordTransformationMethod()
                    binding.btnShowCurrentPassword.setImageResource(ResourceIds.drawable.ic_new_eye_open)
                } else {
                    transformationMethod = null
                    binding.btnShowCurrentPassword.setImageResource(ResourceIds.drawable.ic_new_eye_close)
                }
                binding.edtCurrentPassword.transformationMethod = transformationMethod
            }
            else -> {

            }
        }
    }

    override fun setProgressDialog() {
        // The presenter's setProgressDialog is called in onCreate before bindUI. This is the only
        // place the lateinit dialog gets a value.
        dialogProgressCustom = DialogProgressCustom(this)
    }

    override fun showError(error: Throwable) {
    }

    override fun showLoading() {
        // Shares the one DialogProgressCustom instance with hideLoading, so the two calls show and
        // dismiss the same dialog.
        dialogProgressCustom.showDialog()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
    }

}
