/*
 * Captures the imported Activity model type, not an Android Activity, as a runtime Type for Gson.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.google.gson.reflect.TypeToken

class NewSearchItemAdapterOnBindViewHolderInlinedToDataClassClosure6 : TypeToken<Activity>() {

}
