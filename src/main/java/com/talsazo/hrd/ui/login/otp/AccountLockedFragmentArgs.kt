/*
 * Converts one required Float argument named "time" between a typed object and the Bundle or
 * SavedStateHandle a navigation destination receives. The two writers store the value under the
 * key "time", and the two factories read that same key back, so both sides must agree on it.
 * Either factory throws IllegalArgumentException when the key is absent, because there is no
 * default value.
 */
package com.talsazo.hrd.ui.login.otp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountLockedFragmentArgs(
    val time: Float
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putFloat("time", this.time)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("time", this.time)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountLockedFragmentArgs {
            bundle.setClassLoader(AccountLockedFragmentArgs::class.java.classLoader)
            val __time : Float
            // Checking the key first matters because getFloat returns 0f for a missing key, which
            // would be indistinguishable from a real time of 0.
            if (bundle.containsKey("time")) {
                __time = bundle.getFloat("time")
            } else {
                throw IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue")
            }
            return AccountLockedFragmentArgs(__time)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountLockedFragmentArgs {
            val __time : Float?
            if (savedStateHandle.contains("time")) {
                __time = savedStateHandle.get<Float>("time")
                // A handle can hold the key with a null value, so contains() alone is not enough;
                // a null is rejected since the field is a non-null Float.
                if (__time == null) {
                    throw IllegalArgumentException("Argument \"time\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue")
            }
            return AccountLockedFragmentArgs(__time)
        }
    }
}
