/*
 * Vertical list that rebuilds one text row per forecast day on every setData call.
 */
package com.qianfanyun.base.wedgit.WeatherView

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.qianfanyun.base.entity.weather.Weather15DayEntity

/**
 * The forecast, one row a day.
 */
class Weather15DayView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    fun setData(days: List<Weather15DayEntity.DataEntity>) {
        // Clearing first means a second call replaces the rows rather than adding to them; an
        // empty list leaves the view blank, and a null field prints as null.
        removeAllViews()
        for (day in days) {
            addView(TextView(context).apply { text = "${day.date}  ${day.weather}  ${day.lowTemperature}~${day.highTemperature}℃" })
        }
    }
}
