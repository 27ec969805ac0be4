/*
 * Carries the three navigation arguments a PIN-check screen needs (a ChannelModelUI, a
 * GenerateOtpResponse and an AccountLoginData) and converts them to and from a Bundle or a
 * SavedStateHandle. The writers toBundle and toSavedStateHandle store each value under the keys
 * "channel", "refOtp" and "accountData". The companion readers fromBundle and fromSavedStateHandle
 * look up exactly those keys, so a key renamed on one side must be renamed on the other. Each type
 * is checked at run time: Parcelable is tried first, then Serializable, and any other type raises
 * UnsupportedOperationException. All three arguments are required and non-null, and the readers
 * reject a missing or null entry.
 */
package com.talsazo.hrd.ui.login.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData
import com.talsazo.hrd.data.model.response.success.otp.GenerateOtpResponse
import com.talsazo.hrd.ui.main.otp.model.ChannelModelUI
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * All three properties are non-null, so an instance exists only once every argument has been
 * supplied; the data class equals and hashCode compare all three.
 */
data class PinVerificationFragmentArgs(
    val channel: ChannelModelUI,
    val refOtp: GenerateOtpResponse,
    val accountData: AccountLoginData
) : NavArgs {
  /**
   * Builds a new Bundle on each call, writing channel, refOtp and accountData in that order; if a
   * type fails both checks, the exception is thrown before any later key is written and no Bundle
   * is returned.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is stored with
    // putParcelable; the cast that follows matches the class test that just passed.
    if (Parcelable::class.java.isAssignableFrom(ChannelModelUI::class.java)) {
      result.putParcelable("channel", this.channel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChannelModelUI::class.java)) {
      result.putSerializable("channel", this.channel as Serializable)
    } else {
      // Reached only when ChannelModelUI implements neither interface; since every Java enum is
      // Serializable, an enum type takes the Serializable branch above.
      throw UnsupportedOperationException(ChannelModelUI::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same Parcelable-then-Serializable choice as for channel, applied to the OTP response under
    // the key "refOtp".
    if (Parcelable::class.java.isAssignableFrom(GenerateOtpResponse::class.java)) {
      result.putParcelable("refOtp", this.refOtp as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GenerateOtpResponse::class.java)) {
      result.putSerializable("refOtp", this.refOtp as Serializable)
    } else {
      throw UnsupportedOperationException(GenerateOtpResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same choice again for the account data under the key "accountData", the last value written
    // before the Bundle is returned.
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

  /**
   * Mirrors toBundle with the same keys, order and type checks, so fromSavedStateHandle can read
   * the handle back into an instance.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ChannelModelUI::class.java)) {
      result.set("channel", this.channel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChannelModelUI::class.java)) {
      result.set("channel", this.channel as Serializable)
    } else {
      throw UnsupportedOperationException(ChannelModelUI::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(GenerateOtpResponse::class.java)) {
      result.set("refOtp", this.refOtp as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GenerateOtpResponse::class.java)) {
      result.set("refOtp", this.refOtp as Serializable)
    } else {
      throw UnsupportedOperationException(GenerateOtpResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(AccountLoginData::class.java)) {
      result.set("accountData", this.accountData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountLoginData::class.java)) {
      result.set("accountData", this.accountData as Serializable)
    } else {
      throw UnsupportedOperationException(AccountLoginData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PinVerificationFragmentArgs {
      // The class loader is set before any get so that app classes stored in the Bundle as
      // Parcelable or Serializable can be rebuilt when their values are read.
      bundle.setClassLoader(PinVerificationFragmentArgs::class.java.classLoader)
      val __channel : ChannelModelUI?
      if (bundle.containsKey("channel")) {
        if (Parcelable::class.java.isAssignableFrom(ChannelModelUI::class.java) ||
            Serializable::class.java.isAssignableFrom(ChannelModelUI::class.java)) {
          // A key holding an object of another type makes this cast throw ClassCastException,
          // while a stored null passes the cast and is rejected just below.
          __channel = bundle.get("channel") as ChannelModelUI?
        } else {
          throw UnsupportedOperationException(ChannelModelUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported with its own message, separate from the
        // missing-key case in the else branch.
        if (__channel == null) {
          throw IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channel\" is missing and does not have an android:defaultValue")
      }
      // refOtp goes through the same key, type and null checks as channel.
      val __refOtp : GenerateOtpResponse?
      if (bundle.containsKey("refOtp")) {
        if (Parcelable::class.java.isAssignableFrom(GenerateOtpResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(GenerateOtpResponse::class.java)) {
          __refOtp = bundle.get("refOtp") as GenerateOtpResponse?
        } else {
          throw UnsupportedOperationException(GenerateOtpResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__refOtp == null) {
          throw IllegalArgumentException("Argument \"refOtp\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"refOtp\" is missing and does not have an android:defaultValue")
      }
      // accountData is checked last, so any missing or null channel or refOtp is reported before
      // this key is looked at.
      val __accountData : AccountLoginData?
      if (bundle.containsKey("accountData")) {
        if (Parcelable::class.java.isAssignableFrom(AccountLoginData::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountLoginData::class.java)) {
          __accountData = bundle.get("accountData") as AccountLoginData?
        } else {
          throw UnsupportedOperationException(AccountLoginData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__accountData == null) {
          throw IllegalArgumentException("Argument \"accountData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountData\" is missing and does not have an android:defaultValue")
      }
      // The three nullable locals are smart-cast to non-null here because every path that leaves
      // one of them null throws before this line.
      return PinVerificationFragmentArgs(__channel, __refOtp, __accountData)
    }

    /**
     * Same validation, order and exceptions as fromBundle, reading through contains and get on a
     * SavedStateHandle instead of a Bundle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PinVerificationFragmentArgs {
      val __channel : ChannelModelUI?
      if (savedStateHandle.contains("channel")) {
        if (Parcelable::class.java.isAssignableFrom(ChannelModelUI::class.java) ||
            Serializable::class.java.isAssignableFrom(ChannelModelUI::class.java)) {
          // As on the Bundle path, a value of the wrong type raises ClassCastException here rather
          // than IllegalArgumentException.
          __channel = savedStateHandle.get("channel") as ChannelModelUI?
        } else {
          throw UnsupportedOperationException(ChannelModelUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__channel == null) {
          throw IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channel\" is missing and does not have an android:defaultValue")
      }
      val __refOtp : GenerateOtpResponse?
      if (savedStateHandle.contains("refOtp")) {
        if (Parcelable::class.java.isAssignableFrom(GenerateOtpResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(GenerateOtpResponse::class.java)) {
          __refOtp = savedStateHandle.get("refOtp") as GenerateOtpResponse?
        } else {
          throw UnsupportedOperationException(GenerateOtpResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__refOtp == null) {
          throw IllegalArgumentException("Argument \"refOtp\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"refOtp\" is missing and does not have an android:defaultValue")
      }
      val __accountData : AccountLoginData?
      if (savedStateHandle.contains("accountData")) {
        if (Parcelable::class.java.isAssignableFrom(AccountLoginData::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountLoginData::class.java)) {
          __accountData = savedStateHandle.get("accountData") as AccountLoginData?
        } else {
          throw UnsupportedOperationException(AccountLoginData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__accountData == null) {
          throw IllegalArgumentException("Argument \"accountData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountData\" is missing and does not have an android:defaultValue")
      }
      return PinVerificationFragmentArgs(__channel, __refOtp, __accountData)
    }
  }
}
