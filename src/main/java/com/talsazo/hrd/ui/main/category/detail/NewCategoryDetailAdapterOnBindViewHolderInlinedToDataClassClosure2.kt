/*
 * Subclasses TypeToken to hand Gson the Survey type at runtime.
 */
package com.talsazo.hrd.ui.main.category.detail

import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.google.gson.reflect.TypeToken

class NewCategoryDetailAdapterOnBindViewHolderInlinedToDataClassClosure2 : TypeToken<Survey>()
