/*
 * Holds the IM user in one process-wide slot; until a user is set, every field is an empty string.
 */
package com.qianfan.qfim.core

object ImCore {
    private var currentUser = User("", "", "", "")

    fun getCurrentUser(): User = currentUser

    /**
     * The IM login sets the current user.
     */
    fun setCurrentUser(user: User) {
        currentUser = user
    }

    class User(val uid: String, val username: String, val faceUrl: String, val account: String)
}
