// Stand-in for com.github.PhilJay:MPAndroidChart, which no registry serves here: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;

/**
 * Shows each spoke as a line "label: value", the label coming from the x axis formatter (the
 * spoke's index), or else from the entry's data.
 */
public class RadarChart extends PieRadarChartBase<RadarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    /**
     * The web colours and line widths are only stored and read back, and no web is drawn here,
     * unlike MPAndroidChart, which draws the spokes and rings of the web with these settings.
     */
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public int getWebColor() {
        return webColor;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public int getWebColorInner() {
        return webColorInner;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public float getWebLineWidth() {
        return webLineWidth;
    }

    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public float getWebLineWidthInner() {
        return webLineWidthInner;
    }

    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    @Override
    protected void drawEntries(Canvas canvas) {
        textPaint.setTextSize(dpToPx(xAxis.getTextSize()));
        int line = 0;
        for (RadarDataSet set : getData().getDataSets()) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                RadarEntry entry = set.getEntries().get(i);
                String label;
                if (xAxis.getValueFormatter() != null) {
                    label = xAxis.getValueFormatter().getFormattedValue(i);
                } else {
                    label = entry.getData() == null ? "" : entry.getData().toString();
                }
                drawLine(canvas, line++, label + ": " + entry.getValue(), xAxis.getTextColor(), xAxis.getTypeface());
            }
        }
    }
}
