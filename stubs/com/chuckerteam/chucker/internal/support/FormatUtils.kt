// Stand-in for the Chucker library's internal FormatUtils, which the served library keeps
// Kotlin-internal: the two formatters that the code calls.
package com.chuckerteam.chucker.internal.support

import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

object FormatUtils {
    /**
     * A readable size: in units of 1000 (kB, MB, ...) where si, else of 1024 (KiB, MiB, ...).
     */
    fun formatByteCount(bytes: Long, si: Boolean): String {
        val unit = if (si) 1000.0 else 1024.0
        if (bytes < unit) return "$bytes B"
        val exp = (ln(bytes.toDouble()) / ln(unit)).toInt()
        val prefix = (if (si) "kMGTPE" else "KMGTPE")[exp - 1] + if (si) "" else "i"
        return String.format(Locale.US, "%.1f %sB", bytes / unit.pow(exp), prefix)
    }

    fun formatThrowable(throwable: Throwable): String {
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        return writer.toString()
    }
}
