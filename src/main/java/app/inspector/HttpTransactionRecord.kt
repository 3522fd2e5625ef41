/*
 * Holds one stored HTTP transaction row as Room columns and derives display values from it:
 * duration text, combined payload size, whether the scheme is HTTPS, a lifecycle status, and a
 * path rebuilt with its query. None of the derived getters is cached, so each read reflects the
 * mutable fields at that moment.
 */
package app.inspector

import androidx.room.ColumnInfo
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.support.FormatUtils
import com.chuckerteam.chucker.internal.support.FormattedUrl
import okhttp3.HttpUrl

class HttpTransactionRecord(
    @ColumnInfo(name = "id") var id: Long,
    @ColumnInfo(name = "requestDate") var requestDate: Long?,
    @ColumnInfo(name = "tookMs") var tookMs: Long?,
    @ColumnInfo(name = "protocol") var protocol: String?,
    @ColumnInfo(name = "method") var method: String?,
    @ColumnInfo(name = "host") var host: String?,
    @ColumnInfo(name = "path") var path: String?,
    @ColumnInfo(name = "scheme") var scheme: String?,
    @ColumnInfo(name = "responseCode") var responseCode: Int?,
    @ColumnInfo(name = "requestPayloadSize") var requestPayloadSize: Long?,
    @ColumnInfo(name = "responsePayloadSize") var responsePayloadSize: Long?,
    @ColumnInfo(name = "error") var error: String?
) {
    val formattedTookMs: String?
        get() = tookMs?.let { "$it ms" }

    /**
     * Missing sizes count as zero, so a null request size and a response size of 2048 format as
     * 2048 bytes.
     */
    val formattedTotalSize: String
        get() = formatBytes((requestPayloadSize ?: 0L) + (responsePayloadSize ?: 0L))

    val isSsl: Boolean
        get() = scheme.equals("https", ignoreCase = true)

    /**
     * The order of the branches matters: an error wins even when a response code is present, so an
     * error with code 200 still gives Failed.
     */
    val status: HttpTransaction.Status
        get() = when {
            error != null -> HttpTransaction.Status.Failed
            responseCode == null -> HttpTransaction.Status.Requested
            else -> HttpTransaction.Status.Complete
        }

    fun formatBytes(bytes: Long): String = FormatUtils.formatByteCount(bytes, true)

    fun getFormattedPath(encode: Boolean): String {
        val path = this.path ?: return ""
        // Only the path is stored, so a placeholder origin is added to be able to parse it
        val url = HttpUrl.parse("https://www.example.com" + path) ?: return ""
        return FormattedUrl.fromHttpUrl(url, encode).pathWithQuery
    }
}
