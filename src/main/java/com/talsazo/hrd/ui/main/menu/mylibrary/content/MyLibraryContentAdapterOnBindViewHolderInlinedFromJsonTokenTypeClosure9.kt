/*
 * Gson TypeToken subclass that fixes the type argument to PublicLearning, so that generic type can
 * be used at runtime.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.content

import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.google.gson.reflect.TypeToken

class MyLibraryContentAdapterOnBindViewHolderInlinedFromJsonTokenTypeClosure9 : TypeToken<PublicLearning>()
