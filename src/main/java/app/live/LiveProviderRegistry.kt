/*
 * Keeps one process-wide ILiveProvider in the companion object. Its init installs a
 * LiveProviderImpl the first time the companion is used, and setProvider replaces it at any point
 * later.
 */
package app.live

import app.live.impl.LiveProviderImpl
import com.qianfanyun.base.live.ILiveProvider
import kotlin.jvm.JvmStatic

/**
 * 直播 Provider 注册表。
 *
 * 默认使用 [LiveProviderImpl]，可通过 [setProvider] 替换。
 */
class LiveProviderRegistry {

    companion object {

        private var liveProvider: ILiveProvider? = null

        private var noOpProvider: NoOpLiveProvider? = null

        init {
            setProvider(LiveProviderImpl())
        }

        @JvmStatic
        fun setProvider(provider: ILiveProvider) {
            liveProvider = provider
        }

        /**
         * When liveProvider is null, each read creates and returns a new NoOpLiveProvider rather
         * than one shared instance.
         */
        @JvmStatic
        val provider: ILiveProvider
            get() = liveProvider ?: NoOpLiveProvider()
    }
}
