/*
 * Subclasses TypeToken so Gson can read a JSON array as ArrayList<Activity>, despite type erasure.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.home

import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class HomePresenterCallContentProviderContentTypeLambdaInlinedFromJsonArrayTokenTypeClosure0x6 : TypeToken<ArrayList<Activity>>()
