/*
 * Runs the screen where the user enters a six-digit verification code after login. The navigation
 * arguments channel, refOtp and accountData are passed into PinVerificationViewModel. initView
 * fills texts from the dictionary, applies the primary color and sends the code from otpView to
 * the view model when btnNext is tapped. observer turns uiState into OTP view states, error text,
 * navigation to home, a cookie reset with a return to login, or the account lock screen.
 * countDownState controls whether the resend link can be tapped, and SixDigitsOTPView reports back
 * through the listener methods at the end.
 */
package com.talsazo.hrd.ui.login.otp

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.prefs.AppPreferences
import org.koin.core.parameter.parametersOf
import dictionary.Dictionary
import com.talsazo.core.base.BaseFragment2
import com.talsazo.core.base.BaseViewModel2
import com.talsazo.core.utils.extension.ensureHiddenSoftKeyboard
import com.talsazo.hrd.R
import com.talsazo.hrd.core.dialog.DialogProgress
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.FragmentOtpVertificationBinding
import com.talsazo.hrd.extension.gone
import com.talsazo.core.utils.extension.observe
import com.talsazo.hrd.extension.safeNavigate
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.visible
import com.talsazo.hrd.ui.login.NewLoginActivity
import com.talsazo.hrd.ui.login.otp.viewmodel.CountDownState
import com.talsazo.hrd.ui.login.otp.viewmodel.OtpVerifyUiState
import com.talsazo.hrd.ui.login.otp.viewmodel.PinVerificationViewModel
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.view.SixDigitsOTPView
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@SuppressLint("SetTextI18n")
class PinVerificationFragment : BaseFragment2<FragmentOtpVertificationBinding>(),
    SixDigitsOTPView.OnSixDigitsOTPViewListener {

    private val pref by inject<AppPreferences>()
    private val dataManager: DataManager by inject()
    private val dict by inject<Dictionary>()
    private val args by navArgs<PinVerificationFragmentArgs>()
    /**
     * The view model is built lazily from the safe-args values, passed in the order channel,
     * refOtp, accountData. It is first touched in initView, when the arguments are already
     * available.
     */
    private val viewModel by viewModel<PinVerificationViewModel> {
        parametersOf(args.channel, args.refOtp, args.accountData)
    }
    /**
     * Lazy, so requireActivity is only called the first time loading is shown, which is after the
     * fragment is attached.
     */
    private val loadingDialog by lazy {
        DialogProgress(requireActivity())
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentOtpVertificationBinding {
        // Inflates with the fragment's own layoutInflater and no parent, so the supplied inflater
        // and container are not used.
        return FragmentOtpVertificationBinding.inflate(layoutInflater)
    }

    override fun getViewModels(): List<BaseViewModel2> {
        // Returns an empty list. The loading and error streams of viewModel are observed
        // explicitly in observer instead.
        return listOf()
    }

    override fun initView() {
        with(binding) {
            with(baseToolBar.btnLeft) {
                visible()
                setOnClickWithDebounce {
                    Navigation.findNavController(this).popBackStack()
                }
            }
            with(btnNext) {
                text = dict.getDict("verify")
                setBackgroundColorExt(pref.getPrimaryColor)
                setOnClickWithDebounce {
                    // Hides any earlier error before the result arrives. An OtpInvalid state shows
                    // it again if the code is rejected.
                    viewModel.input.verifyOtp(otpView.getFullOtp())
                    tvInvalid.gone()
                }
            }
            with(ivChannel) {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_message)
                setBackgroundTintListExt(pref.getPrimaryColor)
            }
            with(tvVerification) {
                text = dict.getDict("check_your_email_2fa")
            }
            with(tvVerificationDescription) {
                text = dict.getDict("verify_code_send_to") + " " + viewModel.input.getContactDetail()
            }
            with(tvIdentity) {
                text = dict.getDict("enter_verify_code")
            }
            with(tvTimer) {
                // For example, a duration of 5 gives "<verify_code_expire> 5 <minutes>". The
                // minutes word is always picked with count 1, whatever the duration is.
                text = dict.getDict("verify_code_expire") + " " +
                        viewModel.input.getExpiredOtpDuration() + " " + dict.getDictWithChoice("minutes", 1)
            }
            with(tvReceived) {
                text = dict.getDict("didnt_receive_verify_code")
            }

            with(otpView) {
                requestFocus()
                setOnSixDigitsOTPViewListener(this@PinVerificationFragment)
            }
        }
    }

    override fun observer() {
        observe(viewModel.loading, ::showLoading)
        observe(viewModel.error, ::showError)
        with(viewModel) {
            // Bound to viewLifecycleOwner, so states emitted after the view is destroyed do not
            // touch the binding.
            uiState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is OtpVerifyUiState.InputOtp -> {
                        binding.otpView.setState(state.state)
                        binding.tvInvalid.gone()
                    }

                    is OtpVerifyUiState.InputDefault -> {
                        // The text is set but the label stays hidden, so the message is ready for
                        // a later visible() call.
                        binding.tvInvalid.text = dict.getDict("wrong_verify_code")
                        binding.tvInvalid.gone()
                        binding.otpView.setState(state.state)
                    }

                    is OtpVerifyUiState.ConfirmSuccess -> {
                        navigateToHome()
                    }

                    is OtpVerifyUiState.OtpExpired -> {
                        binding.otpView.setState(state.state)
                    }

                    is OtpVerifyUiState.NotFoundOtp -> {
                        // Drop the stored session cookies before going back to login
                        val cookieJar = PersistentCookieJar(
                            SetCookieCache(), SharedPrefsCookiePersistor(context)
                        )
                        // A new jar is built over the persisted store of this context.
                        // clearSession drops the non-persistent cookies from its cache, and clear
                        // removes every cached and stored cookie before login restarts.
                        cookieJar.clearSession()
                        cookieJar.clear()
                        NewLoginActivity.startActivity(requireActivity())
                    }

                    is OtpVerifyUiState.IsLockAccount -> {
                        // The lock duration from the state becomes the navigation argument for the
                        // account lock screen.
                        val navigate =
                            PinVerificationFragmentDirections.pinVerificationFragmentToAccountLockFragment(
                                state.durationLock
                            )
                        findNavController().safeNavigate(navigate)
                    }

                    is OtpVerifyUiState.OtpInvalid -> {
                        with(binding.otpView) {
                            setState(state.state)
                            with(binding.tvInvalid) {
                                // INVALID_OTP shows the wrong-code message. Any other invalid
                                // state asks the user to enter the code.
                                text = if (state.state == SixDigitsOTPView.SixDigitsOTPViewState.INVALID_OTP)
                                    dict.getDict("wrong_verify_code")
                                else
                                    dict.getDict("input_verify_code")
                                visible()
                            }
                        }
                    }
                }
            }

            countDownState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is CountDownState.CountDownTimer -> {
                        with(binding.tvResend) {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(requireActivity(), R.color.cool_grey))
                            // Builds the resend label followed by the remaining time in
                            // parentheses, formatted by DateTimeUtils and ending with the short
                            // minute suffix. The link stays disabled and grey until the countdown
                            // ends.
                            text = dict.getDict("resend") + " (${
                                DateTimeUtils.getTimerWithLong(
                                    state.timer
                                )
                            }${dict.getDict("short_min")})"
                        }
                    }

                    else -> {
                        with(binding.tvResend) {
                            isEnabled = true
                            setTextColorExt(dataManager.primaryColor)
                            text = dict.getDict("resend")
                            // Every non-countdown state sets this listener again.
                            // setOnClickListener replaces the old one, so only one request is sent
                            // per tap.
                            setOnClickListener {
                                input.requestNewOtp()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun navigateToHome() {
        // Opens the main screen with toMessage set to true once the code is confirmed.
        MainActivity.startActivity(requireActivity(), toMessage = true)
    }

    private fun showError(it: Throwable?) {
        // A null error is ignored. A real one goes back to the view model, which decides which
        // uiState follows.
        if (it != null) {
            viewModel.input.handleErrorMessage(it)
        }
    }

    private fun showLoading(isLoading: Boolean?) {
        // Any value other than true, null included, dismisses the dialog.
        if (isLoading == true) loadingDialog.showDialog() else loadingDialog.dismissDialog()
    }

    /**
     * Listener callback from otpView. It puts the view back to NORMAL and hides the error label.
     */
    override fun onResetState() {
        with(binding) {
            otpView.setState(SixDigitsOTPView.SixDigitsOTPViewState.NORMAL)
            tvInvalid.gone()
        }
    }

    /**
     * Finishing the six digits only hides the keyboard and the error. Verification still waits for
     * btnNext.
     */
    override fun onCompletedInputOtp(otp: String) {
        activity?.ensureHiddenSoftKeyboard()
        binding.tvInvalid.gone()
    }

}
