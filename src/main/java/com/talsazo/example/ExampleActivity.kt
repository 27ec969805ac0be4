/*
 * Login screen that reads a username and password, checks them through LoginViewModel, then signs
 * in and fetches the user's activity profile. initView styles the views from AppPreferences, fills
 * labels from Dictionary, masks the password and installs listeners, while observer subscribes to
 * three view-model streams. A tap on the login button sends the field text to
 * checkInvalidUserInput. The validateInput result either shows error labels through
 * fillCredentials or, when no listed error type arrives, calls callLogin. A login result triggers
 * fetchProfile with the returned id, and the profile result ends in a toast.
 */
package com.talsazo.example

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.talsazo.core.base.BaseActivity2
import com.talsazo.core.base.BaseViewModel2
import app.validation.InputValidateType
import com.talsazo.core.utils.extension.observe
import com.talsazo.core.utils.extension.setBackgroundColorExt
import com.talsazo.core.utils.extension.setBackgroundTintListExt
import com.talsazo.core.utils.extension.setColorStrokeGradientDrawableExt
import com.talsazo.core.utils.extension.setImageTintListExt
import com.talsazo.core.utils.extension.setTextColorExt
import domain.model.LoginModel
import domain.model.ActivityModel
import com.talsazo.example.viewmodel.LoginViewModel
import com.talsazo.hrd.databinding.ActivityNewLoginBinding
import dictionary.Dictionary
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prefs.AppPreferences
import com.talsazo.hrd.R

/**
 * Example Activity demonstrating the use of BaseActivity2 with ViewBinding.
 */
class ExampleActivity : BaseActivity2<ActivityNewLoginBinding>() {

    /**
     * Inflates the layout binding from the activity's layout inflater; views are reached through
     * binding afterwards.
     */
    override fun getViewBinding(): ActivityNewLoginBinding {
        return ActivityNewLoginBinding.inflate(layoutInflater)
    }

    /**
     * Koin's viewModel delegate creates this lazily on first access and keeps it across
     * configuration changes.
     */
    private val loginViewModel: LoginViewModel by viewModel()

    /**
     * Both are resolved lazily from Koin: prefs supplies the theme colours, alphas, title and
     * logo, and dict supplies the label texts.
     */
    private val prefs: AppPreferences by inject()
    private val dict: Dictionary by inject()

    /**
     * True means the next call to setOnUpdatePasswordField masks the password. initView makes that
     * call once, so the screen starts masked with this flag false.
     */
    private var passwordHidden = true

    override fun getViewModels(): List<BaseViewModel2> {
        return listOf(loginViewModel)
    }

    /**
     * Runs the base handling first, then shows the message in a long toast; a null error or null
     * message shows nothing.
     */
    override fun handleError(error: Throwable?) {
        super.handleError(error)
        error?.message?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
    }

    /**
     * The logo load starts, colours and focus listeners go on, texts come from dict, and the first
     * toggle masks the password before the click and text listeners are attached.
     */
    override fun initView() {
        super.initView()
        setLogoImage()
        applyThemeColors()
        setDict()
        setOnUpdatePasswordField()
        setupListeners()
    }

    override fun observer() {
        super.observer()

        loginViewModel.run {
            observe(validateInput, ::handleValidate)
            observe(login, ::handleLogin)
            observe(profile, ::handleProfile)
        }
    }

    // region Observers

