package app.inspector

import com.google.gson.annotations.SerializedName

/**
 * Represents a single HTTP header.
 */
data class HttpHeader(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
)
