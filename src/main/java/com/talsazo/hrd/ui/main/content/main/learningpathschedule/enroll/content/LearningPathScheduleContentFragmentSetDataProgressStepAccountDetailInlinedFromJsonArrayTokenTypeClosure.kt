/*
 * Subclasses Gson's TypeToken so the generic type Collection<Profile> survives erasure and can be
 * given to Gson when deserializing.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content

import com.talsazo.hrd.data.model.response.success.account.Profile
import com.google.gson.reflect.TypeToken

class LearningPathScheduleContentFragmentSetDataProgressStepAccountDetailInlinedFromJsonArrayTokenTypeClosure :
    TypeToken<Collection<Profile>>()
