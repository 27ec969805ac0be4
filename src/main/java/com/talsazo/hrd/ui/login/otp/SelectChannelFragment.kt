/*
 * Lets the user pick how a second-factor code is delivered at login, then moves on to OTP
 * verification. Login data from the arguments seeds the view model's channel list, and the channel
 * details are then requested. Each ChannelUiState update is handled here: a list goes to the
 * adapter, an error shows a toast, and a selected channel triggers navigation. Adapter taps report
 * the chosen channel to the view model, its isEnableButton stream enables or disables Next, and
 * Next calls submitChannel. After navigating, the state is reset to NonNavigate so that a replayed
 * SelectedChannel value does not navigate a second time.
 */
package com.talsazo.hrd.ui.login.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.core.base.BaseFragment2
import com.talsazo.core.base.BaseViewModel2
import com.talsazo.hrd.R
import com.talsazo.hrd.core.dialog.DialogProgress
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData
import com.talsazo.hrd.databinding.FragmentSelectChannelBinding
import com.talsazo.core.utils.extension.observe
import com.talsazo.hrd.extension.safeNavigate
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.extension.visible
import com.talsazo.hrd.ui.login.otp.adapter.ChannelsAdapter
import com.talsazo.hrd.ui.login.otp.viewmodel.ChannelUiState
import com.talsazo.hrd.ui.login.otp.viewmodel.ChannelViewModel
import com.talsazo.hrd.ui.main.otp.model.Channel
import app.prefs.AppPreferences
import dictionary.Dictionary
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectChannelFragment : BaseFragment2<FragmentSelectChannelBinding>() {
    companion object {
        /**
         * Key for the AccountLoginData parcelable read from the arguments in extractExtras.
         */
        const val ACCOUNT_LOGIN_EXTRA_DATA = "ACCOUNT_LOGIN_EXTRA_DATA"
    }

    private val pref: AppPreferences by inject()
    private val dict: Dictionary by inject()

    private val viewModel by viewModel<ChannelViewModel>()

    /**
     * Lazy, so requireActivity is called only when the dialog is first shown or dismissed, after
     * the fragment is attached.
     */
    private val loadingDialog by lazy {
        DialogProgress(requireActivity())
    }

    /**
     * Built once per fragment instance and reused when the view is recreated; each tap passes the
     * tapped channel to the view model.
     */
    private val channelAdapter by lazy {
        ChannelsAdapter(dict, pref) { selectedChannel ->
            viewModel.input.setSelectedChannel(selectedChannel)
        }.apply {
            // PREVENT_WHEN_EMPTY keeps the RecyclerView from restoring scroll state before the
            // channel list is submitted from the view model.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentSelectChannelBinding {
        return FragmentSelectChannelBinding.inflate(inflater, container, false)
    }

    /**
     * If the parcelable is missing, setChannelList is skipped but getChannelDetail is still
     * requested.
     */
    override fun extractExtras(arguments: Bundle) {
        arguments.getParcelable<AccountLoginData>(ACCOUNT_LOGIN_EXTRA_DATA)?.let {
            viewModel.input.setChannelList(it)
        }

        viewModel.input.getChannelDetail()
    }

    override fun getViewModels(): List<BaseViewModel2> = listOf(viewModel)

    override fun initView() {
        // The toolbar's left button finishes the whole host activity instead of popping the
        // navigation back stack.
        binding.baseToolBar.btnLeft.apply {
            visible()
            setOnClickWithDebounce {
                activity?.finish()
            }
        }

        binding.tvVerification.text = dict.getDict("2_step_verify")
        binding.tvVerificationDescription.text = dict.getDict("select_option_2fa")

        binding.btnNext.apply {
            // Next starts disabled with a gray tint until isEnableButton emits true.
            isEnabled = false
            text = dict.getDict("next")
            setBackgroundTintListExt(R.color.cool_gray_200)
            setOnClickWithDebounce {
                viewModel.input.submitChannel()
            }
        }

        binding.rvChannels.adapter = channelAdapter
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detach it before the view goes away.
        binding.rvChannels.adapter = null
        super.onDestroyView()
    }

    override fun observer() {
        observe(viewModel.error, ::showError)
        observe(viewModel.loading, ::showLoading)

        // Observed with viewLifecycleOwner, so state updates stop arriving once the view is
        // destroyed.
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                is ChannelUiState.ChannelList -> {
                    channelAdapter.submitList(it.channels)

                    // With a single channel the code goes straight to it, so name where it is sent
                    binding.tvVerificationDescription.text = if (it.channels.size == 1) {
                        // first() is safe here because this branch is reached only when the list
                        // has exactly one item.
                        if (it.channels.first().icon == Channel.EMAIL) {
                            dict.getDict("verify_code_send_email")
                        } else {
                            dict.getDict("verify_code_send_sms")
                        }
                    } else {
                        dict.getDict("select_option_2fa")
                    }
                }

                is ChannelUiState.ChannelError -> {
                    // Unlike showError, this shows the exception's toString, which includes the
                    // class name as well as the message.
                    Toast.makeText(requireActivity(), it.exception.toString(), Toast.LENGTH_SHORT)
                        .show()
                }

                is ChannelUiState.SelectedChannel -> {
                    navigateToOTP(it)
                }

                is ChannelUiState.NonNavigate -> {}
                // No state yet, so nothing is rendered.
                null -> {}
            }
        }

        viewModel.isEnableButton.observe(viewLifecycleOwner) { isEnable ->
            with(binding.btnNext) {
                // Only an explicit true enables the button; both null and false take the disabled
                // branch.
                if (isEnable == true) {
                    this.isEnabled = true
                    // The enabled tint comes from the stored primary color, while the disabled
                    // state always uses the fixed gray resource.
                    setBackgroundTintListExt(pref.getPrimaryColor)
                    setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.white
                        )
                    )
                    this.text = dict.getDict("next")
                } else {
                    setBackgroundTintListExt(R.color.cool_gray_200)
                    this.isEnabled = false
                    setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.gray_500
                        )
                    )
                }

                // This debounced listener replaces the one set in initView every time the
                // enabled state changes, so later taps still submit with debounce.
                setOnClickWithDebounce {
                    viewModel.input.submitChannel()
                }
            }
        }
    }

    private fun navigateToOTP(uiState: ChannelUiState.SelectedChannel) {
        // Hides any loading dialog before leaving, so it does not stay on screen over the next
        // destination.
        showLoading(false)
        // The directions carry the chosen channel, the OTP response and the account data, so the
        // verification screen gets all three as arguments.
        findNavController().safeNavigate(
            SelectChannelFragmentDirections.selectChannelFragmentToOtpVerificationFragment(
                uiState.channel, uiState.otpResponse, uiState.accountData
            )
        )

        // Clears SelectedChannel so that re-observing uiState, for example after coming back to
        // this screen, does not navigate again.
        viewModel.input.setNavigate(ChannelUiState.NonNavigate)
    }

    private fun showError(error: Throwable?) {
        // A null error or a null message gives a toast with empty text.
        Toast.makeText(requireActivity(), error?.message ?: "", Toast.LENGTH_LONG).show()
    }

    private fun showLoading(show: Boolean?) {
        // Null is treated like false, so a missing loading value dismisses the dialog.
        if (show == true) {
            loadingDialog.showDialog()
        } else {
            loadingDialog.dismissDialog()
        }
    }
}
