/*
 * Static check that is true for null and for a zero-length string.
 */
package com.wangjing.utilslibrary

object StringUtils {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
