/*
 * Marker interface with no methods; setAudioFile takes it as a listener.
 */
package com.qianfanyun.base.live.listener

interface AudioMixListener
