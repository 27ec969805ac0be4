/*
 * Shows the locked message with the lock length in seconds and runs a cooldown that controls the
 * "try again" button. initView fills in the static texts and icon and wires both the back and OK
 * buttons to close the activity. observer then starts the view model's countdown and watches
 * countDownState. While the countdown is running, the button is disabled, greyed out and labelled
 * with the remaining time. Any other state enables it in the primary colour and replaces its click
 * action. From then on, a click clears the stored access-login flag and opens the login activity.
 */
package com.talsazo.hrd.ui.login.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.talsazo.core.base.BaseFragment2
import com.talsazo.core.base.BaseViewModel2
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.FragmentAccountLockedBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.visible
import com.talsazo.hrd.ui.login.NewLoginActivity
import com.talsazo.hrd.ui.login.otp.viewmodel.AccountLockedViewModel
import com.talsazo.hrd.ui.login.otp.viewmodel.CountDownState
import com.talsazo.hrd.ui.login.otp.viewmodel.Timer
import com.talsazo.hrd.util.DateTimeUtils
import dictionary.Dictionary
import app.prefs.AppPreferences
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt

class AccountLockedFragment : BaseFragment2<FragmentAccountLockedBinding>() {

    companion object {
        const val TIME_ACCOUNT_LOCKED_EXTRA = "TIME_ACCOUNT_LOCKED_EXTRA"
    }

    private val dict by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Dictionary>() }

    private val viewModel by viewModel<AccountLockedViewModel>()
    private val args: AccountLockedFragmentArgs by navArgs()

    /**
     * Lazy so that the nav arguments are read only once the fragment has them; the value is the
     * float passed as "time".
     */
    private val timeLocked by lazy { args.time }

    private val dataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DataManager>() }

    private val pref by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppPreferences>() }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAccountLockedBinding {
        return FragmentAccountLockedBinding.inflate(inflater, container, false)
    }

    override fun getViewModels(): List<BaseViewModel2> {
        return listOf(viewModel)
    }

    override fun initView() {
        binding.baseToolBar.btnLeft.apply {
            visible()
            setOnClickListener {
                // Finishes the whole hosting activity instead of popping back inside the
                // navigation graph.
                activity?.finish()
            }
        }
        binding.tvContactTitle.text = dict.getDict("account_locked")
        binding.tvContactDescription.text =
            "${dict.getDict("input_verify_code_exceed")} ${timeLocked.roundToInt()} ${dict.getDictWithChoice("seconds", 1)}"
        binding.ivLock.apply {
            setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_locked_primary))
            // Uses the primary colour from preferences, the same tint the button gets later when
            // the countdown ends.
            setBackgroundTintListExt(pref.getPrimaryColor)
        }
        binding.btnNext.apply {
            text = dict.getDict("ok")
            setOnClickListener {
                // This closing action lasts only until observer sets a new listener for a
                // non-countdown state.
                activity?.finish()
            }
        }
    }

    override fun observer() {
        // A zero time calls the overload without a duration; any other value is passed on as the
        // countdown length.
        if (timeLocked == 0f) {
            viewModel.input.startCoolDownTimer(Timer.START)
        } else {
            viewModel.input.startCoolDownTimer(Timer.START, timeLocked)
        }
        // Tied to viewLifecycleOwner so that updates stop touching the binding once the view is
        // destroyed.
        viewModel.countDownState.observe(this.viewLifecycleOwner, {
            when (it) {
                is CountDownState.CountDownTimer -> {
                    binding.btnNext.apply {
                        setBackgroundTintListExt(R.color.cool_gray_200)
                        // Disabling the button keeps it from being used while the countdown is
                        // still running.
                        isEnabled = false
                        setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.gray_500
                            )
                        )
                        text =
                            "${dict.getDict("try_again")} (${DateTimeUtils.getTimerWithLong(it.timer, true)})"
                    }
                }
                else -> {
                    binding.btnNext.apply {
                        isEnabled = true
                        setBackgroundTintListExt(pref.getPrimaryColor)
                        setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.white
                            )
                        )
                        text = "${dict.getDict("try_again")}"
                        setOnClickListener {
                            // The flag is cleared before the login screen starts. This activity is
                            // not finished here, so it stays on the back stack.
                            dataManager.saveAccessLogin(false)
                            NewLoginActivity.startActivity(requireActivity())
                        }
                    }
                }
            }
        })
    }
}
