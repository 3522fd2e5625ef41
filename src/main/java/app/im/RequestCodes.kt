/*
 * Holds two distinct integer request codes, 3005 and 3006.
 */
package app.im

/**
 * 请求码.
 */
object RequestCodes {
  const val REQUEST_CODE_PRIMARY = 3005
  const val REQUEST_CODE_SECONDARY = 3006
}
