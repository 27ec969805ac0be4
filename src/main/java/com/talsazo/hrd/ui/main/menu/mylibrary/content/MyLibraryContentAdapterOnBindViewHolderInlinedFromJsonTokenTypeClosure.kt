/*
 * Gson TypeToken subclass that fixes the type argument to Classes, so that generic type can be
 * used at runtime.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.content

import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.google.gson.reflect.TypeToken

class MyLibraryContentAdapterOnBindViewHolderInlinedFromJsonTokenTypeClosure : TypeToken<Classes>()
