package app.inspector

import androidx.room.ColumnInfo
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.support.FormatUtils
import com.chuckerteam.chucker.internal.support.FormattedUrl
import okhttp3.HttpUrl

/**
 * A subset of transaction columns used for display. Every value except id may be null while a
 * request is still pending.
 */
class HttpTransactionRecord(
    @ColumnInfo(name = "id") open var id: Long,
    @ColumnInfo(name = "requestDate") open var requestDate: Long?,
    @ColumnInfo(name = "tookMs") open var tookMs: Long?,
    @ColumnInfo(name = "protocol") open var protocol: String?,
    @ColumnInfo(name = "method") open var method: String?,
    @ColumnInfo(name = "host") open var host: String?,
    @ColumnInfo(name = "path") open var path: String?,
    @ColumnInfo(name = "scheme") open var scheme: String?,
    @ColumnInfo(name = "responseCode") open var responseCode: Int?,
    @ColumnInfo(name = "requestPayloadSize") open var requestPayloadSize: Long?,
    @ColumnInfo(name = "responsePayloadSize") open var responsePayloadSize: Long?,
    @ColumnInfo(name = "error") open var error: String?
) {
    val formattedTookMs: String?
        get() = tookMs?.let { "$it ms" }

    /**
     * Missing sizes count as 0. For example, a 1024-byte request with no response size yet is
     * formatted as 1024 bytes.
     */
    val formattedTotalSize: String
        get() = formatBytes((requestPayloadSize ?: 0L) + (responsePayloadSize ?: 0L))

    val isSsl: Boolean
        get() = scheme.equals("https", ignoreCase = true)

    val status: HttpTransaction.Status
        get() = when {
            // A recorded error wins over any response code. With neither one set, the request is
            // still in flight.
            error != null -> HttpTransaction.Status.Failed
            responseCode == null -> HttpTransaction.Status.Requested
            else -> HttpTransaction.Status.Complete
        }

    fun formatBytes(bytes: Long): String = FormatUtils.formatByteCount(bytes, true)

    fun getFormattedPath(encode: Boolean): String {
        // A missing path, or one that cannot be parsed into a URL, gives an empty string.
        val path = this.path ?: return ""
        // Only the path is stored, so a placeholder origin is added to be able to parse it
        val url = HttpUrl.parse("https://www.example.com" + path) ?: return ""
        return FormattedUrl.fromHttpUrl(url, encode).pathWithQuery
    }
}
