/*
 * Marker interface with no methods; init and initScreen take it.
 */
package com.qianfanyun.base.live.listener

interface StreamStateChangedListener
