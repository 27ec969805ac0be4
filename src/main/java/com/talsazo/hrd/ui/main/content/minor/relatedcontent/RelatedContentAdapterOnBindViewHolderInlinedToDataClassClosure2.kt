/*
 * Captures Survey as a full generic type so Gson can read it at runtime.
 */
package com.talsazo.hrd.ui.main.content.minor.relatedcontent

import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.google.gson.reflect.TypeToken

class RelatedContentAdapterOnBindViewHolderInlinedToDataClassClosure2 : TypeToken<Survey>()
