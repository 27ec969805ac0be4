/*
 * Draws a survey result as an MPAndroidChart radar chart, with one spoke per value, tinted with
 * the primary color from preferences. bind rebuilds the whole chart on each call: the data set,
 * the web styling, shortened spoke labels, a 0-to-max ring scale and a fresh marker. Each point
 * carries its full label as entry data. The marker shows that label when the point is highlighted,
 * even if the spoke text is cut short.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.viewholder

import app.prefs.AppPreferences
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.databinding.VhLikertSurveyResultBinding
import com.talsazo.hrd.databinding.VhLikertSurveyResultMarkerViewBinding
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.model.LikertSurveyResult
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class LikertSurveyResultViewHolder(
    private val binding: VhLikertSurveyResultBinding,
    private val pref: AppPreferences
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: LikertSurveyResult) {
        // Point i takes value[i] and carries label[i] as its data, or null when there are fewer
        // labels than values.
        val primaryColor = Color.parseColor(pref.getPrimaryColor)

        //Data
        binding.radarChart.data = RadarData(
            RadarDataSet(ArrayList<RadarEntry>(item.value.mapIndexed { index, value -> RadarEntry(value, item.label.getOrNull(index)) }), "").apply {
                this.setDrawFilled(true)
                this.setDrawHighlightIndicators(false)
                this.color = primaryColor
                // 111 out of 255 leaves the fill about 44% opaque, so the web lines show through.
                this.fillAlpha = 111
                this.fillColor = primaryColor
                this.highlightCircleFillColor = primaryColor
                this.highlightCircleInnerRadius = 0.0F
                this.highlightCircleStrokeAlpha = 255
                this.highlightCircleStrokeColor = primaryColor
                this.isDrawHighlightCircleEnabled = true
                this.lineWidth = 2.0F
            }
        ).apply {
            // Numbers are not drawn at the points; a highlighted point shows its label through the
            // marker instead.
            this.setDrawValues(false)
        }
        binding.radarChart.description.isEnabled = false
        binding.radarChart.setRotationEnabled(false)
        binding.radarChart.legend.isEnabled = false

        // A new marker is made on each bind and given the chart, so refreshContent can cap its
        // text width from the chart width.
        val view = LikertSurveyResultMarkerView(itemView.context).apply {
            chartView = binding.radarChart
        }
        binding.radarChart.marker = view

        binding.radarChart.webColor = Color.LTGRAY
        binding.radarChart.webColorInner = Color.LTGRAY
        binding.radarChart.webLineWidth = 1f
        binding.radarChart.webLineWidthInner = 1f

        // X axis
        binding.radarChart.xAxis.apply {
            this.textColor = Color.BLACK
            this.textSize = 20.0F
            this.typeface = Typeface.createFromAsset(itemView.context.assets, "DB-HeaventRounded-Med.ttf")
            this.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The axis value is the spoke index. A trimmed label over 10 characters is cut
                    // to its first 6 plus "...", so "Communication" becomes "Commun...", while a
                    // label of exactly 10 stays whole.
                    val label = item.label.getOrNull(value.toInt()) ?: ""
                    return if (label.trim().length > 10) "${label.trim().substring(0, 6)}..." else label.trim()
                }
            }
        }

        //Y axis
        binding.radarChart.yAxis.apply {
            setDrawLabels(false)
            // With force set, the six rings split 0 to item.max evenly, so a max of 5 gives rings
            // at 0, 1, 2, 3, 4 and 5.
            setLabelCount(6, true)

            axisMaximum = item.max
            axisMinimum = 0F
        }
        binding.radarChart.invalidate()
    }

    private class LikertSurveyResultMarkerView(context: Context) :
        MarkerView(context, R.layout.vh_likert_survey_result_marker_view) {
        // Bound to the layout MarkerView has inflated into itself, the one it draws.
        private val binding = VhLikertSurveyResultMarkerViewBinding.bind(getChildAt(0))

        init {
            val typeface = Typeface.createFromAsset(context.assets, "db_heaventrounded_med.ttf")
            binding.tvContent.typeface = typeface
        }

        override fun getOffset(): MPPointF {
            // Centers the marker over the touched point and raises its bottom 12 px above it: a
            // 200 by 80 marker gets offset (-100, -92).
            return MPPointF((-(width / 2)).toFloat(), (-height - 12).toFloat())
        }

        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            // Text and width cap are set before super.refreshContent because the base call
            // measures and lays out the marker, and it must see the new content. On a 1000 px wide
            // chart the cap is 690 px.
            binding.tvContent.text = e?.data?.toString()
            binding.tvContent.maxWidth = (chartView.width * 0.69).toInt()
            super.refreshContent(e, highlight)
        }
    }

    companion object {
        fun from(parent: ViewGroup, pref: AppPreferences): LikertSurveyResultViewHolder {
            return LikertSurveyResultViewHolder(
                VhLikertSurveyResultBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                ), pref
            )
        }
    }
}
