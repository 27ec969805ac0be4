/*
 * Builds the navigation action from the PIN-check screen to the account-lock screen, carrying one
 * Float argument, "time"; the private constructor leaves the companion factory as the only way to
 * obtain it.
 */
package com.talsazo.hrd.ui.login.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsazo.hrd.R

class PinVerificationFragmentDirections private constructor() {
  private data class PinVerificationFragmentToAccountLockFragment(
    val time: Float
  ) : NavDirections {
    override fun getActionId(): Int = R.id.pinVerificationFragmentToAccountLockFragment

    override fun getArguments(): Bundle
      {
        // A new Bundle is built on each call, with the Float stored under the key "time", which
        // the destination must read by that key.
        val result = Bundle()
        result.putFloat("time", this.time)
        return result
      }
  }

  companion object {
    fun pinVerificationFragmentToAccountLockFragment(time: Float): NavDirections =
        PinVerificationFragmentToAccountLockFragment(time)
  }
}
