/*
 * Holds the per-day forecast type as a nested class; its fields are text and may be null.
 */
package com.qianfanyun.base.entity.weather

class Weather15DayEntity {
    /**
     * One day of the forecast.
     */
    class DataEntity(
        var date: String? = null,
        var weather: String? = null,
        var lowTemperature: String? = null,
        var highTemperature: String? = null
    )
}
