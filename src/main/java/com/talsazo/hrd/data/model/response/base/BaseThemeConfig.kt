/*
 * Holds a nested Config of colours, stroke heights and image URLs, plus two nullable image lists;
 * both types are Parcelable. The outer class writes config with writeValue, which records Config's
 * class and then calls its writeToParcel; readValue finds Config.CREATOR through Config's class
 * loader. Config writes plain strings, ints and lists with no type tags. Its read order must
 * therefore match its write order exactly: 14 strings, 3 ints, 3 image strings, a list, 10
 * strings, then a list. Any field change must be made in the constructor, the reader and the
 * writer at once.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

/**
 * A learning path's theme: the colours, path strokes and images its schedule screen is drawn with,
 * and the section and element images the screen cycles through.
 */
data class BaseThemeConfig(
    val config: Config? = null,
    val section_image_list: ArrayList<String>? = null,
    val element_image_list: ArrayList<String>? = null
) : Parcelable {
    /**
     * createStringArrayList returns null when a null list was written, which matches the nullable
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Config::class.java.classLoader) as Config?,
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue lets a null config come back as null.
        parcel.writeValue(config)
        parcel.writeStringList(section_image_list)
        parcel.writeStringList(element_image_list)
    }

    override fun describeContents() = 0

    data class Config(
        val background_color: String = "",
        val background_image: String? = null,
        val overview_background_color: String = "",
        val section_list_button_color: String = "",
        val section_list_button_inactive_color: String = "",
        val section_list_button_background_color: String = "",
        val section_background_color: String = "",
        val section_color: String = "",
        val text_color: String = "",
        val sub_text_color: String = "",
        val tertiary_text_color: String = "",
        val path_color: String = "",
        val pass_path_color: String = "",
        val pass_inner_path_color: String = "",
        val path_height: Int = 0,
        val pass_path_height: Int = 0,
        val inner_pass_path_height: Int = 0,
        val start_point_image: String? = null,
        val user_point_image: String? = null,
        val end_point_image: String? = null,
        val element_image_list: ArrayList<String> = arrayListOf(),
        val main_color: String = "",
        val menu_border_color: String = "",
        val menu_background_color: String = "",
        val overview_menu_background_color: String = "",
        val point_box_text_color: String = "",
        val point_box_background_start_color: String = "",
        val point_box_background_end_color: String = "",
        val section_box_text_color: String = "",
        val section_box_background_start_color: String = "",
        val section_box_background_end_color: String = "",
        val section_image_list: ArrayList<String> = arrayListOf()
    ) : Parcelable {
        // Strings that were written as null come back as "", except background_image and the three
        // point images, which stay nullable. A null list comes back empty.
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "", parcel.readString(), parcel.readString() ?: "", parcel.readString() ?: "",
            parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
            parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
            parcel.readString() ?: "", parcel.readString() ?: "",
            parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.createStringArrayList() ?: arrayListOf(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.createStringArrayList() ?: arrayListOf()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The first 14 strings, in the same order the constructor reads them; background_image
            // may be null here.
            listOf(
                background_color, background_image, overview_background_color, section_list_button_color,
                section_list_button_inactive_color, section_list_button_background_color, section_background_color,
                section_color, text_color, sub_text_color, tertiary_text_color, path_color, pass_path_color,
                pass_inner_path_color
            ).forEach { parcel.writeString(it) }
            // The three heights sit between the two string groups, matching the three readInt
            // calls.
            parcel.writeInt(path_height)
            parcel.writeInt(pass_path_height)
            parcel.writeInt(inner_pass_path_height)
            // The three nullable point images, read back by the three plain readString calls.
            parcel.writeString(start_point_image)
            parcel.writeString(user_point_image)
            parcel.writeString(end_point_image)
            // This list comes before the second string group, as in the reader.
            parcel.writeStringList(element_image_list)
            // The ten remaining strings, matching the ten readString calls before the last list.
            listOf(
                main_color, menu_border_color, menu_background_color, overview_menu_background_color,
                point_box_text_color, point_box_background_start_color, point_box_background_end_color, section_box_text_color, section_box_background_start_color, section_box_background_end_color
            ).forEach { parcel.writeString(it) }
            // Written last, matching the final createStringArrayList.
            parcel.writeStringList(section_image_list)
        }

        override fun describeContents() = 0

        // Named CREATOR so it appears as the static field Parcelable lookup needs, including when
        // readValue creates a Config.
        companion object CREATOR : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config = Config(parcel)

            override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
        }
    }

    /**
     * Named CREATOR so it appears as the static field Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<BaseThemeConfig> {
        override fun createFromParcel(parcel: Parcel): BaseThemeConfig = BaseThemeConfig(parcel)

        override fun newArray(size: Int): Array<BaseThemeConfig?> = arrayOfNulls(size)
    }
}
