/*
 * The empty TypeToken subclass preserves the Survey type for Gson deserialization at runtime.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.google.gson.reflect.TypeToken

class NewSearchItemAdapterOnBindViewHolderInlinedToDataClassClosure2 : TypeToken<Survey>() {

}
