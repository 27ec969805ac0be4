package com.talsazo.dictionary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

// JsonObject is not Parcelable, so both values go through the parcel as their JSON text
@Parcelize
data class DictionaryModel (val en: @WriteWith<JsonObjectParceler> JsonObject?, val th: @WriteWith<JsonObjectParceler> JsonObject?) : Parcelable

object JsonObjectParceler : Parceler<JsonObject?> {
    override fun create(parcel: Parcel): JsonObject? = parcel.readString()?.let { JsonParser.parseString(it).asJsonObject }

    override fun JsonObject?.write(parcel: Parcel, flags: Int) = parcel.writeString(this?.toString())
}
