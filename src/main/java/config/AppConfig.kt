/*
 * Global mutable settings; apiBaseUrl is read only once, when ApiClient is first built.
 */
package config

object AppConfig {
    /**
     * The API server's base URL; by default the stand-in server on this machine.
     */
    @JvmField
    var apiBaseUrl = "http://127.0.0.1:18080/"

    /**
     * Whether thread links open the base-function post screen.
     */
    @JvmField
    var useBaseFunctionPost = false
}
