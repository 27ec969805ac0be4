/*
 * Subclassing TypeToken records PublicLearning in the generic superclass so Gson can deserialize
 * into it at runtime.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.google.gson.reflect.TypeToken

class NewSearchItemAdapterOnBindViewHolderInlinedToDataClassClosure7 :
    TypeToken<PublicLearning>() {

}
