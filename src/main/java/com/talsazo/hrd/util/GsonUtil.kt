package com.talsazo.hrd.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Turns loosely typed JSON values (the Any results of BaseResponseList, socket payloads, content
 * maps, or JSON strings) into models by a round trip through Gson. The names are the ones the
 * callers use; the list forms parse a JSON array into an ArrayList of T.
 */
object GsonUtil {

    val gson = Gson()

    /** A String is taken as JSON text as it is; anything else is serialised first. */
    fun toJsonString(any: Any?): String = if (any is String) any else gson.toJson(any)

    inline fun <reified T> fromJson(any: Any?): T =
        gson.fromJson(toJsonString(any), object : TypeToken<T>() {}.type)

    inline fun <reified T> convertFromModelGson(any: Any?): T = fromJson(any)

    inline fun <reified T> convertAnyToAny(any: Any?): T = fromJson(any)

    inline fun <reified T> convertToJson(any: Any?): T = fromJson(any)

    inline fun <reified T> fromJsonMap(any: Any?): T = fromJson(any)

    inline fun <reified T> fromJsonTokenType(any: Any?): T = fromJson(any)

    inline fun <reified T> load(any: Any?): T = fromJson(any)

    inline fun <reified T> shouldReturn(any: Any?): T = fromJson(any)

    inline fun <reified T> toDataClass(any: Any?): T = fromJson(any)

    inline fun <reified T> fromJsonObjectToArrayTokenType(any: Any?): T = fromJson(any)

    inline fun <reified T> arrayFromJson(any: Any?): ArrayList<T> = fromJson(any)

    inline fun <reified T> convertFromArrayModelGson(any: Any?): ArrayList<T> = fromJson(any)

    inline fun <reified T> fromJsonArray(any: Any?): ArrayList<T> = fromJson(any)

    inline fun <reified T> fromJsonArrayTokenType(any: Any?): ArrayList<T> = fromJson(any)

    inline fun <reified T> getObjResults(any: Any?): ArrayList<T> = fromJson(any)

    inline fun <reified T> jsonArrayFormat(any: Any?): ArrayList<T> = fromJson(any)

    inline fun <reified T> jsonArrayToList(any: Any?): ArrayList<T> = fromJson(any)

    inline fun <reified T> listObject(any: Any?): ArrayList<T> = fromJson(any)

    /** The Gson type of an ArrayList of T, for Gson().fromJson(json, type). */
    inline fun <reified T> fromJsonArrayTokenType(): Type = object : TypeToken<ArrayList<T>>() {}.type
}
