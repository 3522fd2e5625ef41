/*
 * Process-wide singleton for the matchmaker settings. setMatchmaker replaces all four values at
 * once and the getters read them back. Until then, mode and uid are 0 and the texts are null.
 */
package com.qianfanyun.base.util.basesetting

/**
 * The app's settings, as the settings step sets them.
 */
class BaseSettingUtils private constructor() {
    private var matchmakerMode = 0
    private var matchmakerUid = 0
    private var matchmakerNickname: String? = null
    private var matchmakerAvatar: String? = null

    /**
     * @param mode 1 when there is a dedicated matchmaker screen
     */
    fun setMatchmaker(mode: Int, uid: Int, nickname: String?, avatar: String?) {
        matchmakerMode = mode
        matchmakerUid = uid
        matchmakerNickname = nickname
        matchmakerAvatar = avatar
    }

    fun getMatchmakerMode(): Int = matchmakerMode

    fun getMatchmakerUid(): Int = matchmakerUid

    fun getMatchmakerNickname(): String? = matchmakerNickname

    fun getMatchmakerAvatar(): String? = matchmakerAvatar

    companion object {
        /**
         * Created eagerly with the class, so getInstance always returns the same object.
         */
        private val instance = BaseSettingUtils()

        @JvmStatic
        fun getInstance(): BaseSettingUtils = instance
    }
}
