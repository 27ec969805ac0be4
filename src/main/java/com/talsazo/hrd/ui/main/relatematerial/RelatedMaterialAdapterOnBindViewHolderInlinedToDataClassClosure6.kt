/*
 * A Gson TypeToken capturing Activity so the type is available at runtime for deserialization.
 */
package com.talsazo.hrd.ui.main.relatematerial

import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.google.gson.reflect.TypeToken

class RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure6 : TypeToken<Activity>() {}
