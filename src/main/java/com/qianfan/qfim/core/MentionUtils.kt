/*
 * Pulls the mentioned names out of a text; for example, "hi @me and @bob" gives [me, bob].
 */
package com.qianfan.qfim.core

object MentionUtils {
    /**
     * A name ends at whitespace, at U+2005, or at a further @.
     */
    private val mention = Regex("@([^\\s\\u2005@]+)")

    /**
     * The names mentioned in a group text: each the name after an '@'.
     */
    fun processContent(content: String): List<String> = mention.findAll(content).map { it.groupValues[1] }.toList()
}
