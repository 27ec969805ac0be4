/*
 * Builds the navigation action that opens the survey screen. It pairs R.id.toLikertSurveyFragment
 * with a Bundle keyed "section", the key that LikertSurveyFragmentArgs.fromBundle reads.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsazo.hrd.R

/**
 * The constructor is private, so callers get actions only through the companion factory.
 */
class LikertSurveyFragmentDirections private constructor() {
  private data class ToLikertSurveyFragment(
    val section: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toLikertSurveyFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putInt("section", this.section)
        return result
      }
  }

  companion object {
    fun toLikertSurveyFragment(section: Int = 0): NavDirections =
        ToLikertSurveyFragment(section)
  }
}
