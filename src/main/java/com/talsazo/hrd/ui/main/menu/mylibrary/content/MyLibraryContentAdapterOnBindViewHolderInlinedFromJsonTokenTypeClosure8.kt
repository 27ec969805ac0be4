/*
 * Gson TypeToken subclass that fixes the type argument to Activity, so that generic type can be
 * used at runtime.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.content

import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.google.gson.reflect.TypeToken

class MyLibraryContentAdapterOnBindViewHolderInlinedFromJsonTokenTypeClosure8 : TypeToken<Activity>()
