/*
 * Subclassing TypeToken keeps LearningPath available at runtime, which erasure would otherwise
 * remove from Gson's view.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.google.gson.reflect.TypeToken

class NewSearchItemAdapterOnBindViewHolderInlinedToDataClassClosure4 :
    TypeToken<LearningPath>() {

}
