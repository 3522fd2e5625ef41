// Stand-in for the Chucker library's FormattedUrl, which the served library keeps Kotlin-internal:
// the path and query of a URL, encoded or decoded.
package com.chuckerteam.chucker.internal.support

import okhttp3.HttpUrl

/**
 * Chucker's class also holds scheme, host and port; only pathWithQuery exists here.
 */
class FormattedUrl(val pathWithQuery: String) {
    companion object {
        fun fromHttpUrl(url: HttpUrl, encode: Boolean): FormattedUrl {
            val path = if (encode) url.encodedPath() else url.pathSegments().joinToString("/", "/")
            val query = if (encode) url.encodedQuery() else url.query()
            return FormattedUrl(if (query == null) path else "$path?$query")
        }
    }
}
