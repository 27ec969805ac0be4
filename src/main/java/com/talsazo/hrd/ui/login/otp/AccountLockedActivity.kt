/*
 * Shows the account-locked screen only when a nonzero OTP lock delay is stored in preferences, and
 * otherwise closes at once. The activity inflates the two-factor navigation graph itself and makes
 * the locked fragment its start destination. It passes the delay to that fragment as the float
 * "time" argument. Up navigation goes to the nav controller first.
 */
package com.talsazo.hrd.ui.login.otp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import app.prefs.AppPreferences
import com.talsazo.core.base.BaseActivity2
import com.talsazo.core.base.BaseViewModel2
import com.talsazo.hrd.R
import com.talsazo.hrd.databinding.ActivityAccountLockedBinding
import org.koin.android.ext.android.get
import kotlin.LazyThreadSafetyMode

class AccountLockedActivity : BaseActivity2<ActivityAccountLockedBinding>() {

    /**
     * Resolved from Koin on first access, so preferences are not read until initView.
     */
    private val pref by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppPreferences>() }

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AccountLockedActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityAccountLockedBinding {
        return ActivityAccountLockedBinding.inflate(layoutInflater)
    }

    override fun getViewModels(): List<BaseViewModel2> {
        return emptyList()
    }

    override fun initView() {
        val accountLoginOtpLockDelay = pref.accountLoginOtpLockDelay
        // Zero means no lock is recorded, so the activity finishes without ever setting a graph.
        if (accountLoginOtpLockDelay != 0) {
            val navController = findNavController(R.id.navHostFragment)
            val navGraph = navController.navInflater.inflate(R.navigation.nav_two_factor_authentication)
            // Replacing the start destination makes the graph open directly on the locked fragment
            // rather than on its default entry.
            navGraph.setStartDestination(R.id.accountLockedFragment)
            val bundle = Bundle()
            // The key "time" must match the fragment's navArgs argument name; the stored Int
            // becomes a Float, for example 30 to 30.0f.
            bundle.putFloat("time", accountLoginOtpLockDelay.toFloat())
            navController.setGraph(navGraph, bundle)
        } else {
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default behaviour when the nav controller has nothing to pop.
        return findNavController(R.id.navHostFragment).navigateUp() || super.onSupportNavigateUp()
    }
}
