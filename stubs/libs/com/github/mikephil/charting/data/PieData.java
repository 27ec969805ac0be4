// Stand-in for com.github.PhilJay:MPAndroidChart, which no registry serves here: only the members this app calls.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
