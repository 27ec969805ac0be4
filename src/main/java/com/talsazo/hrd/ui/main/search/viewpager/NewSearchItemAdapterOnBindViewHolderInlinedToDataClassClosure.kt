/*
 * The empty subclass keeps the Classes type argument visible to Gson's reflection despite erasure.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.google.gson.reflect.TypeToken

class NewSearchItemAdapterOnBindViewHolderInlinedToDataClassClosure : TypeToken<Classes>() {

}
