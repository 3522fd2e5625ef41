/*
 * Implements ILiveProvider with no behaviour. Every method returns at once without using its
 * arguments, every Boolean result and property is false, and maxZoom is 0. An instance can fill
 * the provider slot so callers need no null checks, and LiveProviderRegistry.provider returns one
 * when no provider is set.
 */
package app.live

import android.app.Activity
import android.content.Context
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.qianfanyun.base.live.ILiveProvider
import com.qianfanyun.base.live.listener.AudioMixListener
import com.qianfanyun.base.live.listener.AuthenticationResultCallback
import com.qianfanyun.base.live.listener.StreamSessionListener
import com.qianfanyun.base.live.listener.StreamStateChangedListener

class NoOpLiveProvider : ILiveProvider {
    override val mute: Boolean
        get() = false

    /**
     * Together with isZoomSupport returning false, a maxZoom of 0 reports that zoom is
     * unavailable, and setZoomValued ignores any value it is given.
     */
    override val maxZoom: Int
        get() = 0

    override fun startStreaming() {
    }

    /**
     * Reports false because startStreaming never began a stream, so nothing is ever stopped.
     */
    override fun stopStreaming(): Boolean {
        return false
    }

    override val playAudio: Boolean
        get() = false

    override val splash: Boolean
        get() = false

    override fun switchCamera() {
    }

    override val isZoomSupport: Boolean
        get() = false

    override fun setZoomValued(zoomValue: Int) {
    }

    /**
     * Returning false reports that the new publish URL was not applied.
     */
    override fun updateUrl(publishURLFromServer: String): Boolean {
        return false
    }

    /**
     * No reference to the context, surface view or listeners is kept, so no stream-state or
     * session callback ever fires.
     */
    override fun init(
        context: Context,
        mCameraPreviewSurfaceView: GLSurfaceView,
        publishURLFromServer: String,
        mStreamStateChangedListener: StreamStateChangedListener,
        mStreamSessionListener: StreamSessionListener,
        isDebug: Boolean
    ) {
    }

    override fun destory() {
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun getFilter(): Boolean {
        return false
    }

    override fun setPlayback() {
    }

    override fun stopPlayback() {
    }

    override fun switchFilter(isOpen: Boolean) {
    }

    override fun switchMute(isMute: Boolean) {
    }

    override fun switchSplash(isOpen: Boolean) {
    }

    /**
     * callBack is never invoked, so a caller waiting for the authentication result receives
     * neither success nor failure.
     */
    override fun authorization(callBack: AuthenticationResultCallback) {
    }

    override fun changeScreen(activity: Activity) {
    }

    override fun screenStreamingRelease() {
    }

    override fun updateScreenStreamingUrl(publishURL: String) {
    }

    override fun isScreenStreaming(): Boolean {
        return false
    }

    override fun startScreenStreaming() {
    }

    override fun stopScreenStreaming() {
    }

    override fun setMirror(isOpenMirror: Boolean) {
    }

    override fun isMirror(): Boolean {
        return false
    }

    /**
     * The file is not opened and audioMixListener is never called, so no mixing progress or
     * completion is reported.
     */
    override fun setAudioFile(
        filePath: String,
        openPlayback: Boolean,
        audioMixListener: AudioMixListener
    ) {
    }

    override fun pauseOrPlayAudio() {
    }

    override fun stopAudio(): Boolean {
        return false
    }

    override fun setVolume(pro: Int) {
    }

    override fun seekMusic(pro: Int, max: Int) {
    }

    override fun initOnApplication(context: Context, userId: String) {
    }

    override fun initScreen(
        mContext: Context,
        publishURLFromServer: String,
        width: Int,
        height: Int,
        mediaStreamingListener: StreamStateChangedListener,
        streamSessionListener: StreamSessionListener,
        isDebug: Boolean
    ) {
    }

    override fun setCurrenScreen(orientation: Int) {
    }

    /**
     * Accepts null arguments and ignores them, so a tap never changes focus or any view.
     */
    override fun singleTapUp(
        event: MotionEvent?,
        viewGroup: ViewGroup?,
        view: View?
    ) {
    }
}
