/*
 * Shows a screen telling the user to contact an administrator, with a message chosen by which
 * contact channels in the passed AccountLoginData are empty. initView fills every text from the
 * injected dictionary and tints the button with the stored primary colour. Both the toolbar back
 * button and the OK button finish the hosting activity instead of navigating back. The screen
 * observes nothing, and the view model is only handed to the base class through getViewModels.
 */
package com.talsazo.hrd.ui.login.otp

import dictionary.Dictionary
import app.prefs.AppPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.talsazo.core.base.BaseFragment2
import com.talsazo.core.base.BaseViewModel2
import com.talsazo.hrd.R
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData
import com.talsazo.hrd.databinding.FragmentContactAdminBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.visible
import com.talsazo.hrd.ui.login.otp.viewmodel.ChannelViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactAdminFragment : BaseFragment2<FragmentContactAdminBinding>() {
    private val pref: AppPreferences by inject()
    private val dict: Dictionary by inject()

    private val viewModel: ChannelViewModel by viewModel()
    /**
     * This is read lazily on first access during initView. It is null when the fragment has no
     * arguments or the "ACCOUNT_LOGIN_EXTRA_DATA" entry is missing.
     */
    private val accountData: AccountLoginData? by lazy {
        arguments?.getParcelable<AccountLoginData>("ACCOUNT_LOGIN_EXTRA_DATA")
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentContactAdminBinding = FragmentContactAdminBinding.inflate(inflater, container, false)

    override fun getViewModels(): List<BaseViewModel2> = listOf(viewModel)

    override fun initView() {
        binding.baseToolBar.btnLeft.run {
            visible()
            setOnClickListener { activity?.finish() }
        }

        binding.run {
            tvContactTitle.text = dict.getDict("contact_admin_2fa")

            // Ask the user to add whichever contact channel is missing
            if (accountData == null || (accountData?.byEmail?.email.isNullOrEmpty() && accountData?.byPhone?.phone.isNullOrEmpty())) {
                tvContactDescription.text = dict.getDict("add_account_email_phone")
            } else if (accountData?.byPhone?.phone.isNullOrEmpty() && !accountData?.byEmail?.email.isNullOrEmpty()) {
                tvContactDescription.text = dict.getDict("add_account_phone")
            } else if (!accountData?.byPhone?.phone.isNullOrEmpty() && accountData?.byEmail?.email.isNullOrEmpty()) {
                tvContactDescription.text = dict.getDict("add_account_email")
            }

            btnNext.run {
                text = dict.getDict("ok")
                setBackgroundTintListExt(pref.getPrimaryColor)
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))

                // This matches the toolbar button, so both exits close the whole activity.
                setOnClickListener { activity?.finish() }
            }
        }
    }

    /**
     * Empty because no view model state is observed.
     */
    override fun observer() {}
}
