/*
 * Contract that a live-streaming engine implements. Callers see only these methods. Camera
 * streaming is set up through init, with a preview surface, a push URL and two listeners. Screen
 * streaming has its own initScreen, which takes a size, and its own start/stop pair. Background
 * music starts from setAudioFile, and the other audio methods control it.
 */
package com.qianfanyun.base.live

import android.app.Activity
import android.content.Context
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.qianfanyun.base.live.listener.AudioMixListener
import com.qianfanyun.base.live.listener.AuthenticationResultCallback
import com.qianfanyun.base.live.listener.StreamSessionListener
import com.qianfanyun.base.live.listener.StreamStateChangedListener

/**
 * A live-streaming backend: the camera, the push stream, screen streaming and background music.
 */
interface ILiveProvider {
    /**
     * These are read-only state; the switch methods take the new value as a parameter.
     */
    val mute: Boolean
    val maxZoom: Int
    val playAudio: Boolean
    val splash: Boolean
    val isZoomSupport: Boolean

    /**
     * startStreaming takes no arguments, so the push URL reaches the engine only through init or
     * updateUrl.
     */
    fun startStreaming()
    fun stopStreaming(): Boolean
    fun switchCamera()
    fun setZoomValued(zoomValue: Int)
    fun updateUrl(publishURLFromServer: String): Boolean
    fun init(
        context: Context,
        mCameraPreviewSurfaceView: GLSurfaceView,
        publishURLFromServer: String,
        mStreamStateChangedListener: StreamStateChangedListener,
        mStreamSessionListener: StreamSessionListener,
        isDebug: Boolean
    )
    fun destory()
    fun resume()
    fun pause()
    fun getFilter(): Boolean
    fun setPlayback()
    fun stopPlayback()
    fun switchFilter(isOpen: Boolean)
    fun switchMute(isMute: Boolean)
    fun switchSplash(isOpen: Boolean)
    /**
     * The result arrives through the callback, not as a return value.
     */
    fun authorization(callBack: AuthenticationResultCallback)
    fun changeScreen(activity: Activity)
    fun screenStreamingRelease()
    fun updateScreenStreamingUrl(publishURL: String)
    fun isScreenStreaming(): Boolean
    fun startScreenStreaming()
    fun stopScreenStreaming()
    fun setMirror(isOpenMirror: Boolean)
    fun isMirror(): Boolean
    fun setAudioFile(filePath: String, openPlayback: Boolean, audioMixListener: AudioMixListener)
    fun pauseOrPlayAudio()
    fun stopAudio(): Boolean
    fun setVolume(pro: Int)
    fun seekMusic(pro: Int, max: Int)
    fun initOnApplication(context: Context, userId: String)
    fun initScreen(
        mContext: Context,
        publishURLFromServer: String,
        width: Int,
        height: Int,
        mediaStreamingListener: StreamStateChangedListener,
        streamSessionListener: StreamSessionListener,
        isDebug: Boolean
    )
    fun setCurrenScreen(orientation: Int)
    /**
     * All three arguments are nullable, so implementations must accept null.
     */
    fun singleTapUp(event: MotionEvent?, viewGroup: ViewGroup?, view: View?)
}
