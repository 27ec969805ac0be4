/*
 * Hosts the verification nav host and swaps its navigation graph in response to states from
 * VerificationViewModel. Account data from the extras is handed to the view model. Each emitted
 * state then picks a destination: the two-factor or contact-admin graph, the two-factor graph
 * opened on the locked-account screen, or MainActivity.
 */
package com.talsazo.hrd.ui.login.otp

import android.os.Bundle
import androidx.navigation.findNavController
import com.talsazo.core.base.BaseActivity2
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData
import com.talsazo.hrd.databinding.ActivityVerificationBinding
import com.talsazo.hrd.ui.login.otp.viewmodel.VerificationUiState
import com.talsazo.hrd.ui.login.otp.viewmodel.VerificationViewModel
import com.talsazo.hrd.ui.main.MainActivity
import org.koin.android.ext.android.inject

class VerificationActivity : BaseActivity2<ActivityVerificationBinding>() {

    private val dataManager: DataManager by inject()

    private val viewModel: VerificationViewModel by inject()

    override fun getViewModels(): List<VerificationViewModel> =
        listOf(viewModel)

    override fun getViewBinding(): ActivityVerificationBinding =
        ActivityVerificationBinding.inflate(layoutInflater)

    override fun extractExtras(arguments: Bundle) {
        // Yields null when the extra is absent, and that null is passed to the view model
        // unchanged.
        val accountData: AccountLoginData? = arguments.getParcelable(ACCOUNT_LOGIN_EXTRA_DATA)
        viewModel.input.setHandleData(accountData)
    }

    override fun initView() {
        dataManager.saveAccessLogin(false)
    }

    override fun observer() {
        // The activity is the lifecycle owner, so states are delivered only while it is active.
        viewModel.uiState.observe(this) { uiState ->
            when (uiState) {
                is VerificationUiState.NavigateToSelectChannel -> navigateToSelectChannel(uiState.accountData)
                is VerificationUiState.NavigateToMain -> navigateToMain()
                is VerificationUiState.ContactAdmin -> navigateToContactAdmin()
                is VerificationUiState.AccountLocked -> {
                    navigateToAccountLocked(uiState.durationLock)
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.navHostFragment)
        // Falls back to the default behaviour when the nav host has nothing left to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    private fun navigateToMain() {
        MainActivity.startActivity(this, true, true)
    }

    private fun navigateToSelectChannel(accountData: AccountLoginData) {
        val navController = findNavController(R.id.navHostFragment)
        // A channel counts only when it is enabled and its value is non-empty; a null channel
        // object counts as absent. For example, email enabled with "" and phone disabled gives the
        // contact-admin graph.
        val hasEmail = accountData.byEmail?.is_enable == true && accountData.byEmail?.email?.isNotEmpty() == true
        val hasPhone = accountData.byPhone?.is_enable == true && accountData.byPhone?.phone?.isNotEmpty() == true
        // Without any usable OTP channel the user is sent to the contact-admin flow
        val navGraph = navController.navInflater.inflate(
            if (!hasEmail && !hasPhone) R.navigation.nav_contact_admin
            else R.navigation.nav_two_factor_authentication
        )
        // The same extra key carries the account data into the new graph as its start arguments.
        val bundle = Bundle()
        bundle.putParcelable(ACCOUNT_LOGIN_EXTRA_DATA, accountData)
        // Setting a graph replaces the current one along with its back stack.
        navController.setGraph(navGraph, bundle)
    }

    private fun navigateToContactAdmin() {
        val navController = findNavController(R.id.navHostFragment)
        // Unlike the select-channel path, no arguments are passed to this graph.
        navController.setGraph(R.navigation.nav_contact_admin)
    }

    private fun navigateToAccountLocked(durationLock: Float) {
        val navController = findNavController(R.id.navHostFragment)
        val navGraph = navController.navInflater.inflate(R.navigation.nav_two_factor_authentication)
        // Overrides the inflated graph's default start so it opens directly on the locked-account
        // screen.
        navGraph.setStartDestination(R.id.accountLockedFragment)
        val bundle = Bundle()
        // The lock duration travels under the key "time" as a Float.
        bundle.putFloat("time", durationLock)
        navController.setGraph(navGraph, bundle)
    }

    companion object {
        /**
         * Used both as the intent extra key and as the graph argument key.
         */
        const val ACCOUNT_LOGIN_EXTRA_DATA = "ACCOUNT_LOGIN_EXTRA_DATA"
    }

}
