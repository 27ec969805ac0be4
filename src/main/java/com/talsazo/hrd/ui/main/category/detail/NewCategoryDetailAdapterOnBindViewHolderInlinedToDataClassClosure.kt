/*
 * Subclasses TypeToken to hand Gson the Classes type at runtime.
 */
package com.talsazo.hrd.ui.main.category.detail

import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.google.gson.reflect.TypeToken

class NewCategoryDetailAdapterOnBindViewHolderInlinedToDataClassClosure : TypeToken<Classes>()
