/*
 * Keeps one process-wide mutable text value that every reader shares; it starts empty.
 */
package app.config

object ForwardConfig {
    /**
     * Where a forwarded post goes; the caller sets it.
     */
    var forwardTarget = ""
}
