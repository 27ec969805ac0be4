/*
 * The empty subclass records Exam as a Type that Gson can read reflectively.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.google.gson.reflect.TypeToken

class NewSearchItemAdapterOnBindViewHolderInlinedToDataClassClosure5 : TypeToken<Exam>() {

}
