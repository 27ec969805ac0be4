/*
 * Subclasses TypeToken so Gson can read a JSON array as ArrayList<Live>, keeping the generic type.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.home

import com.talsazo.hrd.data.model.response.success.live.Live
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class HomePresenterCallContentProviderContentTypeLambdaInlinedFromJsonArrayTokenTypeClosure0x8 : TypeToken<ArrayList<Live>>()
