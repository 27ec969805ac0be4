/*
 * A Gson TypeToken capturing Classes so the type is available for deserialization.
 */
package com.talsazo.hrd.ui.main.relatematerial

import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.google.gson.reflect.TypeToken

class RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure8 : TypeToken<Classes>() {}
