/*
 * Builds the navigation action from the channel-selection screen to the OTP verification screen,
 * packing the chosen channel, the OTP generation response and the account login data into a
 * Bundle. The private action class can only be created through the companion factory, which
 * returns it as a plain NavDirections. A navigation controller then reads the action id and the
 * argument Bundle from it.
 */
package com.talsazo.hrd.ui.login.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData
import com.talsazo.hrd.data.model.response.success.otp.GenerateOtpResponse
import com.talsazo.hrd.ui.main.otp.model.ChannelModelUI
import java.io.Serializable

class SelectChannelFragmentDirections private constructor() {
  /**
   * Holds the three non-null arguments for the action; being a data class, two instances with
   * equal values compare equal.
   */
  private data class SelectChannelFragmentToOtpVerificationFragment(
    val channel: com.talsazo.hrd.ui.main.otp.model.ChannelModelUI,
    val refOtp: com.talsazo.hrd.data.model.response.success.otp.GenerateOtpResponse,
    val accountData: AccountLoginData
  ) : NavDirections {
    public override fun getActionId(): Int =
        com.talsazo.hrd.R.id.selectChannelFragment_to_otpVerificationFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The check runs on the declared class, not the runtime object, so the same branch is
        // taken for every call; Parcelable is preferred when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ChannelModelUI::class.java)) {
          result.putParcelable("channel", this.channel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChannelModelUI::class.java)) {
          result.putSerializable("channel", this.channel as Serializable)
        } else {
          // The failure surfaces only when getArguments is called, not when the action is created
          // by the factory.
          throw UnsupportedOperationException(ChannelModelUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The OTP response is stored under the key "refOtp" by the same
        // Parcelable-then-Serializable rule as the channel.
        if (Parcelable::class.java.isAssignableFrom(GenerateOtpResponse::class.java)) {
          result.putParcelable("refOtp", this.refOtp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GenerateOtpResponse::class.java)) {
          result.putSerializable("refOtp", this.refOtp as Serializable)
        } else {
          throw UnsupportedOperationException(GenerateOtpResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The account data goes under "accountData", again Parcelable first and Serializable
        // second.
        if (Parcelable::class.java.isAssignableFrom(AccountLoginData::class.java)) {
          result.putParcelable("accountData", this.accountData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountLoginData::class.java)) {
          result.putSerializable("accountData", this.accountData as Serializable)
        } else {
          throw UnsupportedOperationException(AccountLoginData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Exposes the private action type only through the NavDirections interface, so callers cannot
     * read its fields.
     */
    public fun selectChannelFragmentToOtpVerificationFragment(
      channel: ChannelModelUI,
      refOtp: GenerateOtpResponse,
      accountData: AccountLoginData,
    ): NavDirections =
        SelectChannelFragmentToOtpVerificationFragment(channel, refOtp, accountData)
  }
}
