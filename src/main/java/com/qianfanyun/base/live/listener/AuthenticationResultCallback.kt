/*
 * Marker interface with no methods; authorization takes it as a callback.
 */
package com.qianfanyun.base.live.listener

interface AuthenticationResultCallback
