/*
 * Retrofit interface for the fifteen-day forecast: a GET with city and param query values,
 * answered in the BaseEntity envelope with a list of days.
 */
package com.qianfanyun.base.apiservice

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.weather.Weather15DayEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface OtherService {
    @GET("weather/15day")
    fun getWeather15Day(
        @Query("city") city: String,
        @Query("param") param: String
    ): Call<BaseEntity<List<Weather15DayEntity.DataEntity>>>
}
