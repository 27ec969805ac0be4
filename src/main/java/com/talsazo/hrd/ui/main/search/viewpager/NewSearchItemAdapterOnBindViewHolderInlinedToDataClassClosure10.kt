/*
 * Subclassing TypeToken records LearningMaterial in the class's generic superclass, where Gson can
 * retrieve it.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.google.gson.reflect.TypeToken

class NewSearchItemAdapterOnBindViewHolderInlinedToDataClassClosure10 :
    TypeToken<LearningMaterial>() {

}
