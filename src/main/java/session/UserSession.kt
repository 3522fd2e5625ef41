/*
 * Process-wide singleton for the current uid; isLogin is true for any non-zero value, negatives
 * included.
 */
package session

/**
 * The logged-in user; uid 0 while nobody is logged in. The login step sets it.
 */
class UserSession private constructor() {
    private var uid = 0

    fun isLogin(): Boolean = uid != 0

    fun getUid(): Int = uid

    fun setUid(uid: Int) {
        this.uid = uid
    }

    companion object {
        private val instance = UserSession()

        @JvmStatic
        fun getInstance(): UserSession = instance
    }
}
