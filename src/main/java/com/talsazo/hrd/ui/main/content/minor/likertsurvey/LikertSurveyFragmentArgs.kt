/*
 * Holds the survey screen's section index and moves it in and out of a Bundle or a
 * SavedStateHandle under the "section" key. When the key is missing, the index defaults to 0,
 * which is the first section.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LikertSurveyFragmentArgs(
  val section: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("section", this.section)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("section", this.section)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LikertSurveyFragmentArgs {
      // The class loader is set on the bundle before anything is read from it.
      bundle.setClassLoader(LikertSurveyFragmentArgs::class.java.classLoader)
      val __section : Int
      if (bundle.containsKey("section")) {
        __section = bundle.getInt("section")
      } else {
        __section = 0
      }
      return LikertSurveyFragmentArgs(__section)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LikertSurveyFragmentArgs {
      val __section : Int
      if (savedStateHandle.contains("section")) {
        // If the key is present but holds null, this throws instead of falling back to 0.
        __section = savedStateHandle["section"]
            ?: throw IllegalArgumentException("Argument \"section\" of type integer does not support null values")
      } else {
        __section = 0
      }
      return LikertSurveyFragmentArgs(__section)
    }
  }
}
