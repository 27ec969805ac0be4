/*
 * Gson TypeToken subclass that fixes the type argument to LearningMaterial, so that generic type
 * can be used at runtime.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.content

import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.google.gson.reflect.TypeToken

class MyLibraryContentAdapterOnBindViewHolderInlinedFromJsonTokenTypeClosure12 : TypeToken<LearningMaterial>()
