/*
 * A Gson TypeToken capturing PublicLearning so the type is available at runtime for
 * deserialization.
 */
package com.talsazo.hrd.ui.main.relatematerial

import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.google.gson.reflect.TypeToken

class RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure7 : TypeToken<PublicLearning>() {}
