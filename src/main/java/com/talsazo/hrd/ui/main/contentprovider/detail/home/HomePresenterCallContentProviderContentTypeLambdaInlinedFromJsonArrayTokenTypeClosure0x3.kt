/*
 * Subclasses TypeToken so Gson can read a JSON array as ArrayList<Survey>, despite type erasure.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.home

import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class HomePresenterCallContentProviderContentTypeLambdaInlinedFromJsonArrayTokenTypeClosure0x3 :TypeToken<ArrayList<Survey>>()
