/*
 * Subclassing TypeToken keeps Collection<LearningMaterial> available at runtime, so Gson can parse
 * a JSON array into LearningMaterial objects.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.google.gson.reflect.TypeToken

class LearningMaterialListFragmentSetResultsListInlinedFromJsonArrayTokenTypeClosure :
    TypeToken<Collection<LearningMaterial>>()
