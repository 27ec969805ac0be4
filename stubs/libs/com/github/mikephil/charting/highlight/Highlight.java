// Stand-in for com.github.PhilJay:MPAndroidChart, which no registry serves here: only the members this app calls.
package com.github.mikephil.charting.highlight;

/** A selected value; this stand-in never selects one, so it is only a parameter type. */
public class Highlight {
}
