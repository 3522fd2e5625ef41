/*
 * Gives the constant param value passed to OtherService.getWeather15Day.
 */
package com.dallenix.forum.util

class WeatherParamUtil {
    companion object {
        /**
         * The number of days asked for.
         */
        fun getRequestParam(): String = "15"
    }
}
