// Stand-in for the Chucker support class that the code calls as j_2, which the served library
// lacks: the path and query of a URL, encoded or decoded.
package com.chuckerteam.chucker.internal.support

import okhttp3.HttpUrl

class j_2(private val pathAndQuery: String) {
    fun c(): String = pathAndQuery

    companion object f {
        fun c(url: HttpUrl, encode: Boolean): j_2 {
            val path = if (encode) url.encodedPath() else url.pathSegments().joinToString("/", "/")
            val query = if (encode) url.encodedQuery() else url.query()
            return j_2(if (query == null) path else "$path?$query")
        }
    }
}
