/*
 * A Gson type token that keeps the generic Collection<Classes> type, so a JSON array can be parsed
 * into class objects.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.selectclass

import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.google.gson.reflect.TypeToken

class ClassProgramClassListTypeToken : TypeToken<Collection<Classes>>()
