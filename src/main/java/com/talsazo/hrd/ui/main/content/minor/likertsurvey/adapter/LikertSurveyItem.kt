/*
 * Base for every row model: its type picks the holder, and its two checks drive list diffing.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter

abstract class LikertSurveyItem {
    abstract fun itemType(): LikertSurveyItemType
    abstract fun isSameContent(other: Any?): Boolean
    abstract fun isSameItem(other: Any?): Boolean
}
