/*
 * Gson TypeToken subclass that fixes the type argument to Survey, so that generic type can be used
 * at runtime.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.content

import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.google.gson.reflect.TypeToken

class MyLibraryContentAdapterOnBindViewHolderInlinedFromJsonTokenTypeClosure3 : TypeToken<Survey>()
