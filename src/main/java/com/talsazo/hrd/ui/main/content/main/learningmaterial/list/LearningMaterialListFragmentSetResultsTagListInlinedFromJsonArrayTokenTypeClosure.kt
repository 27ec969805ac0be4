/*
 * Gives Gson the full generic type Collection<LearningMaterial>, which erasure would otherwise
 * hide, when it reads a JSON array of LearningMaterial items.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.google.gson.reflect.TypeToken

class LearningMaterialListFragmentSetResultsTagListInlinedFromJsonArrayTokenTypeClosure : TypeToken<Collection<LearningMaterial>>()
