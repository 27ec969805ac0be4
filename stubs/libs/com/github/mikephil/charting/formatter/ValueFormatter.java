// Stand-in for com.github.PhilJay:MPAndroidChart, which no registry serves here: only the members this app calls.
package com.github.mikephil.charting.formatter;

/** Turns an axis or data value into the text drawn for it. */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
