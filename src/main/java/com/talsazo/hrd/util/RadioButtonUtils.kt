/*
 * Makes radio buttons spread across nested layouts act as one exclusive group: getRadioButtons
 * walks the view tree depth-first in child order to collect them, and setRadioExclusiveClick gives
 * each collected button a click listener that works over that same fixed list.
 */
package com.talsazo.hrd.util

import android.view.ViewGroup
import android.widget.RadioButton

class RadioButtonUtils {
    fun getRadioButtons(parent: ViewGroup): List<RadioButton> {
        val list = mutableListOf<RadioButton>()
        for (index in 0 until parent.childCount) {
            when (val child = parent.getChildAt(index)) {
                is RadioButton -> {
                    list.add(child)
                }
                is ViewGroup -> {
                    list.addAll(getRadioButtons(child))
                }
            }
        }
        return list
    }

    fun setRadioExclusiveClick(parent: ViewGroup) {
        val list = getRadioButtons(parent)
        for (rb in list) {
            rb.setOnClickListener { view ->
                val button = view as RadioButton
                button.isChecked = true
                // Uncheck every other button, matched by tag
                for (other in list) {
                    // Tags are compared with equals, so buttons sharing the clicked button's tag,
                    // including two null tags, keep their state instead of being unchecked.
                    if (other.tag != button.tag) {
                        other.isChecked = false
                    }
                }
            }
        }
    }
}