    private fun handleValidate(type: InputValidateType?) {
        // Each error type sets both label visibilities and texts, and a null type or any unlisted
        // type falls to else and starts the login. Example: PASS_EMPTY hides the username label
        // and shows the password label with dict's required_password text, yet fillCredentials
        // still outlines both frames in the error colour.
        when (type) {
            InputValidateType.EMPTY -> {
                binding.tvFillUsername.visibility = View.VISIBLE
                binding.tvFillPassword.visibility = View.VISIBLE
                fillCredentials(dict.getDict("required_username_or_email"), dict.getDict("required_password"))
            }
            InputValidateType.USER_EMPTY -> {
                binding.tvFillPassword.visibility = View.GONE
                binding.tvFillUsername.visibility = View.VISIBLE
                fillCredentials(dict.getDict("required_username_or_email"), null)
            }
            InputValidateType.PASS_EMPTY -> {
                binding.tvFillUsername.visibility = View.GONE
                binding.tvFillPassword.visibility = View.VISIBLE
                fillCredentials(null, dict.getDict("required_password"))
            }
            InputValidateType.MINIMUM -> {
                binding.tvFillUsername.visibility = View.VISIBLE
                binding.tvFillPassword.visibility = View.VISIBLE
                fillCredentials("Username minimum 4 characters allowed", "Password Minimum 4 character allowed")
            }
            InputValidateType.MINIMUM_USER -> {
                binding.tvFillPassword.visibility = View.GONE
                binding.tvFillUsername.visibility = View.VISIBLE
                fillCredentials("Username minimum 4 characters allowed", null)
            }
            InputValidateType.MINIMUM_PASS -> {
                binding.tvFillUsername.visibility = View.GONE
                binding.tvFillPassword.visibility = View.VISIBLE
                fillCredentials(null, "Password Minimum 4 character allowed")
            }
            InputValidateType.FORMAT_VALIDATE -> {
                binding.tvFillPassword.visibility = View.GONE
                binding.tvFillUsername.visibility = View.VISIBLE
                fillCredentials("Please input valid format", null)
            }
            else -> {
                // Input is read again from the fields here rather than carried with the validation
                // result. trimIndent strips the shared leading indent, and a value of only spaces
                // becomes empty.
                loginViewModel.input.callLogin(binding.edtUsername.text.toString().trimIndent(),
                    binding.edtPassword.text.toString().trimIndent())
            }
        }
    }

    /**
     * A null model still shows the toast, with both names printed as null, but skips the profile
     * request; otherwise the returned id chains straight into fetchProfile.
     */
    private fun handleLogin(model: LoginModel?) {
        Toast.makeText(this, "Login success : welcome ${model?.firstName} ${model?.lastName}", Toast.LENGTH_LONG).show()
        if (model != null) {
            loginViewModel.input.fetchProfile(model.id)
        }
    }

    /**
     * Last step of the chain: reports lastActive only, and a null model prints null.
     */
    private fun handleProfile(model: ActivityModel?) {
        Toast.makeText(this, "Fetch profile success : last active is ${model?.lastActive}", Toast.LENGTH_LONG).show()
    }

    // endregion Observers

    // region Helpers

    private fun setupListeners() {
        // Any edit to either field calls setEnableBtnLogin, which hides the error labels that
        // handleValidate showed.
        binding.edtPassword.doAfterTextChanged { setEnableBtnLogin() }
        binding.edtUsername.doAfterTextChanged { setEnableBtnLogin() }

        binding.btnShowPassword.setOnClickListener {
            setOnUpdatePasswordField()
        }

        // Starts the validate-then-login chain; the result arrives in handleValidate, not here.
        binding.btnLogin.setOnClickListener {
            loginViewModel.input.checkInvalidUserInput(binding.edtUsername.text.toString().trimIndent(),
                binding.edtPassword.text.toString().trimIndent())
        }
    }

