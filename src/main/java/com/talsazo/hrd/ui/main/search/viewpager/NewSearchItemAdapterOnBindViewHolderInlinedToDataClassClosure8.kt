/*
 * Captures the same Classes type as the unnumbered token, as a separate TypeToken subclass.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.google.gson.reflect.TypeToken

class NewSearchItemAdapterOnBindViewHolderInlinedToDataClassClosure8 : TypeToken<Classes>() {

}
