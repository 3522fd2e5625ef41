/*
 * Lazily builds one Retrofit for AppConfig.apiBaseUrl with Gson conversion, and hands out service
 * implementations from it.
 */
package network

import android.os.Handler
import android.os.Looper
import config.AppConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit of the app; callbacks run on the main thread.
 */
class ApiClient private constructor() {
    /**
     * Each callback is posted to the main looper, so callbacks can update views directly.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(AppConfig.apiBaseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        // Kotlin's lazy is synchronized by default, so concurrent first calls still get one
        // client.
        private val client by lazy { ApiClient() }

        @JvmStatic
        fun getInstance(): ApiClient = client
    }
}