    /**
     * Besides colours, this installs the focus listeners, so field outlines only react to focus
     * after initView has run.
     */
    private fun applyThemeColors() = with(binding) {
        val loginTextColor = prefs.loginTextColor
        tvTitle.setTextColorExt(loginTextColor)
        tilUsername.setTextColorExt(loginTextColor)
        tilPassword.setTextColorExt(loginTextColor)
        edtUsername.setTextColorExt(loginTextColor)
        edtPassword.setTextColorExt(loginTextColor)
        edtUsername.setTextColorExt(loginTextColor)
        edtUsername.setBackgroundTintListExt(loginTextColor)
        edtPassword.setTextColorExt(loginTextColor)
        edtPassword.setBackgroundTintListExt(loginTextColor)
        tvVersion.setTextColorExt(loginTextColor)
        tvCredit.setTextColorExt(loginTextColor)
        imgCredit.setImageTintListExt(loginTextColor)

        // Gaining focus outlines the frame with stroke 2 in colorPrimary, and losing it restores
        // stroke 1 in gray, which is also what clears the error outline set by fillCredentials.
        edtUsername.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                frameUser.setColorStrokeGradientDrawableExt(2, R.color.colorPrimary)
            } else {
                frameUser.setColorStrokeGradientDrawableExt(1, R.color.gray)
            }
        }

        edtPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                framePassword.setColorStrokeGradientDrawableExt(2, R.color.colorPrimary)
            } else {
                framePassword.setColorStrokeGradientDrawableExt(1, R.color.gray)
            }
        }

        btnShowPassword.setBackgroundTintListExt(R.color.gray)
        val loginButtonColor = prefs.loginButtonColor
        btnForgotPassword.setTextColorExt(loginButtonColor)
        btnLogin.setBackgroundTintListExt(loginButtonColor)
        btnLogin.setTextColorExt(prefs.loginButtonTextColor)
        // Alphas for the bottom credit text and logo come straight from prefs.
        tvCredit.alpha = prefs.loginBottomTextAlpha
        imgCredit.alpha = prefs.loginBottomLogoImageAlpha
        root.setBackgroundColorExt(prefs.configSecondaryColor)
    }

    /**
     * Null messages become empty strings so a hidden label keeps no stale text. Both labels and
     * both frames always take the error colour, whichever field failed, and visibility is left to
     * the caller.
     */
    private fun fillCredentials(usernameError: String?, passwordError: String?) = with(binding)
    {
        tvFillUsername.text = usernameError.orEmpty()
        tvFillPassword.text = passwordError.orEmpty()
        tvFillUsername.setTextColorExt(prefs.progressCanceledColor)
        tvFillPassword.setTextColorExt(prefs.progressCanceledColor)
        frameUser.setColorStrokeGradientDrawableExt(2, prefs.progressCanceledColor)
        framePassword.setColorStrokeGradientDrawableExt(2, prefs.progressCanceledColor)
    }

    /**
     * The title shows only when prefs holds a non-empty title; otherwise its visibility stays as
     * the layout set it.
     */
    private fun setDict() = with(binding) {
        if (prefs.loginTitle.isNotEmpty()) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = prefs.loginTitle
        }

        tilUsername.text = dict.getDict("username")
        edtUsername.hint = dict.getDict("username")
        tilPassword.text = dict.getDict("password")
        edtPassword.hint = dict.getDict("password")
        btnForgotPassword.apply {
            text = dict.getDict("forgot_password")
            // The OR keeps the existing paint flags and adds the underline.
            paintFlags = paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
            setTextColorExt(prefs.loginButtonColor)
        }
        btnLogin.text = dict.getDict("sign_in")
    }

    /**
     * Clears validation feedback on each edit by hiding both labels and restoring the normal text
     * colour. The frame outlines keep the error colour until focus changes.
     */
    private fun setEnableBtnLogin() = with(binding) {
        tvFillUsername.visibility = View.GONE
        tvFillPassword.visibility = View.GONE
        val loginTextColor = prefs.loginTextColor
        edtUsername.setTextColorExt(loginTextColor)
        edtPassword.setTextColorExt(loginTextColor)
    }

    private fun setLogoImage() {
        // Glide loads prefs.logo with fitCenter, caches on disk with DiskCacheStrategy.ALL, shows
        // ic_error if the load fails and cross-fades in on success. The request is tied to this
        // activity's lifecycle.
        Glide.with(this)
            .load(prefs.logo)
            .apply(
                RequestOptions()
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.ic_error)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imgLogo)
    }

    // Toggles between masked and plain password text and swaps the toggle icon.
    private fun setOnUpdatePasswordField() {
        // From true, the field is masked, the icon becomes eye_open and false is stored. From
        // false, the icon becomes eye_close, masking is removed and true is stored. The last value
        // of the chosen branch becomes the new flag.
        passwordHidden = if (passwordHidden) {
            binding.edtPassword.transformationMethod = PasswordTransformationMethod()
            binding.btnShowPassword.setImageResource(R.drawable.ic_new_eye_open)
            false
        } else {
            binding.btnShowPassword.setImageResource(R.drawable.ic_new_eye_close)
            binding.edtPassword.transformationMethod = null
            true
        }
    }

    // endregion Helpers
}
