/*
 * Subclasses TypeToken so Gson can read a JSON array as ArrayList<LearningMaterial>, despite
 * generic type erasure.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.home

import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class HomePresenterCallContentProviderContentTypeLambdaInlinedFromJsonArrayTokenTypeClosure0x9 : TypeToken<ArrayList<LearningMaterial>>()
